/*
 * Binds the activity's drawer, navigation view, toolbar and logout button fields by looking up
 * each id in a source view, which is the window's decor view when none is given. Each lookup
 * throws if the view is missing or has a different type.
 */
package com.dravavia.uca.virtualpropertyexit;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class VirtualPropertyExitActivity_ViewBinding implements Unbinder {
  private VirtualPropertyExitActivity target;

  public VirtualPropertyExitActivity_ViewBinding(VirtualPropertyExitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VirtualPropertyExitActivity_ViewBinding(VirtualPropertyExitActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
  }

  @Override
  public void unbind() {
    VirtualPropertyExitActivity target = this.target;
    // A second unbind throws, because the first call sets target to null; the fields are then
    // cleared so the activity stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navView = null;
    target.toolbar = null;
    target.logoutBtn = null;
  }
}
