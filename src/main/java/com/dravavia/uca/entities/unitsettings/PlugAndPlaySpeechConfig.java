/*
 * Three Gson-mapped Boolean flags; any key absent from the JSON leaves its field null rather than
 * false.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class PlugAndPlaySpeechConfig
{
    @SerializedName ("announcePrefix")
    public Boolean announcePrefix;
    @SerializedName ("announceSuffix")
    public Boolean announceSuffix;
    @SerializedName ("announceType")
    public Boolean announceType;
}
