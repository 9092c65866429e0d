/*
 * Links five child views of a TimePicker to its fields by id and later clears them. The
 * constructor looks each view up under the given root, and unbind nulls the same fields; a binding
 * can be unbound only once.
 */
package com.dravavia.uca.customui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravavia.uca.R;

public class TimePicker_ViewBinding implements Unbinder {
  private TimePicker target;

  public TimePicker_ViewBinding(TimePicker target) {
    // Uses the picker itself as the root for the view search.
    this(target, target);
  }

  public TimePicker_ViewBinding(TimePicker target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.npTimeHour = Utils.findRequiredViewAsType(source, R.id.np_time_hour, "field 'npTimeHour'", NumberPicker.class);
    target.npTimeMinute = Utils.findRequiredViewAsType(source, R.id.np_time_minute, "field 'npTimeMinute'", NumberPicker.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txt_hours, "field 'txtHours'", TextView.class);
    target.txtMinutes = Utils.findRequiredViewAsType(source, R.id.txt_minutes, "field 'txtMinutes'", TextView.class);
    target.txtColon = Utils.findRequiredViewAsType(source, R.id.txt_colon, "field 'txtColon'", TextView.class);
  }

  @Override
  public void unbind() {
    TimePicker target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.npTimeHour = null;
    target.npTimeMinute = null;
    target.txtHours = null;
    target.txtMinutes = null;
    target.txtColon = null;
  }
}
