/*
 * Request for the GetDistrictsForCustomer command on District.ashx, carrying the id of the
 * customer whose districts are wanted; session and API handle go to CallBase.
 */
package com.dravavia.uca.entities;

public class GetDistrictsForCustomerCall extends CallBase {


    public Integer customerId;

    public GetDistrictsForCustomerCall(String session, String apiHandle, int customerId) {
        super(session, apiHandle);
        this.customerId = customerId;
        command = "GetDistrictsForCustomer";
    }

    @Override
    public String getEndpoint() {
        return "District.ashx";
    }
}
