/*
 * Request for the GetLoggedInUser command on User.ashx, sending only the session and API handle
 * through CallBase.
 */
package com.dravavia.uca.entities;

public final class GetLoggedInUserCall extends CallBase {

    public GetLoggedInUserCall(String session, String apiHandle) {
        super(session, apiHandle);
        command = "GetLoggedInUser";
    }

    @Override
    public String getEndpoint() {
        return "User.ashx";
    }

}
