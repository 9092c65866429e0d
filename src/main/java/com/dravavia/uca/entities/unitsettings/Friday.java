/*
 * Holds Friday's virtual sensor start and end times as strings. The annotation maps the key
 * 24HourEnabled to _24HourEnabled, because a Java name cannot start with a digit.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Friday {

    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;
    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;

}
