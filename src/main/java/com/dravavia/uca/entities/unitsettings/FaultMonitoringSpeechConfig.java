package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * The start and end times are plain strings and no format is checked here. Any of the four fields
 * may be null.
 */
public class FaultMonitoringSpeechConfig {

    @b_2("faultMonitoringSpeech")
    public String faultMonitoringSpeech;
    @b_2("noFaultMonitoringSpeechEndTime")
    public String noFaultMonitoringSpeechEndTime;
    @b_2("noFaultMonitoringSpeechStartTime")
    public String noFaultMonitoringSpeechStartTime;
    @b_2("disableFaultMonitoringSpeechWithinTimeWindow")
    public Boolean disableFaultMonitoringSpeechWithinTimeWindow;

}
