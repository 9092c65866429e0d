/*
 * Butter Knife binding for EditDayController. On construction it looks up each required view by
 * id, casts it into the controller's fields and wires the finish button to onFinish; unbind
 * reverses all of this.
 */
package com.dravavia.uca.virtualpropertyexit;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TimePicker;

public class EditDayController_ViewBinding extends BaseController_ViewBinding {
  private EditDayController target;

  private View btnFinish;

  @UiThread
  public EditDayController_ViewBinding(EditDayController target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the view is missing or of another type, and the quoted field name
    // appears in the message.
    target.cbx24HourEnabled = Utils.findRequiredViewAsType(source, R.id.twentyfour_checkBox, "field 'cbx24HourEnabled'", CheckBox.class);
    target.txtEndDay = Utils.findRequiredViewAsType(source, R.id.end_day_txt, "field 'txtEndDay'", TextView.class);
    target.txtStartDay = Utils.findRequiredViewAsType(source, R.id.start_day_txt, "field 'txtStartDay'", TextView.class);
    target.tpStartTime = Utils.findRequiredViewAsType(source, R.id.tp_start_time, "field 'tpStartTime'", TimePicker.class);
    target.tpEndTime = Utils.findRequiredViewAsType(source, R.id.tp_end_time, "field 'tpEndTime'", TimePicker.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onFinish'");
    btnFinish = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a rapid double tap
    // does not run onFinish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  public void unbind() {
    EditDayController target = this.target;
    // A second unbind fails fast; otherwise the target's view fields are nulled, the click
    // listener is detached and the base bindings are cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbx24HourEnabled = null;
    target.txtEndDay = null;
    target.txtStartDay = null;
    target.tpStartTime = null;
    target.tpEndTime = null;

    btnFinish.setOnClickListener(null);
    btnFinish = null;

    super.unbind();
  }
}
