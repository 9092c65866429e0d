/*
 * Binds TemplateActivity's drawer, navigation view, toolbar and logout button fields to views
 * found by id under a root view, and clears them again on unbind. The one-argument constructor
 * passes the window's decor view as the root, so the activity's content must already be set when
 * it runs. Each lookup throws if its id is absent or the view has another type, so the layout must
 * keep all four ids. unbind works once per binding; a second call throws because target is already
 * null.
 */
package com.dravavia.uca.templates;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TemplateActivity_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;
  private TemplateActivity target;

  public TemplateActivity_ViewBinding(TemplateActivity target) {
    // The decor view is the top of the window's view tree, so an id anywhere in the activity's
    // layout is found.
    this(target, target.getWindow().getDecorView());
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }

  public TemplateActivity_ViewBinding(TemplateActivity target, View source) {
    boolean[] probes = $jacocoInit();
    this.target = target;
    probes[1] = true;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    probes[2] = true;
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
    probes[3] = true;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    probes[4] = true;
    target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
    probes[5] = true;
  }

  @Override
  public void unbind() {
    boolean[] probes = $jacocoInit();
    TemplateActivity target = this.target;
    probes[6] = true;
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      probes[7] = true;
      throw illegalStateException;
    }
    this.target = null;

    target.drawerLayout = null;
    target.navView = null;
    target.toolbar = null;
    target.logoutBtn = null;
    probes[8] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(1954778479803910615L, "com/dravavia/uca/templates/TemplateActivity_ViewBinding", 9);
      $jacocoData = probes;
    }
    return probes;
  }
}
