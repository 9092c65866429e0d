/*
 * Top-level payload pairing the settings object with its hash string; nothing here computes or
 * checks the hash.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class Data {
    @SerializedName("settings")
    public Settings settings;
    @SerializedName("settingsHash")
    public String settingsHash;

}
