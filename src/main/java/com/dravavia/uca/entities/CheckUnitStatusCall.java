/*
 * Status query for the listed serials, posted to Unit.ashx with the CheckUnitStatus command;
 * DeviceStatusService sends one serial per call.
 */
package com.dravavia.uca.entities;

public class CheckUnitStatusCall extends CallBase {
    public String[] serialNumbers;

    public String getEndpoint(){return "Unit.ashx";}

    public CheckUnitStatusCall(String username, String password, String[] serialNumbers) {
        super(username, password);
        this.serialNumbers = serialNumbers;
        this.command = "CheckUnitStatus";
    }
}
