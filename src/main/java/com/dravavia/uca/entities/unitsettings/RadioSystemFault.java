/*
 * Gson-bound record of how this event is handled: mode, priority, relay behaviour, audio and
 * reassurance flags, and call sequence position. The class has no constructor logic, so every
 * field starts as null until Gson or a caller fills it.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class RadioSystemFault {

    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    /**
     * The index is only stored; this class does not check it against any list of call targets.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName("eventPriority")
    public String eventPriority;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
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
