/*
 * Looks up the common-settings activity's drawer, navigation view, toolbar and logout button by id
 * and stores them in the activity's fields. On unbind it sets those fields back to null. The
 * one-argument constructor searches from the window's decor view, and unbind may run only once per
 * binding.
 */
package com.dravavia.uca.careline.commonsettings;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class CommonSettingsActivity_ViewBinding implements Unbinder {
    private CommonSettingsActivity target;

    public CommonSettingsActivity_ViewBinding(CommonSettingsActivity target) {
        // The decor view is the root of the whole window, so all four ids can be found below it.
        this(target, target.getWindow().getDecorView());
    }

    public CommonSettingsActivity_ViewBinding(CommonSettingsActivity target, View source) {
        this.target = target;

        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }

    @Override
    public void unbind() {
        CommonSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind call fail with the exception above.
        this.target = null;

        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
