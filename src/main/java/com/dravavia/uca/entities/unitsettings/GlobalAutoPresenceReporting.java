package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * The single field is a String rather than an enum, so it can hold any value or null.
 */
public class GlobalAutoPresenceReporting {

    @b_2("apMonitoringControl")
    public String apMonitoringControl;

}
