/*
 * Connects an activity's drawer layout, navigation view, toolbar and logout button fields to views
 * in its layout, then nulls them again on unbind. The one-argument constructor searches the
 * window's decor view, so the content view must already be set. Unbind may run only once.
 */
package com.dravavia.uca.careline.transmitters;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class AddTansmitterActivity_ViewBinding implements Unbinder {
    private AddTansmitterActivity target;
    
    public AddTansmitterActivity_ViewBinding(AddTansmitterActivity target) {
        // All four required lookups search the whole window hierarchy, so they fail if
        // setContentView has not yet run.
        this(target, target.getWindow().getDecorView());
    }
    
    public AddTansmitterActivity_ViewBinding(AddTansmitterActivity target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // constructor fails rather than leave a field null.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }
    
    @Override
    public void unbind() {
        AddTansmitterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind hit the null check and throw.
        this.target = null;
        
        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
