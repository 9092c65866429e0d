/*
 * One event's alarm settings, mapped field by field from JSON keys via @SerializedName. The shape
 * is identical to the sibling event classes, and since the fields are public and mutable, any
 * holder of an instance can change them after parsing.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class MedicationDispenserDoseTaken {

    @SerializedName("relayBehavior")
    public String relayBehavior;
    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("eventPriority")
    public String eventPriority;
    /**
     * Null when absent. Code that treats null as 0 would merge "unset" with a real first index.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName("visualReassurance")
    public Boolean visualReassurance;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    /**
     * Set independently of the home flag, so the two may disagree or either may be missing.
     */
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;

}
