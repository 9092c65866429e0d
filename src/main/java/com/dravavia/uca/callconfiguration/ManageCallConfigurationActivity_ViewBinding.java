/*
 * Binds an activity's drawer layout, navigation view, toolbar and logout button to its fields by
 * looking each one up by resource id inside a source view, and clears them again in unbind. The
 * one-argument constructor passes the window's decor view to the two-argument constructor, which
 * does the lookups. Unbind may run only once per binding. A lazily created static JaCoCo probe
 * array records which statements ran.
 */
package com.dravavia.uca.callconfiguration;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ManageCallConfigurationActivity_ViewBinding implements Unbinder {
    private ManageCallConfigurationActivity target;
    private static transient boolean[] $jacocoData;

    /**
     * The decor view is read immediately, so the activity's content must already be set, or the
     * required lookups below throw.
     */
    public ManageCallConfigurationActivity_ViewBinding(ManageCallConfigurationActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public ManageCallConfigurationActivity_ViewBinding(ManageCallConfigurationActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        // Each required lookup throws if the id is missing or the view is not of the given class;
        // the quoted text names the field in that error.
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
        ManageCallConfigurationActivity target = this.target;
        probes[6] = true;
        // A null target means unbind already ran, so a second call throws rather than doing
        // nothing.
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

    /**
     * Every method shares one array per class: the first call fetches it from the JaCoCo runtime
     * with 9 slots, and later calls return the cached one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] probes2 = Offline.getProbes(-7509565457263671250L, "com/dravavia/uca/callconfiguration/ManageCallConfigurationActivity_ViewBinding", 9);
        $jacocoData = probes2;
        return probes2;
    }
}
