/*
 * Looks up the activity's drawer layout, navigation view, toolbar and logout button and stores
 * each in the matching activity field, then sets those fields back to null on unbind. All lookups
 * happen at construction. Unbind can run only once, because it nulls the stored target.
 */
package com.dravavia.uca.ambienttemp;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class AmbientTempActivity_ViewBinding implements Unbinder {
    private AmbientTempActivity target;

    public AmbientTempActivity_ViewBinding(AmbientTempActivity target) {
        // With no source view given, the window's decor view is the search root, so the activity's
        // content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AmbientTempActivity_ViewBinding(AmbientTempActivity target, View source) {
        this.target = target;

        // Each required-view lookup fails with an error naming the quoted field when the id is
        // missing or the view has a different type.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }

    @Override
    public void unbind() {
        AmbientTempActivity target = this.target;
        // A second unbind throws, since the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
