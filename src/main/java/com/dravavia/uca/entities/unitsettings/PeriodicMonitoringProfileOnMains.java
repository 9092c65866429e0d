/*
 * Same seven-key Gson mapping as PeriodicMonitoringProfileOnBattery, kept as a separate type with
 * no defaults set, so every field is null until filled.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class PeriodicMonitoringProfileOnMains
{
    @SerializedName ("awayReminderTimeout")
    public String awayReminderTimeout;
    /**
     * Boxed Integer: an absent key stays null, which code reading it has to check before unboxing
     * to int.
     */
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
