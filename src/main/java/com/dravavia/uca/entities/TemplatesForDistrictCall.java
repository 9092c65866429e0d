/*
 * Request for GetTemplatesForDistrict on District.ashx. It carries the district id and a flag
 * limiting results to connected templates, and both are boxed so either can be passed as null.
 */
package com.dravavia.uca.entities;

public class TemplatesForDistrictCall extends CallBase {

    public Boolean includeOnlyConnectedTemplates;
    public Integer districtId;

    public TemplatesForDistrictCall(String username, String password, Integer districtId, Boolean includeOnlyConnectedTemplates) {
        super(username, password);
        this.includeOnlyConnectedTemplates = includeOnlyConnectedTemplates;
        this.districtId = districtId;
        command = "GetTemplatesForDistrict";
    }

    @Override
    public String getEndpoint() {
        return "District.ashx";
    }

}
