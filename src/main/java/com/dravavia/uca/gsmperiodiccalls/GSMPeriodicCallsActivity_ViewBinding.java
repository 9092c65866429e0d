/*
 * Connects the activity's drawer layout, navigation view, toolbar and logout button fields to
 * views found by id, and sets those fields back to null on unbind. The views are looked up once,
 * in the constructor.
 */
package com.dravavia.uca.gsmperiodiccalls;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class GSMPeriodicCallsActivity_ViewBinding implements Unbinder {
    private GSMPeriodicCallsActivity target;

    /**
     * With no explicit root, the search starts at the window's decor view, so the activity's
     * content must already be set when this runs.
     */
    public GSMPeriodicCallsActivity_ViewBinding(GSMPeriodicCallsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GSMPeriodicCallsActivity_ViewBinding(GSMPeriodicCallsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, rather than
        // leaving the field null.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }

    @Override
    public void unbind() {
        GSMPeriodicCallsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
