/*
 * Holds the alarm settings for the FallDetectorActivationCancelled event, filled by Gson from the
 * nested JSON object. Booleans and Integers are boxed, so each is null when its key is absent. A
 * callSequenceIndex of null must not be read as index 0. Alarm mode, priority and relay behaviour
 * are plain strings that are not validated here.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class FallDetectorActivationCancelled {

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
