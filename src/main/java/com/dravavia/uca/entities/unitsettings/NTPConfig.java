/*
 * Holds the default and alternate time-server addresses as plain strings, with no format check.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class NTPConfig {

    @SerializedName("ntpAlternateServerAddress")
    public String ntpAlternateServerAddress;
    @SerializedName("ntpDefaultServerAddress")
    public String ntpDefaultServerAddress;

}
