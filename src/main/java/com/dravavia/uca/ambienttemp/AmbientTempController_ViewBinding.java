/*
 * Binds an AmbientTempController's views: the two seek bars, their temperature labels, the error
 * text, the enable checkbox, the continue and refresh buttons, the progress view, and, through the
 * base class, the shared bindings. Only the continue button gets a click handler, which calls
 * onContinue. Its view is kept so unbind can detach that handler. Unbind nulls the controller's
 * fields, removes the handler and then lets the base class clear its own bindings. It throws if
 * called a second time.
 */
package com.dravavia.uca.ambienttemp;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.CircleSeekBar;
import com.dravavia.uca.customui.TextProgress;

public class AmbientTempController_ViewBinding extends BaseController_ViewBinding {
    private AmbientTempController target;

    private View btnContinueView;

    public AmbientTempController_ViewBinding(final AmbientTempController target, View source) {
        // The base class binds its fields first, before this class binds its own.
        super(target, source);

        this.target = target;

        target.mainView = Utils.findRequiredView(source, R.id.mainView, "field 'mainView'");
        target.csbHighTemperature = Utils.findRequiredViewAsType(source, R.id.high_seekbar, "field 'csbHighTemperature'", CircleSeekBar.class);
        target.csbLowTemperature = Utils.findRequiredViewAsType(source, R.id.low_seekbar, "field 'csbLowTemperature'", CircleSeekBar.class);
        target.txtHighTemperature = Utils.findRequiredViewAsType(source, R.id.txt_high_temp_num, "field 'txtHighTemperature'", TextView.class);
        target.txtLowTemperature = Utils.findRequiredViewAsType(source, R.id.txt_low_temp_num, "field 'txtLowTemperature'", TextView.class);
        target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
        target.cbxEnableAmbientTemperature = Utils.findRequiredViewAsType(source, R.id.cbx_enable_ambient_temperature, "field 'cbxEnableAmbientTemperature'", CheckBox.class);

        // One lookup serves both the field and the click handler. The cast then checks that the
        // view really is a FloatingActionButton.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", FloatingActionButton.class);
        btnContinueView = view;
        // The debouncing listener ignores clicks that follow too closely on an earlier one, so a
        // quick double tap does not call onContinue twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressBar'", TextProgress.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_btn, "field 'btnRefresh'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        AmbientTempController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainView = null;
        target.csbHighTemperature = null;
        target.csbLowTemperature = null;
        target.txtHighTemperature = null;
        target.txtLowTemperature = null;
        target.txtError = null;
        target.cbxEnableAmbientTemperature = null;
        target.btnContinue = null;
        target.progressBar = null;
        target.btnRefresh = null;

        // Removing the listener drops the anonymous handler's reference to the controller.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;

        // The base class unbinds last, after this class's own fields are cleared.
        super.unbind();
    }
}
