/*
 * Binds the views of the home/away button screen onto a HomeAwayButtonController, wires four
 * buttons to its handlers, and undoes all of it on unbind. The constructor looks up each required
 * view in the source layout and stores it in a controller field. For the continue button and the
 * three save buttons, it attaches a debouncing click listener that calls the matching controller
 * method. Those four button views are also kept here, so unbind can detach their listeners after
 * the controller fields are nulled.
 */
package com.dravavia.uca.homeawaybutton;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.TextProgress;

public class HomeAwayButtonController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private HomeAwayButtonController target;

  /**
   * Held here rather than read back from the controller, so unbind can still remove their
   * listeners after the controller fields are cleared.
   */
  private View btnContinueView;
  private View btnSaveHAView;
  private View btnSaveFDView;
  private View btnSaveFunctionView;

  public HomeAwayButtonController_ViewBinding(final HomeAwayButtonController target, View source) {
    // The base binding runs first and binds the base controller's fields before this class binds
    // the screen's own views.
    super(target, source);

    this.target = target;
    // Each required lookup throws, with the quoted field in its message, if the layout lacks the
    // id. A removed or renamed view therefore fails here rather than later as a null field.
    target.loadingView = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingView'");
    target.functionView = Utils.findRequiredView(source, R.id.layout_function, "field 'functionView'");
    target.homeawayView = Utils.findRequiredView(source, R.id.layout_home_away, "field 'homeawayView'");
    target.fastdialView = Utils.findRequiredView(source, R.id.layout_fast_dial, "field 'fastdialView'");
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    target.spnFunctionPicker = Utils.findRequiredViewAsType(source, R.id.spn_HA_function, "field 'spnFunctionPicker'", Spinner.class);
    target.cbxDisableButton = Utils.findRequiredViewAsType(source, R.id.cbx_HA_enable, "field 'cbxDisableButton'", CheckBox.class);
    View view;
    // The description names both the field and the handler, so a missing button reports both.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'chosenFunctionPage'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The listener forwards a click to doClick, which calls the controller. The three save buttons
    // below repeat this pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chosenFunctionPage();
      }
    });
    target.delayPicker = Utils.findRequiredViewAsType(source, R.id.delay_picker, "field 'delayPicker'", NumberPicker.class);
    target.cbxAwayState = Utils.findRequiredViewAsType(source, R.id.cbx_away_state, "field 'cbxAwayState'", CheckBox.class);
    target.fastDialNumber = Utils.findRequiredViewAsType(source, R.id.edt_fd_number, "field 'fastDialNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_HA, "field 'btnSave_HA' and method 'saveHomeAway'");
    target.btnSave_HA = Utils.castView(view, R.id.btn_save_HA, "field 'btnSave_HA'", FloatingActionButton.class);
    btnSaveHAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveHomeAway();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_FD, "field 'btnSave_FD' and method 'saveFastDial'");
    target.btnSave_FD = Utils.castView(view, R.id.btn_save_FD, "field 'btnSave_FD'", FloatingActionButton.class);
    btnSaveFDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveFastDial();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_function, "field 'btnSave_Function' and method 'saveDisable'");
    target.btnSave_Function = Utils.castView(view, R.id.btn_save_function, "field 'btnSave_Function'", FloatingActionButton.class);
    btnSaveFunctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDisable();
      }
    });
  }

  @Override
  public void unbind() {
    HomeAwayButtonController target = this.target;
    // Without this guard, a second unbind would reach the listener clearing below with button
    // views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.functionView = null;
    target.homeawayView = null;
    target.fastdialView = null;
    target.pbLoading = null;
    target.spnFunctionPicker = null;
    target.cbxDisableButton = null;
    target.btnContinue = null;
    target.delayPicker = null;
    target.cbxAwayState = null;
    target.fastDialNumber = null;
    target.btnSave_HA = null;
    target.btnSave_FD = null;
    target.btnSave_Function = null;

    // Removing the listeners lets the views drop the anonymous listeners, which reference the
    // controller.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnSaveHAView.setOnClickListener(null);
    btnSaveHAView = null;
    btnSaveFDView.setOnClickListener(null);
    btnSaveFDView = null;
    btnSaveFunctionView.setOnClickListener(null);
    btnSaveFunctionView = null;

    // Base fields are released last, after this class has cleared its own.
    super.unbind();
  }
}
