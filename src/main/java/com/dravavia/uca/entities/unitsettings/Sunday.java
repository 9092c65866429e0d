/*
 * Holds one day's settings, with start and end times held as raw strings and not parsed into times
 * here. The key 24HourEnabled begins with a digit, so its field carries a leading underscore.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Sunday {

    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;
    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;

}
