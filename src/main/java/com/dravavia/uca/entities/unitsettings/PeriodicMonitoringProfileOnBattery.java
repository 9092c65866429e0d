/*
 * Gson data holder for a periodic monitoring profile; its seven keys match
 * PeriodicMonitoringProfileOnMains exactly, so both profiles share one JSON layout.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class PeriodicMonitoringProfileOnBattery
{
    /**
     * Typed as String while the other six fields are Integer, so this value is held as text and no
     * numeric conversion happens here.
     */
    @SerializedName ("awayReminderTimeout")
    public String awayReminderTimeout;
    @SerializedName ("cellularMonitoringPeriodicity")
    public Integer cellularMonitoringPeriodicity;
    @SerializedName ("dmpHeartbeatPeriodicity")
    public Integer dmpHeartbeatPeriodicity;
    @SerializedName ("eventLogUploadPeriodicity")
    public Integer eventLogUploadPeriodicity;
    @SerializedName ("healthMonitoringPeriodicity")
    public Integer healthMonitoringPeriodicity;
    @SerializedName ("periodicConnectivityTimeoutInIP")
    public Integer periodicConnectivityTimeoutInIP;
    @SerializedName ("rfMonitoringKeepaliveTimeout")
    public Integer rfMonitoringKeepaliveTimeout;
}
