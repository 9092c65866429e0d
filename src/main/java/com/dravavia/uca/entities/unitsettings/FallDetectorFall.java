/*
 * Holds the settings for the FallDetectorFall event. Its fields are declared in a different order
 * from the sibling event classes. Gson matches fields by key name, so declaration order does not
 * affect reading. Every field is boxed, so a missing key leaves it null, and callers check for
 * null before unboxing a flag or the call sequence index.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class FallDetectorFall {

    @SerializedName("eventPriority")
    public String eventPriority;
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
    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName("visualReassurance")
    public Boolean visualReassurance;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;

}
