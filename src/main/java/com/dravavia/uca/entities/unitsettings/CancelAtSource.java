/*
 * Cancel-at-source options bound by Gson from capitalised JSON keys, which must match exactly.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CancelAtSource {

    @SerializedName("AlarmCode")
    public String alarmCode;
    @SerializedName("AlternateAlarmCode")
    public String alternateAlarmCode;
    /**
     * The field name is the JSON key with its first letter lowered; only the annotation ties it to
     * "CASMode".
     */
    @SerializedName("CASMode")
    public String cASMode;
    @SerializedName("RepeatTimer")
    public Integer repeatTimer;
    @SerializedName("NumberOfRepeats")
    public Integer numberOfRepeats;
    @SerializedName("RaiseCarerArrivedOnCancel")
    public Boolean raiseCarerArrivedOnCancel;

}
