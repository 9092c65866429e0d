/*
 * Gson-mapped settings for one alarm event: thirteen public Boolean, Integer and String fields
 * tied to fixed JSON keys, with no constructor or validation, so values are stored exactly as
 * parsed and missing keys leave null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class BathLowTemp {
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;

    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;

    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;

    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;

    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;

    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;

    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;

    @SerializedName("visualReassurance")
    public Boolean visualReassurance;

    /**
     * No range check, so the index is kept as read, whether negative or out of bounds.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;

    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;

    /**
     * Any string is accepted, since this is a String and not an enum.
     */
    @SerializedName("eventPriority")
    public String eventPriority;

    @SerializedName("alarmMode")
    public String alarmMode;

    @SerializedName("relayBehavior")
    public String relayBehavior;
}
