/*
 * Identical in keys and types to ROM3Event1; Gson fills it by annotated key and leaves each field
 * null when its key is absent from the JSON.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ROM3Event2
{
    @SerializedName ("alarmMode")
    public String alarmMode;
    @SerializedName ("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName ("audibleReassurance")
    public Boolean audibleReassurance;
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
    /**
     * Like the other Booleans here, this is null when the JSON leaves it out, so unboxing it
     * unchecked throws NullPointerException.
     */
    @SerializedName ("visualReassurance")
    public Boolean visualReassurance;
}
