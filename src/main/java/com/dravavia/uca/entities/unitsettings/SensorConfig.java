/*
 * Describes one entry of the SensorConfig list in Settings: its id, location and type, plus nested
 * ALBConfig, APRConfig and VirtualSensor blocks. Any of these is null when its key is absent from
 * the JSON.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class SensorConfig {

    @SerializedName("ALBConfig")
    public ALBConfig aLBConfig;
    @SerializedName("APRConfig")
    public APRConfig aPRConfig;
    @SerializedName("sensorID")
    public Integer sensorID;
    @SerializedName("sensorLocation")
    public String sensorLocation;
    @SerializedName("sensorType")
    public String sensorType;
    @SerializedName("VirtualSensor")
    public VirtualSensor virtualSensor;

}
