/*
 * Gson-mapped wrapper for a single JSON string key, apnName.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class PreferredOperator
{
    @SerializedName ("apnName")
    public String apnName;
}
