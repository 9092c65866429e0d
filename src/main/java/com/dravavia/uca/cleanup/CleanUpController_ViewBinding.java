/*
 * Binds a cleanup controller's four option checkboxes, continue button, progress bar, and loading
 * and main layouts. Continue clicks call onContinue. The superclass binds first and unbinds last.
 * In between, this class's unbind nulls its fields and detaches the click listener, and a second
 * unbind throws.
 */
package com.dravavia.uca.cleanup;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class CleanUpController_ViewBinding extends BaseController_ViewBinding {
    private CleanUpController target;
    /**
     * Holds the continue view so its click listener can still be removed on unbind after
     * target.button is cleared.
     */
    private View              btnContinueView;
    
    public CleanUpController_ViewBinding(CleanUpController target, View source) {
        super(target, source);
        
        this.target = target;
        
        // Every lookup here is required: a missing id or wrong view type throws, so the layout
        // must hold all eight views.
        target.cbxAppliedSensors = Utils.findRequiredViewAsType(source, R.id.cbx_clean_up_applied_sensors, "field 'cbxAppliedSensors'", CheckBox.class);
        target.cbxDisableServices = Utils.findRequiredViewAsType(source, R.id.cbx_clean_up_disable_services, "field 'cbxDisableServices'", CheckBox.class);
        target.cbxUnitCaller = Utils.findRequiredViewAsType(source, R.id.cbx_clean_up_unit_caller, "field 'cbxUnitCaller'", CheckBox.class);
        target.cbxCallDestinations = Utils.findRequiredViewAsType(source, R.id.cbx_clean_up_call_destinations, "field 'cbxCallDestinations'", CheckBox.class);
        // The description string names both the field and onContinue, so a failed lookup reports
        // both uses of this id.
        View view = Utils.findRequiredView(source, R.id.btn_continue, "field 'button' and method 'onContinue'");
        target.button = Utils.castView(view, R.id.btn_continue, "field 'button'", FloatingActionButton.class);
        btnContinueView = view;
        // Debouncing drops a repeat tap that arrives before the previous click has finished, so a
        // quick double tap does not run onContinue twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
        target.pbloading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbloading'", TextProgress.class);
        // loadingView and mainView are bound as plain Views, with no type check.
        target.loadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingView'");
        target.mainView = Utils.findRequiredView(source, R.id.layout_main, "field 'mainView'");
    }
    
    @Override
    public void unbind() {
        CleanUpController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        
        target.cbxAppliedSensors = null;
        target.cbxDisableServices = null;
        target.cbxUnitCaller = null;
        target.cbxCallDestinations = null;
        target.button = null;
        target.pbloading = null;
        target.loadingView = null;
        target.mainView = null;
        
        // Detaching the listener keeps a stray click from reaching a controller whose fields are
        // already null.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        
        // The superclass unbind runs last, so its own null check and field clearing come after
        // this class's.
        super.unbind();
    }
}
