/*
 * Alarm-handling options for the cancel button, filled by Gson from the JSON keys in each
 * @SerializedName; all fields are wrappers or Strings, so absent keys leave null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

/**
 * Uses the same thirteen keys as CODetectorFault and the other per-event classes here, but shares
 * no base type with them, so a new key must be added to each class separately.
 */
public class CancelButton {

    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("eventPriority")
    public String eventPriority;
    @SerializedName("alarmMode")
    public String alarmMode;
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
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("relayBehavior")
    public String relayBehavior;

}
