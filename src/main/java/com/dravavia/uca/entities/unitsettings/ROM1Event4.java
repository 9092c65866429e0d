/*
 * Another copy of the thirteen-key event settings shape, mapped by Gson annotations with no
 * behaviour of its own; fields are null until a JSON object or a caller fills them.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ROM1Event4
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
    /**
     * Kept as a raw String, so an unknown value is stored without error.
     */
    @SerializedName ("relayBehavior")
    public String relayBehavior;
    @SerializedName ("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @SerializedName ("visualReassurance")
    public Boolean visualReassurance;
}
