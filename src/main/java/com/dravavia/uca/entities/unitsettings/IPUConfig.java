/*
 * Holds unit-wide settings as JSON-bound fields: a connectivity time window, timezone, log level,
 * voiceband connectivity timing, a lock release duration, tethering and monitoring timeouts, and
 * radio-blocking options.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class IPUConfig {

    /**
     * The start and end times are plain strings. Nothing here parses them or checks that the start
     * comes before the end.
     */
    @SerializedName("analogueConnectivityPeriodStartTime")
    public String analogueConnectivityPeriodStartTime;
    @SerializedName("analogueConnectivityPeriodEndTime")
    public String analogueConnectivityPeriodEndTime;
    @SerializedName("timezone")
    public String timezone;
    @SerializedName("logLevel")
    public String logLevel;
    @SerializedName("timeForPeriodicConnectivityInVoiceband")
    public String timeForPeriodicConnectivityInVoiceband;
    @SerializedName("periodicConnectivityTimeoutInVoiceband")
    public Integer periodicConnectivityTimeoutInVoiceband;
    /**
     * The key is "LockReleaseDuration" with a capital L, unlike the other keys in this class. The
     * payload must use that exact case.
     */
    @SerializedName("LockReleaseDuration")
    public Integer lockReleaseDuration;
    @SerializedName("usbTetheringActivityTimeout")
    public Integer usbTetheringActivityTimeout;
    /**
     * This and the next two flags are Boolean wrappers, so an omitted key yields null rather than
     * false.
     */
    @SerializedName("replicateCurrentInstallAcrossPartitions")
    public Boolean replicateCurrentInstallAcrossPartitions;
    @SerializedName("reportRFBlockingToDMP")
    public Boolean reportRFBlockingToDMP;
    @SerializedName("enableRadioBlocking")
    public Boolean enableRadioBlocking;
    @SerializedName("aprMonitoringTimeout")
    public Integer aprMonitoringTimeout;

}
