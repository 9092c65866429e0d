package com.dravavia.uca.troubleshooting.smarthub;

import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;
import app.troubleshoot.StatusLedFragment;

/**
 * Hosts the unit troubleshooting questions, starting with the status LED.
 */
public class TroubleshootingConfigurationActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new StatusLedFragment();
    }
}
