/*
 * Response to the district units request; its data holds a list of Unit, returned through
 * getDataObject.
 */
package com.dravavia.uca.entities;

import java.util.List;

public class GetUnitsForDistrictResponse extends ResponseBase {

    public UnitsData data;


    @Override
    public Object getDataObject() {
        return data;
    }

    public static class UnitsData {

        public List<Unit> units;
    }
}
