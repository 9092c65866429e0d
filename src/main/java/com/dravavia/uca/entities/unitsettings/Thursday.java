/*
 * One day's virtual sensor window; _24HourEnabled is bound to the key 24HourEnabled, which is not
 * a valid Java name.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Thursday {

    @SerializedName("24HourEnabled")
    public Boolean _24HourEnabled;
    @SerializedName("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @SerializedName("virtualSensorStartTime")
    public String virtualSensorStartTime;

}
