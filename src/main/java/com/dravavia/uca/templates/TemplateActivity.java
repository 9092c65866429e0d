package com.dravavia.uca.templates;

import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;
import c.f.a.templates.TemplatesController;

/**
 * Hosts the district's settings templates that the services list starts for a result; an applied
 * template finishes with 1003.
 */
public class TemplateActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        return new TemplatesController();
    }
}
