/*
 * Request for the GetLanguages command on User.ashx; it carries only the session and API handle
 * passed to CallBase.
 */
package com.dravavia.uca.entities;

public final class GetLanguagesCall extends CallBase {

    public GetLanguagesCall(String session, String apiHandle) {
        super(session, apiHandle);
        command = "GetLanguages";
    }

    @Override
    public String getEndpoint() {
        return "User.ashx";
    }

}
