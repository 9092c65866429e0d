/*
 * Holds button settings read by Gson: the button's meaning as a string, a reminder flag and an
 * Integer delay, each null when absent.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class HomeOrAwayButtonConfig {

    @SerializedName("buttonMeaning")
    public String buttonMeaning;
    @SerializedName("awayStateReminder")
    public Boolean awayStateReminder;
    @SerializedName("delayBeforeStateChange")
    public Integer delayBeforeStateChange;

}
