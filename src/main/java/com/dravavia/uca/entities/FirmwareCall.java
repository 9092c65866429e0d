/*
 * Request for the GetFirmware command on Firmware.ashx for one firmware id; session and API handle
 * go to CallBase.
 */
package com.dravavia.uca.entities;

public class FirmwareCall extends CallBase {


    public Integer firmwareId;

    public FirmwareCall(String session, String apiHandle, int firmwareId) {
        super(session, apiHandle);
        this.firmwareId = firmwareId;
        this.command = "GetFirmware";
    }

    @Override
    public String getEndpoint() {
        return "Firmware.ashx";
    }
}
