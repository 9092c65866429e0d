package com.dravavia.uca.callconfiguration;

import app.alarm.sequence.ManageCallConfigurationController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts ManageCallConfigurationController for the list named by the "configuration_type" extra.
 */
public class ManageCallConfigurationActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new ManageCallConfigurationController(getIntent().getStringExtra("configuration_type"));
    }
}
