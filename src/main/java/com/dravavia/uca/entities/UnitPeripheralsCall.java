/*
 * Request for GetUnitPeripherals on Unit.ashx, which identifies the unit by its numeric id along
 * with the credentials.
 */
package com.dravavia.uca.entities;

public class UnitPeripheralsCall extends CallBase {

    public Integer unitId;

    public UnitPeripheralsCall(String username, String password, Integer unitId) {
        super(username, password);
        this.unitId = unitId;
        command = "GetUnitPeripherals";
    }

    @Override
    public String getEndpoint() {
        return "Unit.ashx";
    }
}
