/*
 * Tuesday's virtual sensor window, with the start and end times as raw strings and _24HourEnabled
 * mapped from the key 24HourEnabled.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Tuesday {

    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;
    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;

}
