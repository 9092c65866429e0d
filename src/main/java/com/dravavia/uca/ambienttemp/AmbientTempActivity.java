package com.dravavia.uca.ambienttemp;

import app.ambienttemp.AmbientTempController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the ambient temperature thresholds, which the services list starts for a result.
 */
public class AmbientTempActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new AmbientTempController();
    }
}
