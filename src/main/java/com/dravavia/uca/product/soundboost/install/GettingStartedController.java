/*
 * Shows the first sound booster install step, which SoundBoostConfigurationActivity sets as the
 * router root: it inflates the getting-started layout and, on bind, makes the host toolbar visible
 * with the step heading and a back arrow. It binds no views of its own.
 */
package com.dravavia.uca.product.soundboost.install;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import app.settings.base.HostActivity2;

public class GettingStartedController extends BaseController {

    @Override
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.controller_soundboost_getting_started, viewGroup, false);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.soundbooster_getting_started_heading);
        // With BACK set, the host activity sends a toolbar home tap to onBackPressed instead of
        // opening the drawer.
        getUIProvider().setNavigationIcon(HostActivity2.NavigationAction.BACK);
    }

    @Override
    protected void onViewDestroyed() {

    }

}
