/*
 * One call destination. telephoneOrIPCall is a plain string, and the IP and telephony sub-objects
 * are bound independently, so either, both or neither may be set.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Destination {

    @SerializedName("unitID")
    public String unitID;
    @SerializedName("telephoneOrIPCall")
    public String telephoneOrIPCall;
    @SerializedName("IPDestination")
    public IPDestination iPDestination;
    @SerializedName("TelephonyDestination")
    public TelephonyDestination telephonyDestination;

}
