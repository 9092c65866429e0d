/*
 * Holds fault-monitoring speech settings read by Gson: one speech setting string, and start and
 * end times kept as unparsed strings. A Boolean turns speech off inside that time window. Each
 * field is null when its key is absent.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class FaultMonitoringSpeechConfig {

    @SerializedName("faultMonitoringSpeech")
    public String faultMonitoringSpeech;
    @SerializedName("noFaultMonitoringSpeechEndTime")
    public String noFaultMonitoringSpeechEndTime;
    @SerializedName("noFaultMonitoringSpeechStartTime")
    public String noFaultMonitoringSpeechStartTime;
    @SerializedName("disableFaultMonitoringSpeechWithinTimeWindow")
    public Boolean disableFaultMonitoringSpeechWithinTimeWindow;

}
