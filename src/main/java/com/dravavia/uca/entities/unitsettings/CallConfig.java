package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Both lists start as null rather than empty, so check for null before iterating.
 */
public class CallConfig {

    /**
     * The b_2 names here start with a capital letter, unlike the field name.
     */
    @b_2("Destination")
    public java.util.List<Destination> destination = null;
    @b_2("fastDialNumber")
    public String fastDialNumber;
    @b_2("CallSequence")
    public java.util.List<CallSequence> callSequence = null;
    @b_2("signallingMode")
    public String signallingMode;
    @b_2("personalTriggerSignalBeepInActiveCall")
    public Boolean personalTriggerSignalBeepInActiveCall;

}
