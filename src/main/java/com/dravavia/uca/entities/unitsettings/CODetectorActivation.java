/*
 * Gson-mapped settings for one alarm event: thirteen public Boolean, Integer and String fields
 * bound to fixed JSON keys, filled directly by Gson with no checks, so missing keys stay null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CODetectorActivation {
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
     * Stored without bounds, so an out-of-range index is not caught at deserialization.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;

    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;

    @SerializedName("eventPriority")
    public String eventPriority;

    /**
     * Plain String, so any mode text is kept as read.
     */
    @SerializedName("alarmMode")
    public String alarmMode;

    @SerializedName("relayBehavior")
    public String relayBehavior;
}
