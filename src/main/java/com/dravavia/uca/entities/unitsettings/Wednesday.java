/*
 * Wednesday's virtual sensor window; the times stay raw strings, and _24HourEnabled is bound to
 * the JSON key 24HourEnabled.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Wednesday {

    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;
    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;

}
