/*
 * Response to the unit settings request; data uses the unitsettings package's Data type.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.entities.unitsettings.Data;

public class GetUnitSettingsResponse extends ResponseBase {

    public Data data;


    @Override
    public Object getDataObject() {
        return data;
    }
}
