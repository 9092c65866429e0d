/*
 * Holds Boolean flags for announcing the battery, the location, a prefix and a suffix, plus two
 * String settings. All are boxed types, so a missing key leaves its field null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ReassuranceSpeechConfig {

    @SerializedName("announceBattery")
    public Boolean announceBattery;
    /**
     * Unlike the other announce settings, this one is a String rather than a Boolean, so it holds
     * a chosen value instead of an on/off flag.
     */
    @SerializedName("announceEventOrType")
    public String announceEventOrType;
    @SerializedName("announceLocation")
    public Boolean announceLocation;
    @SerializedName("announcePrefix")
    public Boolean announcePrefix;
    @SerializedName("announceSuffix")
    public Boolean announceSuffix;
    @SerializedName("reassuranceSpeech")
    public String reassuranceSpeech;

}
