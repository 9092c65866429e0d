/*
 * Binds TransferSensorsController's list, progress, finish button and layout fields to views under
 * the given source, after the base binding has bound its own fields. The finish button also gets a
 * debounced click listener that calls onFinish. unbind nulls these fields, detaches the listener
 * through the kept button reference, then lets the base class unbind.
 */
package com.dravavia.uca.transfersensors;

import android.support.constraint.motion.MotionLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class TransferSensorsController_ViewBinding extends BaseController_ViewBinding {
    private TransferSensorsController target;
    /**
     * Keeps the finish button so unbind can still remove its click listener after target.fabFinish
     * is cleared.
     */
    private View view7f090104;

    public TransferSensorsController_ViewBinding(final TransferSensorsController target, View source) {
        super(target, source);

        this.target = target;

        target.lstDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'lstDevices'", RecyclerView.class);
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
        View view;
        // The view is found and cast in two steps because the untyped reference is also needed to
        // store it and attach the listener.
        view = Utils.findRequiredView(source, R.id.fab_finish, "field 'fabFinish' and method 'onFinish'");
        target.fabFinish = Utils.castView(view, R.id.fab_finish, "field 'fabFinish'", FloatingActionButton.class);
        view7f090104 = view;
        view.setOnClickListener(new TransferSensorsController_ViewBinding$1(this, target));
        target.mainView = Utils.findRequiredViewAsType(source, R.id.cl_activation, "field 'mainView'", MotionLayout.class);
        target.txtDeviceSerial = Utils.findRequiredViewAsType(source, R.id.txt_device_serial, "field 'txtDeviceSerial'", TextView.class);
        target.coordActivation = Utils.findRequiredViewAsType(source, R.id.coord_activation, "field 'coordActivation'", CoordinatorLayout.class);
        target.txtNoSensors = Utils.findRequiredViewAsType(source, R.id.txt_no_sensors, "field 'txtNoSensors'", TextView.class);

    }

    @Override
    public void unbind() {
        TransferSensorsController target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lstDevices = null;
        target.pbLoading = null;
        target.fabFinish = null;
        target.mainView = null;
        target.txtDeviceSerial = null;
        target.coordActivation = null;
        target.txtNoSensors = null;
        // Removing the listener lets the button stop referring to the controller the listener
        // captured.
        view7f090104.setOnClickListener(null);
        view7f090104 = null;
        // Base class unbinding runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
