/*
 * Attaches a controller's views and two click handlers to views found in a source view, and undoes
 * this in unbind. The base binding runs first when binding and last when unbinding. Two views get
 * debounced listeners that forward clicks to the controller's onApplyToAll and onFinish. The
 * binding keeps those two views so unbind can detach the listeners. As in the activity binding, a
 * lazily created static JaCoCo probe array marks which statements ran.
 */
package com.dravavia.uca.callconfiguration;

import android.support.constraint.motion.MotionLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ManageCallConfigurationController_ViewBinding extends BaseController_ViewBinding {
    private ManageCallConfigurationController target;
    /**
     * Kept only so unbind can remove the apply-to-all button's listener.
     */
    private View view2131296322;
    /**
     * Kept only so unbind can remove the finish button's listener.
     */
    private View view2131296516;
    private static transient boolean[] $jacocoData;

    public ManageCallConfigurationController_ViewBinding(final ManageCallConfigurationController target, View source) {
        super(target, source);
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[0] = true;
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
        probes[1] = true;
        target.lstCalls = Utils.findRequiredViewAsType(source, R.id.rv_calls, "field 'lstCalls'", RecyclerView.class);
        probes[2] = true;
        target.edtUnitId = Utils.findRequiredViewAsType(source, R.id.edt_unit_id, "field 'edtUnitId'", EditText.class);
        probes[3] = true;
        // The view is fetched untyped first so one reference serves both the Button field and the
        // listener; castView throws if it is not a Button.
        View view = Utils.findRequiredView(source, R.id.btn_apply_to_all, "field 'btnApplyToAll' and method 'onApplyToAll'");
        probes[4] = true;
        target.btnApplyToAll = Utils.castView(view, R.id.btn_apply_to_all, "field 'btnApplyToAll'", Button.class);
        this.view2131296322 = view;
        probes[5] = true;
        // The debouncing listener ignores clicks that arrive before the previous click has been
        // handled, so a double tap calls onApplyToAll once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApplyToAll();
            }
        });
        probes[6] = true;
        target.unit_id_txt = Utils.findRequiredViewAsType(source, R.id.txt_unit_id, "field 'unit_id_txt'", TextView.class);
        probes[7] = true;
        // This and top_unit are bound as plain View, so any widget class under these ids is
        // accepted.
        target.pnlUnitId = Utils.findRequiredView(source, R.id.pnl_unit_id, "field 'pnlUnitId'");
        probes[8] = true;
        target.top_unit = Utils.findRequiredView(source, R.id.top_clayout, "field 'top_unit'");
        probes[9] = true;
        target.txtNoDestinations = Utils.findRequiredViewAsType(source, R.id.txt_no_destinations, "field 'txtNoDestinations'", TextView.class);
        probes[10] = true;
        target.mainView = Utils.findRequiredViewAsType(source, R.id.cl_activation, "field 'mainView'", MotionLayout.class);
        probes[11] = true;
        // This view is bound only for its click handler; no controller field receives it.
        View view2 = Utils.findRequiredView(source, R.id.fab_finish, "method 'onFinish'");
        this.view2131296516 = view2;
        probes[12] = true;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
        probes[13] = true;
    }

    @Override
    public void unbind() {
        boolean[] probes = $jacocoInit();
        ManageCallConfigurationController target = this.target;
        probes[14] = true;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[15] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.pbLoading = null;
        target.lstCalls = null;
        target.edtUnitId = null;
        target.btnApplyToAll = null;
        target.unit_id_txt = null;
        target.pnlUnitId = null;
        target.top_unit = null;
        target.txtNoDestinations = null;
        target.mainView = null;
        probes[16] = true;
        // The anonymous listeners capture the controller, so detaching them keeps the views from
        // holding the released controller.
        this.view2131296322.setOnClickListener(null);
        this.view2131296322 = null;
        probes[17] = true;
        this.view2131296516.setOnClickListener(null);
        this.view2131296516 = null;
        probes[18] = true;
        // Parent cleanup runs last, in the reverse of the constructor's order, after this class
        // has cleared its own fields.
        super.unbind();
        probes[19] = true;
    }

    /**
     * The array is fetched once from the JaCoCo runtime with 20 slots, and later calls reuse the
     * cached one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] probes2 = Offline.getProbes(-3753620514626389224L, "com/dravavia/uca/callconfiguration/ManageCallConfigurationController_ViewBinding", 20);
        $jacocoData = probes2;
        return probes2;
    }
}
