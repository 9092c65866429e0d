/*
 * Holds two duration values read from JSON as nullable Integers; this class does not state their
 * unit.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class SCAIPConfig {

    @SerializedName("scaipResponseDuration")
    public Integer scaipResponseDuration;
    @SerializedName("scaipRetransmissionDuration")
    public Integer scaipRetransmissionDuration;

}
