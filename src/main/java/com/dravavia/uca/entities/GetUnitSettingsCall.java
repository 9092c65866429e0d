/*
 * Request for the GetUnitSettings command on UnitSettings.ashx, naming the unit by serial number;
 * session and API handle go to CallBase.
 */
package com.dravavia.uca.entities;

public class GetUnitSettingsCall extends CallBase {

    public String serialNumber;

    public GetUnitSettingsCall(String session, String apiHandle, String serialNumber) {
        super(session, apiHandle);
        this.serialNumber = serialNumber;
        this.command = "GetUnitSettings";
    }

    @Override
    public String getEndpoint() {
        return "UnitSettings.ashx";
    }
}
