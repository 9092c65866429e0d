package com.dravavia.uca.juno;

import app.juno.JunoStartFragment;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the Juno activation that the services list starts for a result: the start screen reads
 * the unit's remote logging and goes on to the activation code or to the enabled screen.
 */
public class JunoActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new JunoStartFragment();
    }
}
