/*
 * Binds a CellularLEDYellowController to its layout. The constructor finds the image and question
 * views and writes them into the controller. It then hooks the No and Yes buttons to the
 * controller's onNo and onYes through debouncing click listeners. unbind reverses all of this and
 * hands over to the base binding. It throws if called again. A class-wide coverage probe array is
 * marked as each step completes.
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

public class CellularLEDYellowController_ViewBinding extends BaseController_ViewBinding {
  /**
   * One array per class, null until $jacocoInit first fetches it.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Non-null only between construction and unbind; unbind's null check relies on this.
   */
  private CellularLEDYellowController target;

  /**
   * Retained so unbind can remove this button's listener; btnYes is retained likewise.
   */
  private View btnNo;

  private View btnYes;

  public CellularLEDYellowController_ViewBinding(CellularLEDYellowController target, View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;
    // Throws an exception that mentions 'imgImage' if the id is absent or the view is not an
    // ImageView.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    View view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    this.btnNo = view;
    $jacocoInit[3] = true;
    // A click arriving before the re-enable from the previous accepted click has run is ignored,
    // so one double tap calls onNo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        $jacocoInit()[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        // Calls the captured constructor parameter, not this.target; detaching the listener in
        // unbind is what ends these calls.
        target.onNo();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoDatafalse = $jacocoData;
        if ($jacocoDatafalse == null) {
          $jacocoDatafalse = Offline.getProbes(-5158433523793997430L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDYellowController_ViewBinding$1", 2);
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
          $jacocoDatafalse = Offline.getProbes(9049834656422137797L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDYellowController_ViewBinding$2", 2);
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
    CellularLEDYellowController target = this.target;
    $jacocoInit[7] = true;
    // Hit when unbind runs a second time, since the first call cleared target.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw illegalStateException;
    }
    this.target = null;
    target.imgImage = null;
    target.txtQuestion = null;
    $jacocoInit[9] = true;
    // The saved views are needed to remove the listeners, so each is used before it is set to
    // null.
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
      // Thirteen probes, covering indices 0 to 12.
      boolean[] arrayOfBoolean = Offline.getProbes(6976884383632635299L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDYellowController_ViewBinding", 13);
      $jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return arrayOfBoolean1;
  }
}
