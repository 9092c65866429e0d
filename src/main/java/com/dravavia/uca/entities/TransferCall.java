/*
 * Request for the Transfer command on Operations.ashx. It moves the unit with the given serial
 * number from a source district to a target district and applies the given template id.
 */
package com.dravavia.uca.entities;

public class TransferCall extends CallBase {

    public String serialNumber;
    public Integer sourceDistrictId;
    public Integer targetDistrictId;
    public Integer templateId;

    /**
     * The ids arrive as primitive ints, so none of them can be null even though the fields are
     * boxed Integers.
     */
    public TransferCall(String username, String password, String serialNumber, int sourceDistrictId, int targetDistrictId, int templateId) {
        super(username, password);
        this.serialNumber = serialNumber;
        this.sourceDistrictId = sourceDistrictId;
        this.targetDistrictId = targetDistrictId;
        this.templateId = templateId;
        this.command = "Transfer";
    }

    @Override
    public String getEndpoint() {
        return "Operations.ashx";
    }
}
