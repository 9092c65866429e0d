/*
 * Two on/off flags for the cellular IP interface; each is a Boolean, so null marks a key absent
 * from the JSON.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class CellularIPInterfaceConfig {

    @SerializedName("interfaceEnabled")
    public Boolean interfaceEnabled;
    @SerializedName("cellularFailureAndRestorationAudibleWarningEnabled")
    public Boolean cellularFailureAndRestorationAudibleWarningEnabled;

}
