/*
 * Connects a one-button troubleshooting controller to its layout. The constructor fills the
 * controller's image and question fields and wires btn_continue to a debouncing listener that
 * calls onContinue. unbind clears these fields and detaches the listener, and a second unbind
 * throws.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LowBatteryController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  private LowBatteryController target;

  /**
   * The continue button is not exposed to the controller; this field exists only so unbind can
   * remove its listener.
   */
  private View btnContinueView;

  public LowBatteryController_ViewBinding(final LowBatteryController target, View source) {
    super(target, source);
    boolean[] $jacocoInit;
     $jacocoInit = LowBatteryController_ViewBinding.$jacocoInit();

    this.target = target;
     $jacocoInit[0] = true;

    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
     $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
     $jacocoInit[2] = true;
    // If btn_continue is absent from the layout, the lookup throws with the quoted text in its
    // message.
    View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    btnContinueView = view;
     $jacocoInit[3] = true;
    view.setOnClickListener(new LowBatteryController_ViewBinding$1(this, target));
     $jacocoInit[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();

    LowBatteryController target = this.target;
     $jacocoInit[5] = true;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
       $jacocoInit[6] = true;
      throw exception;
    } else {
       $jacocoInit[7] = true;
      // Clearing target before the fields marks the binding as spent, so a repeat call hits the
      // null check above.
      this.target = null;

      target.imgImage = null;
      target.txtQuestion = null;

      this.btnContinueView.setOnClickListener(null);
      this.btnContinueView = null;
       $jacocoInit[8] = true;
      // The parent's unbind runs last, after this class has cleared its own fields.
      super.unbind();
       $jacocoInit[9] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Ten probe flags cover indices 0 to 9.
      probes = Offline.getProbes(5693132269863818804L, "com/dravavia/uca/troubleshooting/smarthub/LowBatteryController_ViewBinding", 10);
      $jacocoData = probes;
    }
    return probes;
  }
}
