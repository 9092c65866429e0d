/*
 * Request for the customers under parentCustomerId, posted to Customer.ashx with the GetCustomers
 * command.
 */
package com.dravavia.uca.entities;

public class CustomersCall extends CallBase {
    public String parentCustomerId;
    public Boolean includeDistricts;

    public String getEndpoint() {
        return "Customer.ashx";
    }

    /**
     * The includeChildren argument is stored in includeDistricts.
     */
    public CustomersCall(String username, String password, String parentCustomerId, Boolean includeChildren) {
        super(username, password);
        this.parentCustomerId = parentCustomerId;
        this.includeDistricts = includeChildren;
        this.command = "GetCustomers";
    }
}
