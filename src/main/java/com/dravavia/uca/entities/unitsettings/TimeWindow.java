/*
 * Wraps the JSON list under the key TimeWindowRecord; the list stays null when that key is absent.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TimeWindow {

    @SerializedName("TimeWindowRecord")
    public List<TimeWindowRecord> timeWindowRecord = null;

}
