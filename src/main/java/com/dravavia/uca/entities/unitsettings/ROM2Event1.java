/*
 * Gson-mapped settings holder with the same thirteen keys and types as the ROM1Event classes;
 * annotation strings define the JSON names, so incoming keys have to match them exactly, including
 * case.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class ROM2Event1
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
    /**
     * Boxed Integer: unboxing it to int when the key was absent throws NullPointerException.
     */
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
