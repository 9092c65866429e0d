package com.dravavia.uca.account;

import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the account screen (started from the drawer with request code 62235).
 */
public class AccountActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new AccountController();
    }
}
