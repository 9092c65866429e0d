/*
 * Top-level reply for one unit: an ok flag, an untyped error, and data pointing at this package's
 * Data, which holds the Settings.
 */
package com.dravavia.uca.entities.unitsettingsforunit;

import com.google.gson.annotations.SerializedName;

public class UnitSettingsForUnit {

    @SerializedName("data")
    public Data data;
    @SerializedName("error")
    public Object error;
    @SerializedName("ok")
    public Boolean ok;

}
