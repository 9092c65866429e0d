/*
 * Gson-mapped holder for five integer audio settings; the fields are boxed, so a missing key
 * leaves null, and unboxing that into an int throws NullPointerException.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class AudioSystemSettings {
    @SerializedName("ipHVSThreshold")
    public Integer ipHVSThreshold;

    @SerializedName("gsmHVSThreshold")
    public Integer gsmHVSThreshold;

    @SerializedName("dtmfOrSTMFToneThreshold")
    public Integer dtmfOrSTMFToneThreshold;

    @SerializedName("dtmfOrSTMFPowerThreshold")
    public Integer dtmfOrSTMFPowerThreshold;

    @SerializedName("monocodecADCGain")
    public Integer monocodecADCGain;
}
