/*
 * Holds the alarm settings Gson reads for the FloodDetectorActivation key. Each Boolean and
 * Integer is boxed, so a key absent from the JSON leaves null rather than false or 0. Unboxing
 * such a null throws, so readers test it first. Alarm mode, event priority and relay behaviour
 * stay unvalidated strings.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class FloodDetectorActivation {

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
