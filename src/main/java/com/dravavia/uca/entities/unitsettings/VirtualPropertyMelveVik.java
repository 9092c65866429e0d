/*
 * Groups an absence period, an enable flag and one window object for each of the seven weekdays,
 * each day read from a capitalised key such as Friday.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class VirtualPropertyMelveVik {

    /**
     * absencePeriod is an Integer whose unit the code does not fix; a missing key leaves it null,
     * as it does for any absent day.
     */
    @SerializedName("absencePeriod")
    public Integer absencePeriod;
    @SerializedName("Friday")
    public Friday friday;
    @SerializedName("Monday")
    public Monday monday;
    @SerializedName("Saturday")
    public Saturday saturday;
    @SerializedName("Sunday")
    public Sunday sunday;
    @SerializedName("Thursday")
    public Thursday thursday;
    @SerializedName("Tuesday")
    public Tuesday tuesday;
    @SerializedName("virtualPropertyMelveVikEnabled")
    public Boolean virtualPropertyMelveVikEnabled;
    @SerializedName("Wednesday")
    public Wednesday wednesday;

}
