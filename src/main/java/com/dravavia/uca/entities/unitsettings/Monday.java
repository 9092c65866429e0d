/*
 * Holds Monday's time window and an all-day flag as JSON fields.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Monday {

    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;
    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    /**
     * A Java identifier cannot start with a digit, so the field has a leading underscore while the
     * JSON key stays "24HourEnabled".
     */
    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;

}
