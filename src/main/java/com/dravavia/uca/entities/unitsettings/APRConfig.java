/*
 * Gson-mapped holder for five settings; every field is boxed, so a key absent from the JSON leaves
 * it null rather than false or zero.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class APRConfig {
    @SerializedName("aprEnabled")
    public Boolean aprEnabled;

    @SerializedName("apReady")
    public Boolean apReady;

    @SerializedName("minNumberOfDaysBetweenSynthesizedALBCalls")
    public Integer minNumberOfDaysBetweenSynthesizedALBCalls;

    @SerializedName("numberOfConsecutiveMissedAPTransmissions")
    public Integer numberOfConsecutiveMissedAPTransmissions;

    /**
     * Has its own JSON key, separate from the field above, and Gson fills each one on its own, so
     * either can be null while the other is set.
     */
    @SerializedName("numberOfConsecutiveMissedAPTransmissions869")
    public Integer numberOfConsecutiveMissedAPTransmissions869;
}
