/*
 * Gson-mapped settings for one alarm event, held in thirteen public boxed fields with fixed JSON
 * keys; because none is a primitive, a missing key yields null, not false or zero, and readers
 * must check before unboxing.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class AutoPresenceRestore {
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;

    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;

    @SerializedName("answerIncomingCall")
    public Boolean answerIncomingCall;

    @SerializedName("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;

    @SerializedName("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;

    /**
     * A null here, left when the key is absent, throws NullPointerException if unboxed straight
     * into an int.
     */
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;

    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;

    @SerializedName("visualReassurance")
    public Boolean visualReassurance;

    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;

    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;

    /**
     * String rather than enum, so unknown or misspelled values deserialize without error.
     */
    @SerializedName("eventPriority")
    public String eventPriority;

    @SerializedName("alarmMode")
    public String alarmMode;

    @SerializedName("relayBehavior")
    public String relayBehavior;
}
