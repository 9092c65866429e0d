/*
 * Binds DeviceController's signal, battery, firmware, tab and pager views from the source view,
 * and clears them again on unbind. The base binding runs first in the constructor and last in
 * unbind.
 */
package com.dravavia.uca.device;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class DeviceController_ViewBinding extends BaseController_ViewBinding {
  private DeviceController target;

  public DeviceController_ViewBinding(DeviceController target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type; the quoted name
    // identifies the field in that error.
    target.imgSignalStrength = Utils.findRequiredViewAsType(source, R.id.img_signal_strength, "field 'imgSignalStrength'", ImageView.class);
    target.imgBatteryLevel = Utils.findRequiredViewAsType(source, R.id.img_battery_level, "field 'imgBatteryLevel'", ImageView.class);
    target.txtFirmware = Utils.findRequiredViewAsType(source, R.id.txt_firmware, "field 'txtFirmware'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DeviceController target = this.target;
    // Unbinding is allowed once. The target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSignalStrength = null;
    target.imgBatteryLevel = null;
    target.txtFirmware = null;
    target.tabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
