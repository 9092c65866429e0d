/*
 * Alarm-handling options for the door-closing event, bound by Gson with the same thirteen keys as
 * the other per-event classes; fields are wrappers or Strings, so absent keys stay null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class DoorUsageClosing {

    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("eventPriority")
    public String eventPriority;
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
    /**
     * A raw string; any value in the JSON is accepted, because no allowed set is checked here.
     */
    @SerializedName("relayBehavior")
    public String relayBehavior;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    /**
     * The count is stored as an Integer; negative or null values are not rejected here.
     */
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;

}
