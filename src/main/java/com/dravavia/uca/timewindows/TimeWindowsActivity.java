package com.dravavia.uca.timewindows;

import app.timewindows.TimeWindowsController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the unit's time windows, which the services list starts for a result.
 */
public class TimeWindowsActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new TimeWindowsController();
    }
}
