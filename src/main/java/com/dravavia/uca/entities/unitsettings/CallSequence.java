/*
 * One call sequence: an ordered list of records plus a flag for repeating the whole list once it
 * finishes.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CallSequence {

    @SerializedName("CallSequenceRecord")
    public java.util.List<CallSequenceRecord> callSequenceRecord = null;
    @SerializedName("repeatCallSequenceOnCompletion")
    public Boolean repeatCallSequenceOnCompletion;

}
