/*
 * Binds TransferSensorsActivity's drawer, navigation view, toolbar and logout button fields to
 * views found by id, and nulls them again on unbind.
 */
package com.dravavia.uca.transfersensors;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class TransferSensorsActivity_ViewBinding implements Unbinder {
    private TransferSensorsActivity target;

    public TransferSensorsActivity_ViewBinding(TransferSensorsActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so this must
        // run after the activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public TransferSensorsActivity_ViewBinding(TransferSensorsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with a message naming the field when the id is missing or
        // the view has a different type.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }

    @Override
    public void unbind() {
        TransferSensorsActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;

        target.logoutBtn = null;
    }
}
