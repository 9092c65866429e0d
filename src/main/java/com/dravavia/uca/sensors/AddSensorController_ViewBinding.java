package com.dravavia.uca.sensors;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

/**
 * Binds AddSensorController's view fields and button clicks to views in the inflated layout, then
 * clears them in unbind. The constructor finds each required view by id and casts it; if a view is
 * missing, the failure names the field or method given in the description string. The save and
 * cancel buttons get the two debounced listener classes. unbind works once: it nulls the
 * controller's fields, detaches the click listeners and then calls the base unbind.
 */
public class AddSensorController_ViewBinding extends BaseController_ViewBinding {
  private AddSensorController target;

  private View btnSaveView;

  private View btnCancelView;

  @UiThread
  public AddSensorController_ViewBinding(AddSensorController target, View source) {
    super(target, source);

    this.target = target;

    target.txtSensorType = Utils.findRequiredViewAsType(source, R.id.txt_sensor_type, "field 'txtSensorType'", TextView.class);
    target.spnSensorType = Utils.findRequiredViewAsType(source, R.id.spn_sensor_type, "field 'spnSensorType'", Spinner.class);
    target.txtSensorId = Utils.findRequiredViewAsType(source, R.id.txt_sensor_id, "field 'txtSensorId'", TextView.class);
    target.spnLocation = Utils.findRequiredViewAsType(source, R.id.spn_location, "field 'spnLocation'", Spinner.class);
    target.imgSensor = Utils.findRequiredViewAsType(source, R.id.img_sensor, "field 'imgSensor'", ImageView.class);
    target.headerType = Utils.findRequiredViewAsType(source, R.id.txt_header_type, "field 'headerType'", TextView.class);
    // The button views are stored so unbind can remove their listeners later.
    View view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSave'");
    btnSaveView = view;
    view.setOnClickListener(new AddSensorController_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'addCancel'");
    btnCancelView = view;
    view.setOnClickListener(new AddSensorController_ViewBinding$2(this, target));
  }

  @Override
  public void unbind() {
    AddSensorController target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSensorType = null;
    target.spnSensorType = null;
    target.txtSensorId = null;
    target.spnLocation = null;
    target.imgSensor = null;
    target.headerType = null;

    // Detaching the listeners stops clicks from reaching a controller whose view fields are now
    // null.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    super.unbind();
  }
}
