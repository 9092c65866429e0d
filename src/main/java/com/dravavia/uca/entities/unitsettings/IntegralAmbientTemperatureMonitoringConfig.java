/*
 * Holds the ambient temperature monitoring settings as JSON-bound fields: the enable flag, timing
 * values, hysteresis, high and low thresholds, and separate offsets for mains and battery power.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class IntegralAmbientTemperatureMonitoringConfig {

    @SerializedName("temperatureMonitoringEnabled")
    public Boolean temperatureMonitoringEnabled;
    @SerializedName("timeToReraiseAlarm")
    public Integer timeToReraiseAlarm;
    @SerializedName("powerUpInhibitPeriod")
    public Integer powerUpInhibitPeriod;
    @SerializedName("temperatureHysteresis")
    public Integer temperatureHysteresis;
    @SerializedName("suppressTemperatureMonitoringDuringNight")
    public Boolean suppressTemperatureMonitoringDuringNight;
    /**
     * The thresholds and offsets are Integers, so only whole numbers parse. A JSON value of 21.5
     * makes Gson throw instead of truncating.
     */
    @SerializedName("thresholdHighTemperature")
    public Integer thresholdHighTemperature;
    @SerializedName("thresholdLowTemperature")
    public Integer thresholdLowTemperature;
    /**
     * Mains and battery offsets are separate fields. Neither is derived from the other.
     */
    @SerializedName("temperatureOffsetOnMains")
    public Integer temperatureOffsetOnMains;
    @SerializedName("temperatureOffsetOnBattery")
    public Integer temperatureOffsetOnBattery;

}
