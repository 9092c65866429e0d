/*
 * Response to the settings-profiles request; its data holds a list of SettingsProfile entries,
 * returned through getDataObject.
 */
package com.dravavia.uca.entities;

import java.util.ArrayList;

public class GetSettingsProfilesResponse extends ResponseBase {

    public ProfileData data;


    @Override
    public Object getDataObject() {
        return data;
    }

    public static class ProfileData {

        public ArrayList<SettingsProfile> profiles;
    }
}
