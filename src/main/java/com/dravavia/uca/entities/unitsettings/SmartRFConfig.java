/*
 * Holds three settings with no logic: an interference threshold, a flag for counting alarm words
 * and a minimum number of matches. Each is null if its key is absent.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class SmartRFConfig {

    @SerializedName("coChannelInterferenceThreshold")
    public Integer coChannelInterferenceThreshold;
    @SerializedName("enableAlarmWordCount")
    public Boolean enableAlarmWordCount;
    @SerializedName("minimumAlarmWordMatches")
    public Integer minimumAlarmWordMatches;

}
