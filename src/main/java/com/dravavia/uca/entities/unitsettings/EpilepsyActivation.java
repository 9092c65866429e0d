package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Fields are boxed and begin as null, so test each Boolean or Integer for null before relying on
 * its value.
 */
public class EpilepsyActivation {

    @b_2("answerIncomingCall")
    public Boolean answerIncomingCall;
    @b_2("inactivitySystemInput")
    public Boolean inactivitySystemInput;
    @b_2("raiseAlarmInAwayMode")
    public Boolean raiseAlarmInAwayMode;
    @b_2("raiseAlarmInHomeMode")
    public Boolean raiseAlarmInHomeMode;
    @b_2("eventPriority")
    public String eventPriority;
    @b_2("alarmMode")
    public String alarmMode;
    @b_2("callSequenceIndex")
    public Integer callSequenceIndex;
    @b_2("visualReassurance")
    public Boolean visualReassurance;
    @b_2("audibleReassurance")
    public Boolean audibleReassurance;
    @b_2("microphoneEnabledOnAlarmCall")
    public Boolean microphoneEnabledOnAlarmCall;
    @b_2("speakerEnabledOnAlarmCall")
    public Boolean speakerEnabledOnAlarmCall;
    @b_2("numberOfPreAlarmAnnouncements")
    public Integer numberOfPreAlarmAnnouncements;
    @b_2("relayBehavior")
    public String relayBehavior;

}
