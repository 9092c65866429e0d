/*
 * Request for the GetUnitSettingsForUnit command on UnitSettings.ashx, naming the unit by numeric
 * id together with a current culture id; session and API handle go to CallBase.
 */
package com.dravavia.uca.entities;

public class GetUnitSettingsForUnitCall extends CallBase {

    public int unitId;
    public int currentCultureId;

    public GetUnitSettingsForUnitCall(String session, String apiHandle, int unitId, int currentCultureId) {
        super(session, apiHandle);
        this.unitId = unitId;
        this.currentCultureId = currentCultureId;
        this.command = "GetUnitSettingsForUnit";
    }

    @Override
    public String getEndpoint() {
        return "UnitSettings.ashx";
    }
}
