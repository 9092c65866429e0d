/*
 * Connects the configuration screen's views to CallConfigurationController fields with ButterKnife
 * and routes taps on the manage-configs button to onManageConfigs through a debouncing listener.
 * The constructor fails when any listed id is missing from source or has a different view type,
 * and unbind reverses every assignment once.
 */
package com.dravavia.uca.callconfiguration;

import android.support.constraint.motion.MotionLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class CallConfigurationController_ViewBinding extends BaseController_ViewBinding {
  private CallConfigurationController target;

  /**
   * Keeps the button that got a listener so unbind can detach it after the controller's field is
   * already nulled.
   */
  private View view2131296518;

  public CallConfigurationController_ViewBinding(final CallConfigurationController target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    target.lstCalls = Utils.findRequiredViewAsType(source, R.id.rv_calls, "field 'lstCalls'", RecyclerView.class);
    target.txtNoDestinations = Utils.findRequiredViewAsType(source, R.id.txt_no_destinations, "field 'txtNoDestinations'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_manage_configs, "field 'manageConfigs' and method 'onManageConfigs'");
    target.manageConfigs = Utils.castView(view, R.id.fab_manage_configs, "field 'manageConfigs'", FloatingActionButton.class);
    view2131296518 = view;
    view.setOnClickListener(new ManageConfigsClickListener(this, target));
    target.mainView = Utils.findRequiredViewAsType(source, R.id.cl_activation, "field 'mainView'", MotionLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    CallConfigurationController target = this.target;
    // A second unbind finds target null and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.lstCalls = null;
    target.txtNoDestinations = null;
    target.manageConfigs = null;
    target.mainView = null;
    target.txtDescription = null;

    // Detaching the listener drops its references to this binding and the controller, so the view
    // no longer keeps them reachable.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;

    super.unbind();
  }
}
