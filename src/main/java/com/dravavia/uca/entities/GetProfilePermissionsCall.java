/*
 * Request for the GetProfilePermissions command on User.ashx for one permission profile id. The id
 * is a private int assigned in the constructor, and its getter and setter read or replace it.
 */
package com.dravavia.uca.entities;

public final class GetProfilePermissionsCall extends CallBase {


    public GetProfilePermissionsCall(String session, String apiHandle, int profileId) {
        super(session, apiHandle);
        this.profileId = profileId;
        command = "GetProfilePermissions";
    }

    /**
     * Setters and Getters for data
     */
    private int profileId;

    @Override
    public String getEndpoint() {
        return "User.ashx";
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }


}
