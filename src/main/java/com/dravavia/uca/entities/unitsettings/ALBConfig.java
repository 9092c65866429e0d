/*
 * Gson-mapped holder for two settings; a JSON key that is absent leaves its boxed field null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ALBConfig {
    @SerializedName("albEnabled")
    public Boolean albEnabled;

    @SerializedName("numberOfConsecutiveALBTransmissionsToBeReceived")
    public Integer numberOfConsecutiveALBTransmissionsToBeReceived;
}
