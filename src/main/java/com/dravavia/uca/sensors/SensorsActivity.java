package com.dravavia.uca.sensors;

import app.sensor.ManageSensorsController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the manage-sensors screen that the Sensors tab's button starts for a result.
 */
public class SensorsActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new ManageSensorsController();
    }
}
