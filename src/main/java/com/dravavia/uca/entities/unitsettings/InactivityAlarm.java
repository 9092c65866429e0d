/*
 * A per-event settings record deserialized from JSON, one public field per key. It has the same
 * keys as the other event classes in this package, and it holds data without logic. Any key
 * missing from the payload stays null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class InactivityAlarm {

    @SerializedName("relayBehavior")
    public String relayBehavior;
    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("eventPriority")
    public String eventPriority;
    /**
     * Null when absent. Zero is a real value here, so callers telling "unset" from "first" must
     * test for null.
     */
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
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    /**
     * A boxed count, so no range check applies. A value of -1 from JSON is stored unchanged.
     */
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;

}
