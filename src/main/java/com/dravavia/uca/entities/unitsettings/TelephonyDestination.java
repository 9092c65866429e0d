/*
 * Gson-mapped holder for one telephone number, kept as an unvalidated string.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class TelephonyDestination {

    @SerializedName("telephoneNumber")
    public String telephoneNumber;

}
