/*
 * Wires the error-limit screen's exit button to the controller's onExit through a debouncing
 * listener, and removes that listener again on unbind. No view fields are set on the controller;
 * btn_exit is looked up only to attach the click handler.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MaxErrorFlowController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  private MaxErrorFlowController target;

  private View btnExitView;

  public MaxErrorFlowController_ViewBinding(final MaxErrorFlowController target, View source) {
    super(target, source);
    boolean[] $jacocoInit;
     $jacocoInit = MaxErrorFlowController_ViewBinding.$jacocoInit();

    this.target = target;
     $jacocoInit[0] = true;

    // Throws if btn_exit is not in the layout, naming onExit in the message.
    View view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExit'");
    btnExitView = view;
     $jacocoInit[1] = true;
    view.setOnClickListener(new MaxErrorFlowController_ViewBinding$1(this, target));
     $jacocoInit[2] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();

    // The field is tested directly rather than through a local copy, because no controller fields
    // need clearing afterwards. A second call throws.
    if (this.target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
       $jacocoInit[3] = true;
      throw exception;
    } else {
      this.target = null;

       $jacocoInit[4] = true;
      // Detaching the listener stops a late click from calling onExit after unbind.
      this.btnExitView.setOnClickListener(null);
      this.btnExitView = null;
       $jacocoInit[5] = true;
      super.unbind();
       $jacocoInit[6] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Seven probe flags cover indices 0 to 6.
      probes = Offline.getProbes(2408587650818208007L, "com/dravavia/uca/troubleshooting/smarthub/MaxErrorFlowController_ViewBinding", 7);
      $jacocoData = probes;
    }
    return probes;
  }
}
