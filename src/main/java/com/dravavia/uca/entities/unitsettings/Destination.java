package com.dravavia.uca.entities.unitsettings;

import c.c.d.z.b_2;

/**
 * Nothing here ties telephoneOrIPCall to which nested destination is non-null.
 */
public class Destination {

    @b_2("unitID")
    public String unitID;
    @b_2("telephoneOrIPCall")
    public String telephoneOrIPCall;
    @b_2("IPDestination")
    public IPDestination iPDestination;
    @b_2("TelephonyDestination")
    public TelephonyDestination telephonyDestination;

}
