package com.dravavia.uca.virtualpropertyexit;

import app.melvevik.ui.VirtualPropertyExitController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the virtual property exit settings, which the services list starts for a result.
 */
public class VirtualPropertyExitActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new VirtualPropertyExitController();
    }
}
