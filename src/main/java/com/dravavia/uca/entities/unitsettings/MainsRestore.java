/*
 * Stores this event's alarm settings as public JSON-mapped fields. Its thirteen keys and types
 * match the other event classes in this package, so one payload shape fits all of them. Unknown
 * keys in the payload are skipped by Gson's default reflective mapping.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class MainsRestore {

    @SerializedName("relayBehavior")
    public String relayBehavior;
    @SerializedName("alarmMode")
    public String alarmMode;
    @SerializedName("eventPriority")
    public String eventPriority;
    /**
     * An Integer wrapper: absent means null, while an explicit 0 is kept as 0.
     */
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
    /**
     * A tri-state flag like the other Booleans: true, false, or null when the key is omitted.
     */
    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @SerializedName("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @SerializedName("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @SerializedName("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;

}
