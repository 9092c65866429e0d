/*
 * Extends the base controller binding to look up the controller's views and wire the continue
 * button and enabled checkbox to onContinue and onChecked. The two views that carry listeners are
 * also kept in this object, so unbind can detach those listeners from the same instances. unbind
 * nulls the controller's fields and these references, then runs the superclass unbind last. Each
 * anonymous listener class fetches and caches its own probe array, as the outer class does.
 */
package com.dravavia.uca.solrelix;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.customui.TimePicker;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SolreLixController_ViewBinding extends BaseController_ViewBinding {
    private static transient boolean[] $jacocoData;
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private SolreLixController target;
    /**
     * Kept only so unbind can remove the click listener from the exact view it was set on.
     */
    private View btnContinueView;
    private View cbxEnabledView;

    public SolreLixController_ViewBinding(final SolreLixController target, View source) {
        // The base binding runs first, so its fields are bound before these lookups begin.
        super(target, source);
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mainView = Utils.findRequiredView(source, R.id.ip_periodic_call_view, "field 'mainView'");
        $jacocoInit[1] = true;
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", TextProgress.class);
        $jacocoInit[2] = true;
        target.tpMains = Utils.findRequiredViewAsType(source, R.id.tp_ip_mains, "field 'tpMains'", TimePicker.class);
        $jacocoInit[3] = true;
        target.tpBattery = Utils.findRequiredViewAsType(source, R.id.tp_ip_battery, "field 'tpBattery'", TimePicker.class);
        $jacocoInit[4] = true;
        // One lookup serves both the field and the listener; the description names both so a
        // missing id reports where it was needed.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        $jacocoInit[5] = true;
        // castView throws, naming the field, if the found view is not a FloatingActionButton.
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", FloatingActionButton.class);
        this.btnContinueView = view;
        $jacocoInit[6] = true;
        // A debouncing listener ignores clicks that arrive before its posted re-enable has run, so
        // rapid taps reach onContinue once.
        DebouncingOnClickListener continueListener = new DebouncingOnClickListener() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onContinue();
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(371704265364472041L, "com/dravavia/uca/solrelix/SolreLixController_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        view.setOnClickListener(continueListener);
        $jacocoInit[7] = true;
        // Same pattern as the button: one lookup serves the field and the listener, and the view
        // is kept for unbind.
        View checkBoxView = Utils.findRequiredView(source, R.id.cbx_enabled, "field 'cbxEnabled' and method 'onChecked'");
        $jacocoInit[8] = true;
        target.cbxEnabled = Utils.castView(checkBoxView, R.id.cbx_enabled, "field 'cbxEnabled'", CheckBox.class);
        this.cbxEnabledView = checkBoxView;
        $jacocoInit[9] = true;
        // The new checked state is not passed on; onChecked is called with no arguments on every
        // change, including changes made with setChecked in code.
        CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onChecked();
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-6830965763140815051L, "com/dravavia/uca/solrelix/SolreLixController_ViewBinding$2", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        ((CompoundButton) checkBoxView).setOnCheckedChangeListener(checkedListener);
        $jacocoInit[10] = true;
    }

    @Override
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SolreLixController target = this.target;
        $jacocoInit[11] = true;
        // Guard against a second unbind, as in the activity binding.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[12] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mainView = null;
        target.progressBar = null;
        target.tpMains = null;
        target.tpBattery = null;
        target.btnContinue = null;
        target.cbxEnabled = null;
        $jacocoInit[13] = true;
        // Listeners are removed before the references are dropped, so the views stop holding the
        // anonymous classes that capture the controller.
        this.btnContinueView.setOnClickListener(null);
        this.btnContinueView = null;
        $jacocoInit[14] = true;
        ((CompoundButton) this.cbxEnabledView).setOnCheckedChangeListener(null);
        this.cbxEnabledView = null;
        $jacocoInit[15] = true;
        // Superclass cleanup runs only after this class's own fields and listeners are cleared.
        super.unbind();
        $jacocoInit[16] = true;
    }

    /**
     * Seventeen probe slots cover indices 0 to 16 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-4027171270932623781L, "com/dravavia/uca/solrelix/SolreLixController_ViewBinding", 17);
        $jacocoData = probes;
        return probes;
    }
}
