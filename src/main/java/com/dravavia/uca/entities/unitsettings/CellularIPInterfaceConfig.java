package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Either flag may be null when unset, and unboxing null throws NullPointerException.
 */
public class CellularIPInterfaceConfig {

    @b_2("interfaceEnabled")
    public Boolean interfaceEnabled;
    @b_2("cellularFailureAndRestorationAudibleWarningEnabled")
    public Boolean cellularFailureAndRestorationAudibleWarningEnabled;

}
