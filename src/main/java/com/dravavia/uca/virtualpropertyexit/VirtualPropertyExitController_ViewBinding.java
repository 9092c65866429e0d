/*
 * Binds a VirtualPropertyExitController to its inflated layout and routes user input back to it.
 * The constructor looks up each required view by resource id and stores it in a controller field.
 * For checkboxes, buttons and the day rows, it also attaches a listener that calls a no-argument
 * controller method. Each view that gets a listener is kept in this binding's own field so that
 * unbind can detach the listener later. unbind is meant to run once after construction: it nulls
 * the controller's view fields, removes every listener this class attached, and then lets the base
 * binding release its share; a second call throws.
 */
package com.dravavia.uca.virtualpropertyexit;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

/**
 * Extends the base binding, so the base controller's views are bound first in super(target,
 * source) and released last in super.unbind().
 */
public class VirtualPropertyExitController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Holds the controller from construction until unbind; unbind sets it to null, and a null here
   * is what marks the bindings as already cleared.
   */
  private VirtualPropertyExitController target;

  /**
   * Each of the eighteen View fields from here on holds a view that received a listener in the
   * constructor; they exist only so unbind can set that listener back to null.
   */
  private View cbxMondayView;

  private View cbxTuesdayView;

  private View cbxWednesdayView;

  private View cbxThursdayView;

  private View cbxFridayView;

  private View cbxSaturdayView;

  private View cbxSundayView;

  private View btnContinueView;

  private View fabFinishView;

  private View saveButtonView;

  /**
   * The row views for all days and for each single day have no controller field; this binding
   * holds the only reference to them.
   */
  private View clAllView;

  private View clMondayView;

  private View clTuesdayView;

  private View clWednesdayView;

  private View clThursdayView;

  private View clFridayView;

  private View clSaturdayView;

  private View clSundayView;

  /**
   * Runs in a fixed pattern: find the view, cast it if the controller keeps it, store it, then
   * attach a listener where one is wired. If any id is missing from source, or a view has the
   * wrong class, ButterKnife throws and names the field or method described in the string
   * argument. The binding then stops partway through.
   */
  public VirtualPropertyExitController_ViewBinding(VirtualPropertyExitController target,
      View source) {
    super(target, source);

    // The listeners below refer to the constructor parameter target, not this field. Because they
    // capture the parameter, they keep reaching the controller even after unbind clears the field.
    this.target = target;

    // A single local reused for every view that needs both a cast and a listener, so each view's
    // lookup result is available for storing in both places.
    View view;
    // findRequiredViewAsType combines the lookup with a checked cast. For example, pb_loading must
    // be a TextProgress, or binding fails here.
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    // Bound as a plain View with no cast, so any view class is accepted for cl_days.
    target.clDays = Utils.findRequiredView(source, R.id.cl_days, "field 'clDays'");
    target.txtAllStart = Utils.findRequiredViewAsType(source, R.id.txt_all_time_start, "field 'txtAllStart'", TextView.class);
    target.txtAllEnd = Utils.findRequiredViewAsType(source, R.id.txt_all_time_end, "field 'txtAllEnd'", TextView.class);
    target.txtMondayStart = Utils.findRequiredViewAsType(source, R.id.txt_monday_time_start, "field 'txtMondayStart'", TextView.class);
    target.txtMondayEnd = Utils.findRequiredViewAsType(source, R.id.txt_monday_time_end, "field 'txtMondayEnd'", TextView.class);
    target.txtTuesdayStart = Utils.findRequiredViewAsType(source, R.id.txt_tuesday_time_start, "field 'txtTuesdayStart'", TextView.class);
    target.txtTuesdayEnd = Utils.findRequiredViewAsType(source, R.id.txt_tuesday_time_end, "field 'txtTuesdayEnd'", TextView.class);
    target.txtWednesdayStart = Utils.findRequiredViewAsType(source, R.id.txt_wednesday_time_start, "field 'txtWednesdayStart'", TextView.class);
    target.txtWednesdayEnd = Utils.findRequiredViewAsType(source, R.id.txt_wednesday_time_end, "field 'txtWednesdayEnd'", TextView.class);
    target.txtThursdayStart = Utils.findRequiredViewAsType(source, R.id.txt_thursday_time_start, "field 'txtThursdayStart'", TextView.class);
    target.txtThursdayEnd = Utils.findRequiredViewAsType(source, R.id.txt_thursday_time_end, "field 'txtThursdayEnd'", TextView.class);
    target.txtFridayStart = Utils.findRequiredViewAsType(source, R.id.txt_friday_time_start, "field 'txtFridayStart'", TextView.class);
    target.txtFridayEnd = Utils.findRequiredViewAsType(source, R.id.txt_friday_time_end, "field 'txtFridayEnd'", TextView.class);
    target.txtSaturdayStart = Utils.findRequiredViewAsType(source, R.id.txt_saturday_time_start, "field 'txtSaturdayStart'", TextView.class);
    target.txtSaturdayEnd = Utils.findRequiredViewAsType(source, R.id.txt_saturday_time_end, "field 'txtSaturdayEnd'", TextView.class);
    target.txtSundayStart = Utils.findRequiredViewAsType(source, R.id.txt_sunday_time_start, "field 'txtSundayStart'", TextView.class);
    target.txtSundayEnd = Utils.findRequiredViewAsType(source, R.id.txt_sunday_time_end, "field 'txtSundayEnd'", TextView.class);
    // The "24 hour" labels follow the same order as the start/end pairs above: the all-days entry
    // first, then Monday through Sunday.
    target.txtAll24Hours = Utils.findRequiredViewAsType(source, R.id.txt_all_24_hour, "field 'txtAll24Hours'", TextView.class);
    target.txtMonday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_monday_24_hour, "field 'txtMonday24Hours'", TextView.class);
    target.txtTuesday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_tuesday_24_hour, "field 'txtTuesday24Hours'", TextView.class);
    target.txtWednesday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_wednesday_24_hour, "field 'txtWednesday24Hours'", TextView.class);
    target.txtThursday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_thursday_24_hour, "field 'txtThursday24Hours'", TextView.class);
    target.txtFriday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_friday_24_hour, "field 'txtFriday24Hours'", TextView.class);
    target.txtSaturday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_saturday_24_hour, "field 'txtSaturday24Hours'", TextView.class);
    target.txtSunday24Hours = Utils.findRequiredViewAsType(source, R.id.txt_sunday_24_hour, "field 'txtSunday24Hours'", TextView.class);
    // These time containers are bound as plain Views, while the clickable rows bound near the end
    // of the constructor use the different ids cl_all and cl_monday through cl_sunday.
    target.clAllTimes = Utils.findRequiredView(source, R.id.cl_all_times, "field 'clAllTimes'");
    target.clMondayTimes = Utils.findRequiredView(source, R.id.cl_monday_times, "field 'clMondayTimes'");
    target.clTuesdayTimes = Utils.findRequiredView(source, R.id.cl_tuesday_times, "field 'clTuesdayTimes'");
    target.clWednesdayTimes = Utils.findRequiredView(source, R.id.cl_wednesday_times, "field 'clWednesdayTimes'");
    target.clThursdayTimes = Utils.findRequiredView(source, R.id.cl_thursday_times, "field 'clThursdayTimes'");
    target.clFridayTimes = Utils.findRequiredView(source, R.id.cl_friday_times, "field 'clFridayTimes'");
    target.clSaturdayTimes = Utils.findRequiredView(source, R.id.cl_saturday_times, "field 'clSaturdayTimes'");
    target.clSundayTimes = Utils.findRequiredView(source, R.id.cl_sunday_times, "field 'clSundayTimes'");
    // The description names both the field and the handler, so the failure message for a missing
    // cbx_monday points at both.
    view = Utils.findRequiredView(source, R.id.cbx_monday, "field 'cbxMonday' and method 'onMondayChecked'");
    // castView checks that the view found above is a CheckBox before it is stored in the
    // controller.
    target.cbxMonday = Utils.castView(view, R.id.cbx_monday, "field 'cbxMonday'", CheckBox.class);
    cbxMondayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          // Both the source button p0 and the new checked state p1 are dropped; onMondayChecked
          // takes no arguments, so any handler that needs the state has to obtain it some other
          // way.
          target.onMondayChecked();
        }
      });
    // The remaining six days repeat the Monday pattern exactly, each with its own id, field,
    // stored view and handler.
    view = Utils.findRequiredView(source, R.id.cbx_tuesday, "field 'cbxTuesday' and method 'onTuesdayChecked'");
    target.cbxTuesday = Utils.castView(view, R.id.cbx_tuesday, "field 'cbxTuesday'", CheckBox.class);
    cbxTuesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onTuesdayChecked();
        }
      });
    view = Utils.findRequiredView(source, R.id.cbx_wednesday, "field 'cbxWednesday' and method 'onWednesdayChecked'");
    target.cbxWednesday = Utils.castView(view, R.id.cbx_wednesday, "field 'cbxWednesday'", CheckBox.class);
    cbxWednesdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onWednesdayChecked();
        }
      });
    view = Utils.findRequiredView(source, R.id.cbx_thursday, "field 'cbxThursday' and method 'onThursdayChecked'");
    target.cbxThursday = Utils.castView(view, R.id.cbx_thursday, "field 'cbxThursday'", CheckBox.class);
    cbxThursdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onThursdayChecked();
        }
      });
    view = Utils.findRequiredView(source, R.id.cbx_friday, "field 'cbxFriday' and method 'onFridayChecked'");
    target.cbxFriday = Utils.castView(view, R.id.cbx_friday, "field 'cbxFriday'", CheckBox.class);
    cbxFridayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onFridayChecked();
        }
      });
    view = Utils.findRequiredView(source, R.id.cbx_saturday, "field 'cbxSaturday' and method 'onSaturdayChecked'");
    target.cbxSaturday = Utils.castView(view, R.id.cbx_saturday, "field 'cbxSaturday'", CheckBox.class);
    cbxSaturdayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSaturdayChecked();
        }
      });
    view = Utils.findRequiredView(source, R.id.cbx_sunday, "field 'cbxSunday' and method 'onSundayChecked'");
    target.cbxSunday = Utils.castView(view, R.id.cbx_sunday, "field 'cbxSunday'", CheckBox.class);
    cbxSundayView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onSundayChecked();
        }
      });
    // Bound with a cast to ConstraintLayout, so the layout must declare cl_sensors as that class.
    target.clSensors = Utils.findRequiredViewAsType(source, R.id.cl_sensors, "field 'clSensors'", ConstraintLayout.class);
    target.lstDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'lstDevices'", RecyclerView.class);
    // From here on, click handlers use ButterKnife's DebouncingOnClickListener. It shares one
    // enabled flag across all such listeners, so a second click on any of these views, arriving
    // before the main thread runs its next posted task, is ignored.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onContinueButton'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncer calls doClick only when the shared flag allows it, and doClick forwards to
    // onContinueButton with the clicked view discarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueButton();
      }
    });
    // Bound as a FloatingActionButton, with clicks forwarded to onFinish.
    view = Utils.findRequiredView(source, R.id.fab_finish, "field 'fabFinish' and method 'onFinish'");
    target.fabFinish = Utils.castView(view, R.id.fab_finish, "field 'fabFinish'", FloatingActionButton.class);
    fabFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    target.txtNoSensors = Utils.findRequiredViewAsType(source, R.id.txt_no_sensors, "field 'txtNoSensors'", TextView.class);
    // The controller field numberPicker is bound to the id absence_period and must be a
    // NumberPicker.
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.absence_period, "field 'numberPicker'", NumberPicker.class);
    target.cardViewAbsence = Utils.findRequiredViewAsType(source, R.id.card_view_absence, "field 'cardViewAbsence'", CardView.class);
    // The save button uses id save_button_vpes and forwards clicks to onSaveNoVPES.
    view = Utils.findRequiredView(source, R.id.save_button_vpes, "field 'saveButton' and method 'onSaveNoVPES'");
    target.saveButton = Utils.castView(view, R.id.save_button_vpes, "field 'saveButton'", FloatingActionButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveNoVPES();
      }
    });
    // Only a handler is bound here; the description string mentions no field, and the controller
    // receives no reference to this view.
    view = Utils.findRequiredView(source, R.id.cl_all, "method 'onAllDaysStart'");
    clAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllDaysStart();
      }
    });
    // Each day row from Monday to Sunday follows the same handler-only pattern, calling the
    // matching on<Day>Start method.
    view = Utils.findRequiredView(source, R.id.cl_monday, "method 'onMondayStart'");
    clMondayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMondayStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_tuesday, "method 'onTuesdayStart'");
    clTuesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTuesdayStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_wednesday, "method 'onWednesdayStart'");
    clWednesdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWednesdayStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_thursday, "method 'onThursdayStart'");
    clThursdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThursdayStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_friday, "method 'onFridayStart'");
    clFridayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFridayStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_saturday, "method 'onSaturdayStart'");
    clSaturdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaturdayStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_sunday, "method 'onSundayStart'");
    clSundayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSundayStart();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before any other work is done. Any later call
    // therefore sees null and throws, even if something below fails.
    VirtualPropertyExitController target = this.target;
    // Guards against a second unbind, which would otherwise call methods on listener fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every controller field set in the constructor is cleared, so the controller no longer holds
    // views from this layout after unbind.
    target.pbLoading = null;
    target.clDays = null;
    target.txtAllStart = null;
    target.txtAllEnd = null;
    target.txtMondayStart = null;
    target.txtMondayEnd = null;
    target.txtTuesdayStart = null;
    target.txtTuesdayEnd = null;
    target.txtWednesdayStart = null;
    target.txtWednesdayEnd = null;
    target.txtThursdayStart = null;
    target.txtThursdayEnd = null;
    target.txtFridayStart = null;
    target.txtFridayEnd = null;
    target.txtSaturdayStart = null;
    target.txtSaturdayEnd = null;
    target.txtSundayStart = null;
    target.txtSundayEnd = null;
    target.txtAll24Hours = null;
    target.txtMonday24Hours = null;
    target.txtTuesday24Hours = null;
    target.txtWednesday24Hours = null;
    target.txtThursday24Hours = null;
    target.txtFriday24Hours = null;
    target.txtSaturday24Hours = null;
    target.txtSunday24Hours = null;
    target.clAllTimes = null;
    target.clMondayTimes = null;
    target.clTuesdayTimes = null;
    target.clWednesdayTimes = null;
    target.clThursdayTimes = null;
    target.clFridayTimes = null;
    target.clSaturdayTimes = null;
    target.clSundayTimes = null;
    target.cbxMonday = null;
    target.cbxTuesday = null;
    target.cbxWednesday = null;
    target.cbxThursday = null;
    target.cbxFriday = null;
    target.cbxSaturday = null;
    target.cbxSunday = null;
    target.clSensors = null;
    target.lstDevices = null;
    target.btnContinue = null;
    target.fabFinish = null;
    target.txtNoSensors = null;
    target.numberPicker = null;
    target.cardViewAbsence = null;
    target.saveButton = null;

    ((CompoundButton) cbxMondayView).setOnCheckedChangeListener(null);
    // The checked-change listener is removed before the reference is dropped. Otherwise, a later
    // toggle of the checkbox would still call the controller through the captured constructor
    // parameter.
    cbxMondayView = null;
    ((CompoundButton) cbxTuesdayView).setOnCheckedChangeListener(null);
    cbxTuesdayView = null;
    ((CompoundButton) cbxWednesdayView).setOnCheckedChangeListener(null);
    cbxWednesdayView = null;
    ((CompoundButton) cbxThursdayView).setOnCheckedChangeListener(null);
    cbxThursdayView = null;
    ((CompoundButton) cbxFridayView).setOnCheckedChangeListener(null);
    cbxFridayView = null;
    ((CompoundButton) cbxSaturdayView).setOnCheckedChangeListener(null);
    cbxSaturdayView = null;
    ((CompoundButton) cbxSundayView).setOnCheckedChangeListener(null);
    cbxSundayView = null;
    // Click listeners are detached for the same reason as the checkbox listeners: the anonymous
    // listeners hold the controller through the captured parameter, not through this.target.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    fabFinishView.setOnClickListener(null);
    fabFinishView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    // The row views are reachable only through these fields, so this is the one place their
    // listeners can be removed.
    clAllView.setOnClickListener(null);
    clAllView = null;
    clMondayView.setOnClickListener(null);
    clMondayView = null;
    clTuesdayView.setOnClickListener(null);
    clTuesdayView = null;
    clWednesdayView.setOnClickListener(null);
    clWednesdayView = null;
    clThursdayView.setOnClickListener(null);
    clThursdayView = null;
    clFridayView.setOnClickListener(null);
    clFridayView = null;
    clSaturdayView.setOnClickListener(null);
    clSaturdayView = null;
    clSundayView.setOnClickListener(null);
    clSundayView = null;

    // The base binding is released last, after this subclass has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
