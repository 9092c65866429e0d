/*
 * Binds the controller's main view, progress indicator, continue button, day picker and enabled
 * checkbox. It sends button clicks to onContinue and checkbox changes to onChecked. The superclass
 * binding runs first in the constructor and last in unbind. The views that carry listeners are
 * kept in fields so unbind can detach those listeners.
 */
package com.dravavia.uca.gsmperiodiccalls;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.NumberPicker;
import com.dravavia.uca.customui.TextProgress;

public class GSMPeriodicCallsController_ViewBinding extends BaseController_ViewBinding {
    private GSMPeriodicCallsController target;

    private View btnContinueView;
    private View cbxEnabledView;

    public GSMPeriodicCallsController_ViewBinding(final GSMPeriodicCallsController target, View source) {
        super(target, source);

        this.target = target;

        target.mainView = Utils.findRequiredView(source, R.id.gsm_periodic_call_view, "field 'mainView'");
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", TextProgress.class);
        // The view is fetched untyped first, so the same reference can be cast into the field and
        // also kept for removing its listener later.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", FloatingActionButton.class);
        btnContinueView = view;
        // The debouncing listener ignores clicks that come too soon after the previous one, so a
        // quick double tap calls onContinue only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
        target.npDays = Utils.findRequiredViewAsType(source, R.id.np_gsm_days, "field 'npDays'", NumberPicker.class);
        view = Utils.findRequiredView(source, R.id.cbx_enabled, "field 'cbxEnabled' and method 'onChecked'");
        target.cbxEnabled = Utils.castView(view, R.id.cbx_enabled, "field 'cbxEnabled'", CheckBox.class);
        cbxEnabledView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onChecked();
            }
        });
    }

    @Override
    public void unbind() {
        GSMPeriodicCallsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
        target.progressBar = null;
        target.btnContinue = null;
        target.npDays = null;
        target.cbxEnabled = null;

        // Detaching the listeners means the views no longer keep a reference back to the
        // controller once it is unbound.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        ((CompoundButton) cbxEnabledView).setOnCheckedChangeListener(null);
        cbxEnabledView = null;

        super.unbind();
    }
}
