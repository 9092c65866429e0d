package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the per-event GarriLia, this class holds the input's mode, location and connected
 * device. All three are strings that may be null.
 */
public class GarriLia_ {

    @SerializedName("garriLiaMode")
    public String garriLiaMode;
    @SerializedName("location")
    public String location;
    @SerializedName("connectedDevice")
    public String connectedDevice;

}
