package com.dravavia.uca.careline.commonsettings;

import app.ipconnection.CommonSettingsController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the unit's common settings, which the services list starts for a result.
 */
public class CommonSettingsActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new CommonSettingsController();
    }
}
