/*
 * A single nullable flag that Gson reads from virtualSensorEnabled.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class VirtualSensor {

    @SerializedName("virtualSensorEnabled")
    public Boolean virtualSensorEnabled;

}
