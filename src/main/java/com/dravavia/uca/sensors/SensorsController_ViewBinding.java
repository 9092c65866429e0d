/*
 * Assigns SensorsController's device list, manage-sensors button, progress indicator, main view
 * and no-sensors text from its layout. The button is bound both as a field and as the source of
 * onManageSensors calls. unbind clears every field and the button's listener, then lets the base
 * binding release its own fields.
 */
package com.dravavia.uca.sensors;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class SensorsController_ViewBinding extends BaseController_ViewBinding {
  private SensorsController target;

  private View view2131296518;

  public SensorsController_ViewBinding(SensorsController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lstDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'lstDevices'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the description names both
    // members for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.fab_manage_configs, "field 'btnManageSensors' and method 'onManageSensors'");
    // castView checks that the view found above is a FloatingActionButton before assigning it.
    target.btnManageSensors = Utils.castView(view, R.id.fab_manage_configs, "field 'btnManageSensors'", FloatingActionButton.class);
    view2131296518 = view;
    // The debouncing listener ignores rapid repeat taps, so onManageSensors runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageSensors();
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    // mainView is kept as a plain View, so no type check is made on it.
    target.mainView = Utils.findRequiredView(source, R.id.cl_activation, "field 'mainView'");
    target.noSensors_txt = Utils.findRequiredViewAsType(source, R.id.no_sensors_text, "field 'noSensors_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    SensorsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lstDevices = null;
    target.btnManageSensors = null;
    target.pbLoading = null;
    target.mainView = null;
    target.noSensors_txt = null;

    // Detaching the listener drops the button's reference to the controller before the stored view
    // is cleared.
    view2131296518.setOnClickListener(null);
    view2131296518 = null;

    super.unbind();
  }
}
