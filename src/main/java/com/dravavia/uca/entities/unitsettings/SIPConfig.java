/*
 * Holds three Boolean flags whose JSON keys contain underscores that the Java field names drop, so
 * only @SerializedName links each key to its field.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class SIPConfig {

    @SerializedName("g_711_PCMA")
    public Boolean g711PCMA;
    @SerializedName("g_711_PCMU")
    public Boolean g711PCMU;
    @SerializedName("g_722")
    public Boolean g722;

}
