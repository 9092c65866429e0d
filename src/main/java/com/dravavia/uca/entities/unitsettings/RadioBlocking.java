/*
 * Alarm-handling settings for this event, read from JSON by Gson with no custom logic. The
 * annotations pin each JSON key, so renaming a Java field leaves the key it reads unchanged.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class RadioBlocking {

    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    /**
     * The priority is free text; a caller that needs to order or compare priorities must derive
     * that from this string.
     */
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
