/*
 * Connects SensorDetailsController to its inflated layout: it assigns the image, two text views
 * and location spinner to the controller's fields and routes continue-button clicks to onContinue.
 * unbind undoes this, clearing the fields and detaching the click listener so the views no longer
 * hold the controller.
 */
package com.dravavia.uca.sensors;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class SensorDetailsController_ViewBinding extends BaseController_ViewBinding {
  private SensorDetailsController target;

  /**
   * Keeps the continue button so unbind can remove its click listener.
   */
  private View view2131296325;

  public SensorDetailsController_ViewBinding(SensorDetailsController target, View source) {
    // The base binding runs first and binds the fields declared in BaseController.
    super(target, source);

    this.target = target;

    View view;
    target.sensorImg = Utils.findRequiredViewAsType(source, R.id.sensor_img, "field 'sensorImg'", ImageView.class);
    target.sensorId = Utils.findRequiredViewAsType(source, R.id.sensor_id, "field 'sensorId'", TextView.class);
    target.sensorType = Utils.findRequiredViewAsType(source, R.id.sensor_type, "field 'sensorType'", TextView.class);
    target.sensorLocation = Utils.findRequiredViewAsType(source, R.id.sensor_location, "field 'sensorLocation'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    view2131296325 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not run onContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    SensorDetailsController target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sensorImg = null;
    target.sensorId = null;
    target.sensorType = null;
    target.sensorLocation = null;

    view2131296325.setOnClickListener(null);
    view2131296325 = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
