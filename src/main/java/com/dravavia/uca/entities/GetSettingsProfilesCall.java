/*
 * Request for the GetProfiles command on UnitSettings.ashx, sending only the session and API
 * handle through CallBase.
 */
package com.dravavia.uca.entities;

public class GetSettingsProfilesCall extends CallBase {


    public GetSettingsProfilesCall(String session, String apiHandle) {
        super(session, apiHandle);
        this.command = "GetProfiles";
    }

    @Override
    public String getEndpoint() {
        return "UnitSettings.ashx";
    }
}
