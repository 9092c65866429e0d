/*
 * Binds one settings object from JSON by Gson annotations, using the same thirteen keys as
 * PressureMatActivation, PullcordActivation and the ROM event classes; only the type name differs,
 * so Java treats them as unrelated types even though their JSON is the same.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class PersonalTriggerActivation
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
     * No range is enforced on this count: a negative number is stored as given, and a JSON number
     * that does not fit in an int makes Gson's parse fail.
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
