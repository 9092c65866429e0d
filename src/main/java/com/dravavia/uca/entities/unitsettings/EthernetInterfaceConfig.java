/*
 * Ethernet interface options bound by Gson, with nested static-IP and WAN-check objects.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class EthernetInterfaceConfig {

    @SerializedName("interfaceEnabled")
    public Boolean interfaceEnabled;
    /**
     * The selection string and the StaticIPConfig object are filled independently, so static
     * settings may be present whatever this string says.
     */
    @SerializedName("ipSettingsSelection")
    public String ipSettingsSelection;
    @SerializedName("StaticIPConfig")
    public StaticIPConfig staticIPConfig;
    @SerializedName("ethernetFailureAndRestorationAudibleWarningEnabled")
    public Boolean ethernetFailureAndRestorationAudibleWarningEnabled;
    @SerializedName("WANConnectivityCheck")
    public WANConnectivityCheck wANConnectivityCheck;
}
