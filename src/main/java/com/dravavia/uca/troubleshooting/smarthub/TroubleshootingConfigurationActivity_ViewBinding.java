/*
 * Looks up the drawer layout, navigation view, toolbar and logout button in the activity's view
 * tree and stores them in the activity's fields. unbind nulls those fields again. The constructor
 * must run after the activity's layout is set, and a second unbind throws.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class TroubleshootingConfigurationActivity_ViewBinding implements Unbinder {
  private TroubleshootingConfigurationActivity target;

  @UiThread
  public TroubleshootingConfigurationActivity_ViewBinding(TroubleshootingConfigurationActivity target) {
    // Uses the window's decor view as the search root, so each id below may sit anywhere in the
    // activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TroubleshootingConfigurationActivity_ViewBinding(TroubleshootingConfigurationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TroubleshootingConfigurationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navView = null;
    target.toolbar = null;
    target.logoutBtn = null;
  }
}
