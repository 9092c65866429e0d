/*
 * Request for the SetUnitSettings command on UnitSettings.ashx. It carries the unit serial number
 * and a whole Settings object along with the credentials handed to CallBase.
 */
package com.dravavia.uca.entities;

import com.dravavia.uca.entities.unitsettings.Settings;

public class SetUnitSettingsCall extends CallBase {

    public String serialNumber;
    public Settings settings;

    public SetUnitSettingsCall(String username, String password, String serialNumber, Settings settings) {
        super(username, password);
        this.serialNumber = serialNumber;
        this.settings = settings;
        command = "SetUnitSettings";
    }

    @Override
    public String getEndpoint() {
        return "UnitSettings.ashx";
    }

}
