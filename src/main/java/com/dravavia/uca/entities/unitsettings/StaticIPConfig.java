/*
 * Holds static network addressing, with each address stored as an unparsed String. A malformed
 * value is accepted by this class without any check.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class StaticIPConfig {

    @SerializedName("defaultGateway")
    public String defaultGateway;
    @SerializedName("ipAddress")
    public String ipAddress;
    @SerializedName("primaryDNSServer")
    public String primaryDNSServer;
    @SerializedName("secondaryDNSServer")
    public String secondaryDNSServer;
    @SerializedName("subnetMask")
    public String subnetMask;

}
