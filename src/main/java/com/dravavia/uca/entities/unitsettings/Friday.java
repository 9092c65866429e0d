package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Schedule settings for one day; the times are plain strings that are not parsed here.
 */
public class Friday {

    @b_2("virtualSensorEndTime")
    public String virtualSensorEndTime;
    @b_2("virtualSensorStartTime")
    public String virtualSensorStartTime;
    /**
     * A Java name cannot start with a digit, so the field is _24HourEnabled while the annotation
     * keeps "24HourEnabled".
     */
    @b_2("24HourEnabled")
    public Boolean _24HourEnabled;

}
