/*
 * Ringing settings made up of an audible flag, initial and final levels, a ring count between
 * level changes and a dB step size. All are nullable, and none is range-checked here.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Ringing {

    @SerializedName("audibleRingingEnabled")
    public Boolean audibleRingingEnabled;
    @SerializedName("finalRingingLevel")
    public Integer finalRingingLevel;
    @SerializedName("initialRingingLevel")
    public Integer initialRingingLevel;
    @SerializedName("ringsBetweenRingingLevelChange")
    public Integer ringsBetweenRingingLevelChange;
    @SerializedName("volumeIncrementStepInDb")
    public Integer volumeIncrementStepInDb;

}
