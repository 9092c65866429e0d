/*
 * Binds a CellularLEDWhiteFlashingController to its layout. The constructor writes the image and
 * question views into the controller's fields and attaches click listeners that call the
 * controller's onNo and onYes. unbind clears those fields, detaches both listeners and then lets
 * the base binding clean up. A second unbind is an error. Coverage probes are marked in an array
 * shared by the class.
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

public class CellularLEDWhiteFlashingController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Static and shared by all instances; filled lazily by the first $jacocoInit call.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Set in the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private CellularLEDWhiteFlashingController target;

  /**
   * Kept so unbind can later detach the No listener; btnYes serves the Yes button the same way.
   */
  private View btnNo;

  private View btnYes;

  public CellularLEDWhiteFlashingController_ViewBinding(CellularLEDWhiteFlashingController target, View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // Fails with an exception naming 'imgImage' if this id is missing from the layout or the view
    // is of another type.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    View view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    this.btnNo = view;
    $jacocoInit[3] = true;
    // The debouncing listener drops a click that comes before the re-enable from the last accepted
    // click has run. A double tap cannot push two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the target captured from the constructor parameter, which unbind does not clear;
        // removing the listener in unbind is what stops these calls.
        target.onNo();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoDatafalse = $jacocoData;
        if ($jacocoDatafalse == null) {
          $jacocoDatafalse = Offline.getProbes(2381333370229642982L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteFlashingController_ViewBinding$1", 2);
          $jacocoData = $jacocoDatafalse;
        }
        return $jacocoDatafalse;
      }
    });
    $jacocoInit[4] = true;
    // Reuses the local for the Yes button now that btnNo holds the No view.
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
          $jacocoDatafalse = Offline.getProbes(-453292687681859458L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteFlashingController_ViewBinding$2", 2);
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
    CellularLEDWhiteFlashingController target = this.target;
    $jacocoInit[7] = true;
    // Guards against unbinding twice; the first call set target to null.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw illegalStateException;
    }
    this.target = null;
    target.imgImage = null;
    target.txtQuestion = null;
    $jacocoInit[9] = true;
    // Listener removal needs the saved views, so it happens before each field is nulled.
    this.btnNo.setOnClickListener(null);
    this.btnNo = null;
    $jacocoInit[10] = true;
    this.btnYes.setOnClickListener(null);
    this.btnYes = null;
    $jacocoInit[11] = true;
    // The base binding is released last, after this class's own references.
    super.unbind();
    $jacocoInit[12] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      // Thirteen probes for indices 0 to 12.
      boolean[] arrayOfBoolean = Offline.getProbes(1476397734808609419L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteFlashingController_ViewBinding", 13);
      $jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return arrayOfBoolean1;
  }
}
