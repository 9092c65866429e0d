/*
 * Holds the inactivity monitoring switch, warning period, type and period as JSON-bound fields.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class InactivityMonitoringConfig {

    @SerializedName("basicInactivityMonitoringEnabled")
    public Boolean basicInactivityMonitoringEnabled;
    @SerializedName("inactivityWarningPeriod")
    public Integer inactivityWarningPeriod;
    @SerializedName("inactivityType")
    public String inactivityType;
    /**
     * This period is a String while the warning period is an Integer, so comparing them needs
     * parsing first.
     */
    @SerializedName("inactivityPeriod")
    public String inactivityPeriod;

}
