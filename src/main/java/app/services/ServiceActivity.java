package app.services;

import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;

/**
 * Hosts the service screen whose controller class the services list names in the "controller"
 * extra, for the screens that have no host of their own.
 */
public class ServiceActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        try {
            return (BaseController) Class.forName(getIntent().getStringExtra("controller")).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
