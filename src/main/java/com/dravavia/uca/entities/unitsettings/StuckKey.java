/*
 * Settings for this event as decoded from JSON: strings for mode, priority and relay behaviour,
 * audio and visual flags, home and away alarm flags, and two counts. The class holds data only and
 * enforces no rule linking these fields.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class StuckKey {

    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;
    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;
    @SerializedName("eventPriority")
    public String eventPriority;
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    /**
     * The count is an Integer, so an absent key yields null rather than zero.
     */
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
