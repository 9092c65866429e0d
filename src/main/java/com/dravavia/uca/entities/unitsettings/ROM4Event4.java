/*
 * Holds one event's settings as decoded by Gson. Its keys and types match the other event classes
 * in this package, so code can read any of them by the same field names, but the classes share no
 * common supertype.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ROM4Event4 {

    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName("eventPriority")
    public String eventPriority;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    /**
     * A null value means the key was absent, which is not the same as a count of zero.
     */
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("relayBehavior")
    public String relayBehavior;
    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName("visualReassurance")
    public Boolean visualReassurance;

}
