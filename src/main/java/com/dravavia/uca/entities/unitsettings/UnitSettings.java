/*
 * Top-level reply holding an ok flag, an untyped error and the payload; data resolves to the Data
 * class of this package.
 */
package com.dravavia.uca.entities.unitsettings;

import com.google.gson.annotations.SerializedName;

public class UnitSettings {

    @SerializedName("data")
    public Data data;
    @SerializedName("error")
    public Object error;
    @SerializedName("ok")
    public Boolean ok;

}
