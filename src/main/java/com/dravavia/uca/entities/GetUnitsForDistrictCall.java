/*
 * Request for the GetUnitsForDistrict command on Unit.ashx for one district id; session and API
 * handle go to CallBase.
 */
package com.dravavia.uca.entities;

public class GetUnitsForDistrictCall extends CallBase {


    public Integer districtId;

    public GetUnitsForDistrictCall(String session, String apiHandle, int districtId) {
        super(session, apiHandle);
        this.districtId = districtId;
        command = "GetUnitsForDistrict";
    }

    @Override
    public String getEndpoint() {
        return "Unit.ashx";
    }
}
