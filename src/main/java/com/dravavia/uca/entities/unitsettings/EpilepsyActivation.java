/*
 * Epilepsy activation event options, filled by Gson from the named JSON keys, with the same
 * thirteen keys as EpilepsyOther and the other per-event classes.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class EpilepsyActivation {

    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("eventPriority")
    public String eventPriority;
    @SerializedName("alarmMode")
    public String alarmMode;
    /**
     * A plain Integer with no range check; a missing key leaves null, and any integer in the JSON,
     * negative included, is accepted.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName("visualReassurance")
    public Boolean visualReassurance;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    /**
     * A free-text mode with no allowed set checked here.
     */
    @SerializedName("relayBehavior")
    public String relayBehavior;

}
