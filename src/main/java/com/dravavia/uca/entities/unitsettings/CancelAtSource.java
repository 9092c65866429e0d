package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Every b_2 name here starts with a capital letter, unlike the field names.
 */
public class CancelAtSource {

    @b_2("AlarmCode")
    public String alarmCode;
    @b_2("AlternateAlarmCode")
    public String alternateAlarmCode;
    @b_2("CASMode")
    public String cASMode;
    @b_2("RepeatTimer")
    public Integer repeatTimer;
    @b_2("NumberOfRepeats")
    public Integer numberOfRepeats;
    @b_2("RaiseCarerArrivedOnCancel")
    public Boolean raiseCarerArrivedOnCancel;

}
