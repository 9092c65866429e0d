package app.onboarding;

import app.settings.base.ScreenState;

/** The authentication info to login */
public class LoginData extends ScreenState {
    public String username;
    public String password;
}
