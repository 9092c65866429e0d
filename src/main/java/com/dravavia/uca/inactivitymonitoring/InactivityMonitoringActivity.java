package com.dravavia.uca.inactivitymonitoring;

import app.inactivity.InactivityController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the inactivity monitoring settings, which the services list starts for a result.
 */
public class InactivityMonitoringActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new InactivityController();
    }
}
