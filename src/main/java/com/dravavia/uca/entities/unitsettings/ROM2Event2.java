/*
 * Holds one event's settings as thirteen public fields that Gson fills by annotated key; the class
 * has only the implicit no-argument constructor, which Gson uses to create it.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ROM2Event2
{
    @SerializedName ("alarmMode")
    public String alarmMode;
    @SerializedName ("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName ("audibleReassurance")
    public Boolean audibleReassurance;
    /**
     * No bound is applied; any int from the JSON, including zero or a negative, is stored as is.
     */
    @SerializedName ("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName ("eventPriority")
    public String eventPriority;
    @SerializedName ("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName ("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    @SerializedName ("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName ("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @SerializedName ("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName ("relayBehavior")
    public String relayBehavior;
    @SerializedName ("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName ("visualReassurance")
    public Boolean visualReassurance;
}
