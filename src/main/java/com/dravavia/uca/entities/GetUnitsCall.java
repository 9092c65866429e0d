/*
 * Request for the GetUnits command on Unit.ashx for a set of customer ids given as strings. The
 * array is stored as passed and the getter returns that same array, so later changes to it show in
 * the call.
 */
package com.dravavia.uca.entities;

public final class GetUnitsCall extends CallBase {


    public GetUnitsCall(String session, String apiHandle, String[] customerIds) {
        super(session, apiHandle);
        this.customerIds = customerIds;
        command = "GetUnits";
    }

    /**
     * Setters and Getters
     */
    private String[] customerIds;

    public String[] getCustomerIds() {
        return customerIds;
    }

    public void setCustomerIds(String[] customerIds) {
        this.customerIds = customerIds;
    }

    @Override
    public String getEndpoint() {
        return "Unit.ashx";
    }


}
