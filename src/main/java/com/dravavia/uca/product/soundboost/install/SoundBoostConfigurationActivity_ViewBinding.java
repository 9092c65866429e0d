/*
 * Fills the four annotated view fields of SoundBoostConfigurationActivity, which
 * ButterKnife.bind(this) in onCreate sets up, and clears them again in unbind. The one-argument
 * constructor searches the window's decor view, so the content view must already be set when
 * binding happens. Each lookup throws if the id is missing or has the wrong type, and a second
 * unbind throws because the first one nulls target.
 */
package com.dravavia.uca.product.soundboost.install;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.navigation.NavigationView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class SoundBoostConfigurationActivity_ViewBinding implements Unbinder {
    private SoundBoostConfigurationActivity target;

    @UiThread
    public SoundBoostConfigurationActivity_ViewBinding(SoundBoostConfigurationActivity target) {
        // The decor view is the root of the whole window, so the toolbar, drawer and navigation
        // view are all found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SoundBoostConfigurationActivity_ViewBinding(SoundBoostConfigurationActivity target, View source) {
        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }

    /**
     * CallSuper asks any subclass that overrides unbind to call this version, so these four fields
     * are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        SoundBoostConfigurationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
