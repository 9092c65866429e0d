/*
 * Groups the call destinations and call sequences with the dialing options, all bound by Gson.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CallConfig {

    /**
     * The JSON key is capitalised, and Gson matches names case-sensitively, so "destination" would
     * not fill this list; it stays null, not empty, when the key is absent.
     */
    @SerializedName("Destination")
    public java.util.List<Destination> destination = null;
    @SerializedName("fastDialNumber")
    public String fastDialNumber;
    @SerializedName("CallSequence")
    public java.util.List<CallSequence> callSequence = null;
    @SerializedName("signallingMode")
    public String signallingMode;
    @SerializedName("personalTriggerSignalBeepInActiveCall")
    public Boolean personalTriggerSignalBeepInActiveCall;

}
