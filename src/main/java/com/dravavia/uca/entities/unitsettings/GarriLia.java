package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

/**
 * Per-event alarm settings, not to be confused with GarriLia_. All thirteen fields are
 * boxed, so each may be null and must be checked before unboxing.
 */
public class GarriLia {

    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @SerializedName("relayBehavior")
    public String relayBehavior;
    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    @SerializedName("eventPriority")
    public String eventPriority;
    @SerializedName("visualReassurance")
    public Boolean visualReassurance;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
}
