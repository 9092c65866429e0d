package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * delayBeforeStateChange is an Integer with no unit stated here. It may be null, so unbox it only
 * after a check.
 */
public class HomeOrAwayButtonConfig {

    @b_2("buttonMeaning")
    public String buttonMeaning;
    @b_2("awayStateReminder")
    public Boolean awayStateReminder;
    @b_2("delayBeforeStateChange")
    public Integer delayBeforeStateChange;

}
