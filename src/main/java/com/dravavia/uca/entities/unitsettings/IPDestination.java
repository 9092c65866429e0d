/*
 * Describes one connection target as JSON-mapped fields: protocol, address and port, call methods,
 * and SIP login settings.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class IPDestination {

    @SerializedName("supportedProtocol")
    public String supportedProtocol;
    /**
     * The Java name differs from the wire name. This field is read and written under the JSON key
     * "callType", so a payload search for "connectionType" finds nothing.
     */
    @SerializedName("callType")
    public String connectionType;
    @SerializedName("uriOrIPAddress")
    public String uriOrIPAddress;
    @SerializedName("predefinedARCNumber")
    public String predefinedARCNumber;
    @SerializedName("arcPort")
    public Integer arcPort;
    @SerializedName("voiceCallMethod")
    public String voiceCallMethod;
    /**
     * The JSON key starts with capitals and must appear in exactly that case. The Java field
     * starts lower-case.
     */
    @SerializedName("IPACSGSMCallMethod")
    public String iPACSGSMCallMethod;
    @SerializedName("sipConnectionMethod")
    public String sipConnectionMethod;
    @SerializedName("sipAuthenticationEnabled")
    public Boolean sipAuthenticationEnabled;
    @SerializedName("sipUsername")
    public String sipUsername;
    @SerializedName("sipPassword")
    public String sipPassword;
    @SerializedName("sipRealm")
    public String sipRealm;

}
