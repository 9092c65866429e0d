/*
 * Looks up the drawer layout, navigation view, toolbar and logout button of a TimeWindowsActivity
 * in a view tree, stores them in the activity's fields, and clears those fields again on unbind.
 * The one-argument constructor uses the window's decor view as the tree. unbind can run only once
 * per binding, because a second call throws. Each step also marks a coverage probe in a boolean
 * array that the whole class shares.
 */
package com.dravavia.uca.timewindows;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TimeWindowsActivity_ViewBinding implements Unbinder {
    private static transient /* synthetic */ boolean[] $jacocoData;
    private TimeWindowsActivity target;

    /**
     * Delegates with the activity's window decor view, so the activity must already have a window
     * whose content holds all four ids.
     */
    public TimeWindowsActivity_ViewBinding(TimeWindowsActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public TimeWindowsActivity_ViewBinding(TimeWindowsActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted text names the field in that failure. The fields are bound in order, so a failure
        // leaves the earlier ones set.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        $jacocoInit[2] = true;
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        $jacocoInit[3] = true;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        $jacocoInit[4] = true;
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.nav_logout_btn, "field 'logoutBtn'", Button.class);
        $jacocoInit[5] = true;
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        TimeWindowsActivity target = this.target;
        $jacocoInit[6] = true;
        // A null target means unbind already ran, so a second unbind throws instead of passing
        // silently.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[7] = true;
            throw illegalStateException;
        }
        // The target is cleared first, which marks this binding as used before the activity's view
        // fields are released.
        this.target = null;
        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
        $jacocoInit[8] = true;
    }

    /**
     * Fetches the probe array from the coverage agent on the first call and caches it in the
     * static field; the last argument is this class's probe count, 9 (indices 0 to 8).
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(2728931427193773497L, "com/dravavia/uca/timewindows/TimeWindowsActivity_ViewBinding", 9);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
