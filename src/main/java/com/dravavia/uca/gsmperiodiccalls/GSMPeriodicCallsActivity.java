package com.dravavia.uca.gsmperiodiccalls;

import ui.gsmperiodiccalls.GsmPeriodicCallsFragment;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the GSM periodic calls settings, which the services list starts for a result.
 */
public class GSMPeriodicCallsActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new GsmPeriodicCallsFragment();
    }
}
