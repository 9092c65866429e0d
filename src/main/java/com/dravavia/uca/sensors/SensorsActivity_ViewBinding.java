/*
 * Looks up the drawer layout, navigation view, toolbar and logout button by id and assigns them to
 * SensorsActivity's fields. unbind nulls those fields and can run only once. No click handlers are
 * attached here.
 */
package com.dravavia.uca.sensors;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class SensorsActivity_ViewBinding implements Unbinder {
  private SensorsActivity target;

  public SensorsActivity_ViewBinding(SensorsActivity target) {
    // With only the activity given, the window's decor view becomes the root, so lookups search
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SensorsActivity_ViewBinding(SensorsActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SensorsActivity target = this.target;
    // Throws when called twice, since target is nulled on the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navView = null;
    target.toolbar = null;
    target.logoutBtn = null;
  }
}
