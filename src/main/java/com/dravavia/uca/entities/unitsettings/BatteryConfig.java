/*
 * Gson-mapped holder for five battery settings, four integers and one string, all boxed, so a key
 * absent from the JSON leaves its field null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class BatteryConfig {
    @SerializedName("timeToCharge")
    public Integer timeToCharge;

    @SerializedName("timeNotToCharge")
    public Integer timeNotToCharge;

    @SerializedName("batteryFaultAlarmSuppressionTimeout")
    public Integer batteryFaultAlarmSuppressionTimeout;

    @SerializedName("periodToReportBackupBattery")
    public Integer periodToReportBackupBattery;

    /**
     * Plain String, so any text in the JSON is accepted and not checked here.
     */
    @SerializedName("batteryType")
    public String batteryType;
}
