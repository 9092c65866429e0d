/*
 * Ties a cleanup activity's drawer layout, navigation view, toolbar and logout button to views in
 * its layout, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, so it needs the content view already set.
 */
package com.dravavia.uca.cleanup;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class CleanUpActivity_ViewBinding implements Unbinder {
    private CleanUpActivity target;
    
    public CleanUpActivity_ViewBinding(CleanUpActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    
    public CleanUpActivity_ViewBinding(CleanUpActivity target, View source) {
        this.target = target;
        
        // If any of these four ids is missing, or names a view of another type, the constructor
        // throws rather than leave a null field.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    }
    
    @Override
    public void unbind() {
        CleanUpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, a repeated unbind hits the null check above and throws.
        this.target = null;
        
        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
    }
}
