/*
 * Holds one day's settings, with start and end times kept as unparsed strings. The JSON key
 * 24HourEnabled starts with a digit, which a Java field name cannot, so it maps to a field with a
 * leading underscore.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Saturday {

    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;
    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;

}
