package com.dravavia.uca.homeawaybutton;

import app.config.HomeAwayController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the home/away button settings, which the services list starts for a result.
 */
public class HomeAwayButtonActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new HomeAwayController();
    }
}
