/*
 * Connects the controller's fields and handlers to views in the inflated layout. It looks up each
 * required view by id, casts it to the field's type, and sets listeners that forward clicks and
 * spinner selections to the controller's methods. The views are also kept here so unbind can
 * remove those listeners and clear the controller's fields. unbind works once; a second call
 * throws.
 */
package com.dravavia.uca.timewindows;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class AddTimeWindowController_ViewBinding extends BaseController_ViewBinding {
    /**
     * Non-null only while bound; unbind uses it to detect a repeated call.
     */
    private AddTimeWindowController target;

    /**
     * These references let unbind remove listeners after the controller's fields have been set to
     * null.
     */
    private View txtStartTimeView;
    private View txtEndTimeView;
    private View spnSensorView;
    private View btnFinishView;

    public AddTimeWindowController_ViewBinding(final AddTimeWindowController target, View source) {
        super(target, source);

        this.target = target;

        // Throws if no view has this id or it is not an ImageView; the quoted text names the field
        // in that error.
        target.imgSensor = Utils.findRequiredViewAsType(source, R.id.img_sensor, "field 'imgSensor'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.txt_start_time, "field 'txtStartTime' and method 'onStartTime'");
        target.txtStartTime = Utils.castView(view, R.id.txt_start_time, "field 'txtStartTime'", TextView.class);
        txtStartTimeView = view;
        // The debouncing listener drops a click that comes before an earlier one has been let
        // through, so a fast double tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStartTime();
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_end_time, "field 'txtEndTime' and method 'onEndTime'");
        target.txtEndTime = Utils.castView(view, R.id.txt_end_time, "field 'txtEndTime'", TextView.class);
        txtEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEndTime();
            }
        });

        view = Utils.findRequiredView(source, R.id.spn_sensor, "field 'spnSensor' and method 'onSensorType'");
        target.spnSensor = Utils.castView(view, R.id.spn_sensor, "field 'spnSensor'", Spinner.class);
        spnSensorView = view;
        ((AdapterView<?>)view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // p2 is the selected position, which onSensorType uses as an index into its
                // parallel arrays.
                target.onSensorType(p2);
            }

            // Clearing the selection leaves the model's eventType as it was.
            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });

        // The finish button has no field; only its click is bound.
        view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinish'");
        btnFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFinish();
            }
        });
    }

    @Override
    public void unbind() {
        AddTimeWindowController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind fail at the check above.
        this.target = null;

        target.imgSensor = null;
        target.txtStartTime = null;
        target.txtEndTime = null;
        target.spnSensor = null;

        // Removing the listeners stops the views from holding the controller through the anonymous
        // classes.
        txtStartTimeView.setOnClickListener(null);
        txtStartTimeView = null;

        txtEndTimeView.setOnClickListener(null);
        txtEndTimeView = null;
        ((AdapterView<?>)spnSensorView).setOnItemSelectedListener(null);
        spnSensorView = null;
        btnFinishView.setOnClickListener(null);
        btnFinishView = null;

        // The parent's bindings are released last, after this class has cleared its own.
        super.unbind();
    }
}
