/*
 * Gson-mapped settings for one alarm event, thirteen boxed public fields with fixed JSON keys;
 * because none is primitive, an absent key leaves null instead of false or zero, and readers must
 * test for null before unboxing.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class BatteryCharged {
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
     * Integer with no bounds applied, so out-of-range values pass through deserialization
     * unchanged.
     */
    @SerializedName("callSequenceIndex")
    public Integer callSequenceIndex;

    @SerializedName("inactivitySystemInput")
    public Boolean inactivitySystemInput;

    @SerializedName("eventPriority")
    public String eventPriority;

    /**
     * Free-form String, so unknown values are not rejected here.
     */
    @SerializedName("alarmMode")
    public String alarmMode;

    @SerializedName("relayBehavior")
    public String relayBehavior;
}
