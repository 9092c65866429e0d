/*
 * Looks up the drawer, navigation view, toolbar and logout button of a MigrationActivity in its
 * view tree and stores them in the activity's fields, and unbind sets those fields back to null.
 */
package com.dravavia.uca.migration;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class MigrationActivity_ViewBinding implements Unbinder {
    private MigrationActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be set or the
     * required lookups fail.
     */
    public MigrationActivity_ViewBinding(MigrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MigrationActivity_ViewBinding(MigrationActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }

    @Override
    public void unbind() {
        MigrationActivity target = this.target;
        // A second unbind throws, since the first one has already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
