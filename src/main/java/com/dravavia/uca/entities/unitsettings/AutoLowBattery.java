/*
 * Gson-mapped settings for one alarm event: thirteen public boxed fields, each tied by
 * @SerializedName to a fixed JSON key, so renaming a field keeps the key while editing the
 * annotation changes it, and any absent key leaves its field null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class AutoLowBattery {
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

    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;

    @SerializedName("audibleReassurance")
    public Boolean audibleReassurance;

    @SerializedName("visualReassurance")
    public Boolean visualReassurance;

    /**
     * Stored as Integer with no range check, so a negative or out-of-range index passes through
     * deserialization unchanged.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;

    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;

    /**
     * Kept as a plain String rather than an enum, so nothing here rejects unknown text for this
     * key.
     */
    @SerializedName("eventPriority")
    public String eventPriority;

    @SerializedName("alarmMode")
    public String alarmMode;

    @SerializedName("relayBehavior")
    public String relayBehavior;
}
