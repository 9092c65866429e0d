package com.dravavia.uca.solrelix;

import solrelix.SolreLixController;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the IP periodic calls settings, which the services list starts for a result.
 */
public class SolreLixActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new SolreLixController();
    }
}
