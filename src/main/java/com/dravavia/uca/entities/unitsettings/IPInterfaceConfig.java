/*
 * Pairs the primary interface choice with nested cellular and Ethernet config objects.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class IPInterfaceConfig {

    @SerializedName("primaryCommunicationInterface")
    public String primaryCommunicationInterface;
    /**
     * These keys are capitalized. Gson matches keys by exact case, so "cellularIPInterfaceConfig"
     * would leave this field null.
     */
    @SerializedName("CellularIPInterfaceConfig")
    public CellularIPInterfaceConfig cellularIPInterfaceConfig;
    @SerializedName("EthernetInterfaceConfig")
    public EthernetInterfaceConfig ethernetInterfaceConfig;

}
