/*
 * Response to the settings-for-unit request; Gson fills data, of the unitsettingsforunit Data
 * type, from the JSON key "data".
 */
package com.dravavia.uca.entities;

import com.google.gson.annotations.SerializedName;

import com.dravavia.uca.entities.unitsettingsforunit.Data;

public class GetUnitSettingsForUnitResponse extends ResponseBase {


    @SerializedName("data")
    public Data data;


    @Override
    public Object getDataObject() {
        return data;
    }
}
