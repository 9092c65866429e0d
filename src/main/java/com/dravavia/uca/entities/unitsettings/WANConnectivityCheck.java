/*
 * Gson holder for a check period and a URL string, read from the keys CheckPeriod and URL.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class WANConnectivityCheck {

    @SerializedName("CheckPeriod")
    public Integer checkPeriod;
    @SerializedName("URL")
    public String uRL;

}
