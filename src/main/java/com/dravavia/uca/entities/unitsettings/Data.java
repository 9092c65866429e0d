package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

public class Data {
    /**
     * Nothing here keeps settingsHash in step with settings. Each is set on its own.
     */
    @b_2("settings")
    public Settings settings;
    @b_2("settingsHash")
    public String settingsHash;

}
