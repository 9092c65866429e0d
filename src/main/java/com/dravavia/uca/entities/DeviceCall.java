/*
 * Request for the GetUnit command on Unit.ashx, naming a unit by serial number and asking whether
 * to include diagnostics; session and API handle go to CallBase.
 */
package com.dravavia.uca.entities;

public class DeviceCall extends CallBase {

    public String serialNumber;
    public Boolean includeDiagnostics;

    public DeviceCall(String session, String apiHandle, String serialNumber, boolean includeDiagnostics) {
        super(session, apiHandle);
        this.serialNumber = serialNumber;
        this.includeDiagnostics = includeDiagnostics;
        command = "GetUnit";
    }

    @Override
    public String getEndpoint() {
        return "Unit.ashx";
    }
}
