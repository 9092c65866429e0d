package com.dravavia.uca.migration;

import app.migration.MigrationController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the migration screen that the services list starts for a result: the unit moves to
 * another customer's district, and closing without a move finishes with 1004.
 */
public class MigrationActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new MigrationController();
    }
}
