/*
 * Wraps one string, apMonitoringControl, read by Gson; it is null when the key is absent.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class GlobalAutoPresenceReporting {

    @SerializedName("apMonitoringControl")
    public String apMonitoringControl;

}
