package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Unlike the per-event GarriLia, this class holds the input's mode, location and connected
 * device. All three are strings that may be null.
 */
public class GarriLia_ {

    @b_2("garriLiaMode")
    public String garriLiaMode;
    @b_2("location")
    public String location;
    @b_2("connectedDevice")
    public String connectedDevice;

}
