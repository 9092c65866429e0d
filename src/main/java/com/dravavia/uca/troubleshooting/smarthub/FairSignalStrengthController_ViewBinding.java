/*
 * Binds a troubleshooting screen's controller to its inflated layout. The constructor looks up the
 * image, the question text and two buttons by id, stores them in the controller's fields and
 * attaches debouncing click listeners. unbind reverses all of this and may run only once per
 * binding. Each step sets a flag in a shared probe array to record that it executed.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class FairSignalStrengthController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  private FairSignalStrengthController target;

  /**
   * Button views are kept here so unbind can detach the listeners it attached.
   */
  private View btnYesView;

  private View btnNoView;

  public FairSignalStrengthController_ViewBinding(final FairSignalStrengthController target,
                                                  View source) {
    super(target, source);
    boolean[] $jacocoInit;
     $jacocoInit = FairSignalStrengthController_ViewBinding.$jacocoInit();

    this.target = target;
     $jacocoInit[0] = true;

    // A missing id makes the lookup throw, and the quoted text names the field in the message.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
     $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
     $jacocoInit[2] = true;
    // A click on btn_yes goes through listener $1, which calls target.onNo(). Below, btn_no goes
    // through $2, which calls target.onYes().
    View view = Utils.findRequiredView(source, R.id.btn_yes, "field 'txtYes' and method 'onNo'");
     $jacocoInit[3] = true;
    target.txtYes = Utils.castView(view, R.id.btn_yes, "field 'txtYes'", TextView.class);
    btnYesView = view;
     $jacocoInit[4] = true;
    view.setOnClickListener(new FairSignalStrengthController_ViewBinding$1(this, target));
     $jacocoInit[5] = true;
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'txtNo' and method 'onYes'");
     $jacocoInit[6] = true;
    target.txtNo = Utils.castView(view, R.id.btn_no, "field 'txtNo'", TextView.class);
    btnNoView = view;
     $jacocoInit[7] = true;
    view.setOnClickListener(new FairSignalStrengthController_ViewBinding$2(this, target));
     $jacocoInit[8] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();

    FairSignalStrengthController target = this.target;
     $jacocoInit[9] = true;
    // A null target means unbind already ran, because the other branch clears it first, so a
    // repeat call throws.
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
       $jacocoInit[10] = true;
      throw exception;
    } else {
       $jacocoInit[11] = true;
      this.target = null;

      target.imgImage = null;
      target.txtQuestion = null;
      target.txtYes = null;
      target.txtNo = null;

      // Removing the listeners drops their references to the controller, so neither can fire after
      // unbind.
      this.btnYesView.setOnClickListener(null);
      this.btnYesView = null;
       $jacocoInit[12] = true;
      this.btnNoView.setOnClickListener(null);
      this.btnNoView = null;
       $jacocoInit[13] = true;
      super.unbind();
       $jacocoInit[14] = true;
    }
  }

  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      // Asks for 15 probe flags, which match indices 0 to 14 used above.
      probes = Offline.getProbes(1912051564468647665L, "com/dravavia/uca/troubleshooting/smarthub/FairSignalStrengthController_ViewBinding", 15);
      $jacocoData = probes;
    }
    return probes;
  }
}
