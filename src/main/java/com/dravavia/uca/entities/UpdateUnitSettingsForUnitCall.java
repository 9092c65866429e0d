/*
 * Request for UpdateUnitSettingsForUnit on UnitSettings.ashx. It sends the unit id and a map from
 * Integer keys to new string values, and the map is sent as it was given.
 */
package com.dravavia.uca.entities;

import java.util.Map;

public class UpdateUnitSettingsForUnitCall extends CallBase {

    public int unitId;
    public Map<Integer, String> settingValues;
    /**
     * Starts as the string "disabled", and no constructor argument changes it.
     */
    public String twostepcode = "disabled";

    public UpdateUnitSettingsForUnitCall(String username, String password, int unitId, Map<Integer, String> settingValues) {
        super(username, password);
        this.unitId = unitId;
        this.settingValues = settingValues;
        command = "UpdateUnitSettingsForUnit";
    }

    @Override
    public String getEndpoint() {
        return "UnitSettings.ashx";
    }

}
