/*
 * Holds the mains monitoring options: audible warning, low-battery threshold, immediate-alarm
 * flag, call frequency and two random timeout periods.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class MainsMonitoringConfig {

    @SerializedName("mainsFailureAndRestorationAudibleWarningEnabled")
    public Boolean mainsFailureAndRestorationAudibleWarningEnabled;
    /**
     * The threshold is kept as a String, not a number, so any numeric comparison needs the caller
     * to parse it.
     */
    @SerializedName("batteryThresholdForSystemLowBattery")
    public String batteryThresholdForSystemLowBattery;
    @SerializedName("allowImmediateMainsFailAlarm")
    public Boolean allowImmediateMainsFailAlarm;
    @SerializedName("mainsFailureCallFrequency")
    public Integer mainsFailureCallFrequency;
    /**
     * The fail and restore timeouts are independent Integers. A missing key gives null, not 0.
     */
    @SerializedName("mainsFailRandomTimeoutPeriod")
    public Integer mainsFailRandomTimeoutPeriod;
    @SerializedName("mainsRestoredRandomTimeoutPeriod")
    public Integer mainsRestoredRandomTimeoutPeriod;

}
