/*
 * One blocking period for an event type as Gson reads it; the start and end times are unparsed
 * strings, and enabled may be null.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class TimeWindowRecord {

    @SerializedName("blockingPeriodEndTime")
    public String blockingPeriodEndTime;
    @SerializedName("blockingPeriodStartTime")
    public String blockingPeriodStartTime;
    @SerializedName("enabled")
    public Boolean enabled;
    @SerializedName("eventType")
    public String eventType;

}
