/*
 * Wires HomeActivity's view fields to views in its layout and later releases them, following
 * Butter Knife's Unbinder contract. The one-argument constructor uses the activity window's decor
 * view as the search root and hands off to the two-argument constructor. That constructor looks up
 * five ids in order and assigns each result to a field on the target. unbind() nulls the same five
 * fields and may succeed only once per binding; a second call throws.
 */
package com.dravavia.uca;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.customui.TabBar;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Shared by all instances and null until the first $jacocoInit call; it then holds ten flags,
     * one for each probe index 0–9 set below.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
     */
    private HomeActivity target;

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-2136297395140655831L, "com/dravavia/uca/HomeActivity_ViewBinding", 10);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    public HomeActivity_ViewBinding(HomeActivity target) {
        // The this(...) call must come first, so probe 0 is set only after all five lookups have
        // completed.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Each lookup throws if the id is missing under source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        $jacocoInit[2] = true;
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        $jacocoInit[3] = true;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        $jacocoInit[4] = true;
        target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", TabBar.class);
        $jacocoInit[5] = true;
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
        $jacocoInit[6] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // Copied to a local so the fields can still be nulled after this.target is cleared below.
        HomeActivity target = this.target;
        $jacocoInit[7] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[8] = true;
            throw illegalStateException;
        }
        // Cleared before the fields so that any later unbind() call reaches the guard above.
        this.target = null;
        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.tabBar = null;
        target.logoutBtn = null;
        $jacocoInit[9] = true;
    }
}
