/*
 * Binds the activity's drawer layout, navigation view, toolbar and logout button into its fields
 * from a view hierarchy, and clears them again on unbind. The one-argument constructor searches
 * the window's decor view, so the content view must already be in place. Each lookup is required,
 * so the constructor fails at once if an id is absent or has the wrong type. A binding can be
 * unbound once; a second unbind throws.
 */
package com.dravavia.uca.inactivitymonitoring;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InactivityMonitoringActivity_ViewBinding implements Unbinder {
    /**
     * Probe array shared by all instances of this class, filled lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    private InactivityMonitoringActivity target;

    public InactivityMonitoringActivity_ViewBinding(InactivityMonitoringActivity target) {
        // The delegating call has to be the first statement, so this constructor fetches its
        // probes only after every field has been bound.
        this(target, target.getWindow().getDecorView());
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public InactivityMonitoringActivity_ViewBinding(InactivityMonitoringActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        // findRequiredViewAsType checks both that the id exists under source and that the view has
        // the given class; the quoted text names the field in the error raised when either check
        // fails.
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
        // The target is read into a local before the check, so the fields can still be cleared
        // after this.target has been nulled.
        InactivityMonitoringActivity target = this.target;
        probes[6] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[7] = true;
            throw illegalStateException;
        }
        // Nulling this.target first is what makes a repeated unbind reach the "already cleared"
        // exception.
        this.target = null;
        target.drawerLayout = null;
        target.navView = null;
        target.toolbar = null;
        target.logoutBtn = null;
        probes[8] = true;
    }

    // Coverage probes registered with the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count of 9 matches the probe indexes 0 to 8 used in this class.
            probes = Offline.getProbes(-1299505425943226150L,
                    "com/dravavia/uca/inactivitymonitoring/InactivityMonitoringActivity_ViewBinding", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
