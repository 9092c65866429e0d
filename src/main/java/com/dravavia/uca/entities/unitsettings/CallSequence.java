package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * The record list starts as null, not as an empty list.
 */
public class CallSequence {

    @b_2("CallSequenceRecord")
    public java.util.List<CallSequenceRecord> callSequenceRecord = null;
    @b_2("repeatCallSequenceOnCompletion")
    public Boolean repeatCallSequenceOnCompletion;

}
