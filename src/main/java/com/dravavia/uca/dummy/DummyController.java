/*
 * Shows a navigation screen built from the controller_dummy layout. Once the view is bound it
 * makes the toolbar visible, titles it with the call configuration string and sets the host's
 * navigation icon to the burger action. broughtIntoView runs setupObservers each time the screen
 * is shown.
 */
package com.dravavia.uca.dummy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravavia.uca.R;
import app.settings.base.HostActivity2;
import com.dravavia.uca.base.NavBaseController;

public class DummyController extends NavBaseController {

    public DummyController() {
    }

    @Override
    protected View inflateView(LayoutInflater layoutInflater, final ViewGroup container) {
        // Passing false for attachToRoot returns the inflated layout itself rather than the
        // container, leaving attachment to the caller.
        return layoutInflater.inflate(R.layout.controller_dummy, container, false);
    }

    private void setupObservers() {

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.call_configuration_title);
        getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BURGER);

    }


    @Override
    protected void onViewDestroyed() {
    }

    @Override
    public void broughtIntoView() {
        setupObservers();
    }

    @Override
    public void hiddenFromView() {
    }
}
