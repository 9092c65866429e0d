/*
 * Binds the views of SolreLixActivity's layout into the activity's fields with ButterKnife's
 * required lookups, and unbind clears them. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any given root. A boolean array, fetched once
 * and shared by every method, records which steps have run.
 */
package com.dravavia.uca.solrelix;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SolreLixActivity_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as cleared.
     */
    private SolreLixActivity target;

    public SolreLixActivity_ViewBinding(SolreLixActivity target) {
        // Delegates to the two-argument constructor with the decor view as root, so the layout
        // holding these ids must already be in the window or the lookups throw.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public SolreLixActivity_ViewBinding(SolreLixActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Each required lookup throws when the id is absent or the view has another type; the
        // quoted text only names the field in that error.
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
        SolreLixActivity target = this.target;
        $jacocoInit[6] = true;
        // A second unbind finds target already null and fails loudly instead of doing nothing.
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

    /**
     * Fetches the probe array from the JaCoCo agent on first use and caches it; its nine slots
     * cover indices 0 to 8 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-5869117580466547232L, "com/dravavia/uca/solrelix/SolreLixActivity_ViewBinding", 9);
        $jacocoData = probes;
        return probes;
    }
}
