/*
 * Holds one event type's alarm-handling settings as Gson reads them from JSON, with each field
 * bound to the key in its @SerializedName annotation. The class has no methods or checks, so a key
 * missing from the input leaves its field null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ROM3Event3 {

    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    /**
     * This is a boxed Integer, so unboxing it to an int throws NullPointerException when the key
     * was absent; check it for null first.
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
