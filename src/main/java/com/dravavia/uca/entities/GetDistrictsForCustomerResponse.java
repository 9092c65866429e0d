/*
 * Response to the districts request; its data holds a list of District objects, returned through
 * getDataObject.
 */
package com.dravavia.uca.entities;

import java.util.List;

public class GetDistrictsForCustomerResponse extends ResponseBase {

    public DistrictData data;

    @Override
    public Object getDataObject() {
        return data;
    }


    public static class DistrictData {
        public List<District> districts;
    }
}
