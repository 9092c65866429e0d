/*
 * Binds MainActivity's drawer, navigation view, toolbar and logout button from its layout, and
 * releases them through Butter Knife's Unbinder. Constructing with only the activity searches the
 * window's decor view by delegating to the two-argument constructor. That constructor fills four
 * fields in order. unbind() nulls those same four fields, and it may run only once for each
 * binding object.
 */
package com.dravavia.uca;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Null until first use; then it holds nine probe flags, indices 0–8, shared across instances.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set for the binding's lifetime; reset to null by unbind(), which the guard there relies on.
     */
    private MainActivity target;

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-3397262144194280257L, "com/dravavia/uca/MainActivity_ViewBinding", 9);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    public MainActivity_ViewBinding(MainActivity target) {
        // Runs the full lookup first; probe 0 marks that this shorter path finished.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // A missing id or a view of the wrong class makes the lookup throw, leaving the remaining
        // fields unassigned.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        $jacocoInit[2] = true;
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        $jacocoInit[3] = true;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        $jacocoInit[4] = true;
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
        $jacocoInit[5] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // Held locally because this.target is nulled before the field assignments run.
        MainActivity target = this.target;
        $jacocoInit[6] = true;
        // A null target means unbind() already ran, so a repeat call fails instead of silently
        // doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
        $jacocoInit[8] = true;
    }
}
