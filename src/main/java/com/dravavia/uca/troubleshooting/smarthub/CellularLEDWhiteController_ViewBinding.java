/*
 * Binds a CellularLEDWhiteController to its inflated layout. The constructor looks up the image
 * and question views by id and stores them in the controller's fields. It then routes taps on the
 * No and Yes buttons to the controller's onNo and onYes. unbind undoes every step, removing both
 * click listeners and clearing each reference. It may run only once per binding. Each method also
 * marks coverage probes in an array shared by the class.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CellularLEDWhiteController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Shared by every instance of this class; it stays null until the first $jacocoInit call fills
   * it.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Non-null from construction until unbind; unbind reads a null here as a second call.
   */
  private CellularLEDWhiteController target;

  /**
   * Held only so unbind can remove the listener it set on this button; btnYes is held for the same
   * reason.
   */
  private View btnNo;

  private View btnYes;

  public CellularLEDWhiteController_ViewBinding(CellularLEDWhiteController target, View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // Throws if the layout has no view with this id or the view is not an ImageView; the quoted
    // text names the field in that error.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    View view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    this.btnNo = view;
    $jacocoInit[3] = true;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // re-enable has run. A quick double tap therefore calls onNo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        // Calls the constructor parameter captured by this anonymous class, not this.target, so
        // clearing that field alone would not stop the call.
        target.onNo();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoDatafalse = $jacocoData;
        if ($jacocoDatafalse == null) {
          $jacocoDatafalse = Offline.getProbes(9144921599852824101L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteController_ViewBinding$1", 2);
          $jacocoData = $jacocoDatafalse;
        }
        return $jacocoDatafalse;
      }
    });
    $jacocoInit[4] = true;
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    this.btnYes = view;
    $jacocoInit[5] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onYes();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoDatafalse = $jacocoData;
        if ($jacocoDatafalse == null) {
          $jacocoDatafalse = Offline.getProbes(-9014113968009013763L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteController_ViewBinding$2", 2);
          $jacocoData = $jacocoDatafalse;
        }
        return $jacocoDatafalse;
      }
    });
    $jacocoInit[6] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    CellularLEDWhiteController target = this.target;
    $jacocoInit[7] = true;
    // A second unbind on the same binding ends here with an exception.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw illegalStateException;
    }
    this.target = null;
    target.imgImage = null;
    target.txtQuestion = null;
    $jacocoInit[9] = true;
    // Each listener is removed through the saved view before the reference is dropped. Otherwise
    // the buttons would keep calling into the controller.
    this.btnNo.setOnClickListener(null);
    this.btnNo = null;
    $jacocoInit[10] = true;
    this.btnYes.setOnClickListener(null);
    this.btnYes = null;
    $jacocoInit[11] = true;
    super.unbind();
    $jacocoInit[12] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      // Thirteen probes, matching indices 0 to 12 marked above.
      boolean[] arrayOfBoolean = Offline.getProbes(5852814562868764933L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteController_ViewBinding", 13);
      $jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return arrayOfBoolean1;
  }
}
