/*
 * Binds the controller's two spinners, checkbox, continue button, progress view and two layout
 * containers on top of the base controller binding. It also wires a click on the continue button
 * to the controller's onFinish through a debouncing listener. The super constructor runs first, so
 * the base fields are bound before these ones. Unbind works in reverse order: it clears this
 * class's fields, detaches the click listener and only then calls the base unbind.
 */
package com.dravavia.uca.inactivitymonitoring;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InactivityMonitoringController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Kept apart from target.btn_continue so unbind can still reach the view and remove its
     * listener after the target's fields are cleared.
     */
    private View btnContinueView;
    private InactivityMonitoringController target;

    public InactivityMonitoringController_ViewBinding(InactivityMonitoringController target, View source) {
        super(target, source);
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.spn_period = Utils.findRequiredViewAsType(source, R.id.spn_inactivity_period, "field 'spn_period'", Spinner.class);
        probes[1] = true;
        target.spn_warning_period = Utils.findRequiredViewAsType(source, R.id.spn_warning_input, "field 'spn_warning_period'", Spinner.class);
        probes[2] = true;
        target.cbx_enable = Utils.findRequiredViewAsType(source, R.id.cbx_enable_inactivity, "field 'cbx_enable'", CheckBox.class);
        probes[3] = true;
        // The view is fetched untyped first because the same instance serves both the field and
        // the click listener; castView then applies the FloatingActionButton type check.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'onFinish'");
        probes[4] = true;
        target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", FloatingActionButton.class);
        this.btnContinueView = view;
        probes[5] = true;
        // The listener holds the target, so it keeps the controller reachable from the view until
        // unbind removes it.
        view.setOnClickListener(new InactivityMonitoringController_ViewBinding_FinishClickListener(this, target));
        probes[6] = true;
        target.pb_loading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pb_loading'", TextProgress.class);
        probes[7] = true;
        // mainView and loadingView are bound as plain View, so no type check is made beyond the id
        // being present.
        target.mainView = Utils.findRequiredView(source, R.id.layout_mainView, "field 'mainView'");
        probes[8] = true;
        target.loadingView = Utils.findRequiredView(source, R.id.layout_pbloading, "field 'loadingView'");
        probes[9] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        InactivityMonitoringController target = this.target;
        probes[10] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[11] = true;
            throw illegalStateException;
        }
        // Clearing this.target before the fields makes a second unbind fail at the null check
        // above instead of reaching a null btnContinueView.
        this.target = null;
        target.spn_period = null;
        target.spn_warning_period = null;
        target.cbx_enable = null;
        target.btn_continue = null;
        target.pb_loading = null;
        target.mainView = null;
        target.loadingView = null;
        probes[12] = true;
        // Detaching the listener drops the view's reference to the controller, so a click after
        // unbind cannot call onFinish on a cleared target.
        this.btnContinueView.setOnClickListener(null);
        this.btnContinueView = null;
        probes[13] = true;
        // The base unbind runs last, mirroring the constructor, where the base binding ran first.
        super.unbind();
        probes[14] = true;
    }

    // Coverage probes registered with the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 15 probes cover indexes 0 to 14.
            probes = Offline.getProbes(5925072432218957235L,
                    "com/dravavia/uca/inactivitymonitoring/InactivityMonitoringController_ViewBinding", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
