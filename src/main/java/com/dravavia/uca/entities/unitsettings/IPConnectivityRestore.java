/*
 * Holds the same thirteen JSON keys and field types as IPConnectivityFail, as public fields with
 * no logic. A change to this shared key set has to be repeated by hand in each class that carries
 * it.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class IPConnectivityRestore {

    /**
     * The String settings are stored as raw text. No enum or check limits them, so any string in
     * the payload is kept as is.
     */
    @SerializedName("relayBehavior")
    public String relayBehavior;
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
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    /**
     * Null when the key is missing. A count of 0 or a negative count is stored exactly as given,
     * because no range is enforced here.
     */
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;

}
