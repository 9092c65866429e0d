/*
 * Request for the GetPermissionProfileForUser command on User.ashx for one user id. The id field
 * is declared after the constructor but assigned in it, and its setter can change it later.
 */
package com.dravavia.uca.entities;

public final class GetPermissionProfileForUserCall extends CallBase {


    public GetPermissionProfileForUserCall(String session, String apiHandle, int userId) {
        super(session, apiHandle);
        this.userId = userId;
        command = "GetPermissionProfileForUser";
    }

    /**
     * Setters and getters
     */
    private int userId;

    @Override
    public String getEndpoint() {
        return "User.ashx";
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
