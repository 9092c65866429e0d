package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

public class EthernetInterfaceConfig {

    @b_2("interfaceEnabled")
    public Boolean interfaceEnabled;
    @b_2("ipSettingsSelection")
    public String ipSettingsSelection;
    /**
     * StaticIPConfig does not depend on ipSettingsSelection here, and either may be null on its
     * own.
     */
    @b_2("StaticIPConfig")
    public StaticIPConfig staticIPConfig;
    @b_2("ethernetFailureAndRestorationAudibleWarningEnabled")
    public Boolean ethernetFailureAndRestorationAudibleWarningEnabled;
    @b_2("WANConnectivityCheck")
    public WANConnectivityCheck wANConnectivityCheck;
}
