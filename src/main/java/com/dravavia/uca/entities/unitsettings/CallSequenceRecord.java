/*
 * One step of a call sequence, pairing a destination index with a dial-attempt count; neither
 * value is range-checked here.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CallSequenceRecord {

    @SerializedName("destinationIndex")
    public Integer destinationIndex;
    @SerializedName("numberOfDialAttempts")
    public Integer numberOfDialAttempts;

}
