/*
 * Groups speech settings: a default speaker volume, a language and a range test level as scalars,
 * plus nested fault monitoring, plug-and-play and reassurance blocks that Gson builds from their
 * own keys.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class SpeechConfig {

    @SerializedName("defaultSpeakerVolume")
    public Integer defaultSpeakerVolume;
    @SerializedName("FaultMonitoringSpeechConfig")
    public FaultMonitoringSpeechConfig faultMonitoringSpeechConfig;
    /**
     * The language is stored as free text and is not checked against any known set here.
     */
    @SerializedName("language")
    public String language;
    @SerializedName("PlugAndPlaySpeechConfig")
    public PlugAndPlaySpeechConfig plugAndPlaySpeechConfig;
    @SerializedName("rangeTestAudioLevel")
    public Integer rangeTestAudioLevel;
    @SerializedName("ReassuranceSpeechConfig")
    public ReassuranceSpeechConfig reassuranceSpeechConfig;

}
