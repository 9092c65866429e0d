/*
 * Ties StatusLEDEthernetController to the two-button troubleshooting layout. The constructor
 * copies the image and question views into the controller, then gives btn_no and btn_yes
 * debouncing listeners that call onNo and onYes. unbind releases everything in the reverse
 * direction: it nulls the target and the controller's view fields, removes both listeners and
 * finally calls the base unbind. A second unbind on the same binding throws, because the null
 * target marks the binding as already cleared.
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

public class StatusLEDEthernetController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  /**
   * Set to null by unbind; that null is the marker that makes a repeated unbind throw.
   */
  private StatusLEDEthernetController target;

  /**
   * Retained only so unbind can clear the No button's listener.
   */
  private View btnNoView;

  /**
   * Retained only so unbind can clear the Yes button's listener.
   */
  private View btnYesView;

  public StatusLEDEthernetController_ViewBinding(final StatusLEDEthernetController target,
      View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    // Both lookups throw if the id is missing or the view has the wrong class, so the controller's
    // fields are never left as an unexpected type.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    // The description names onNo, the method this button triggers, and ButterKnife reports it if
    // btn_no cannot be found.
    View view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    btnNoView = view;
    $jacocoInit[3] = true;
    // The anonymous listener keeps a reference to the captured target until unbind detaches it
    // from the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onNo();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
          $jacocoInit = Offline.getProbes(-3153345978817948689L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetController_ViewBinding$1", 2);
          $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
      }
    });
    $jacocoInit[4] = true;
    // The same local variable now holds the Yes button, whose listener forwards to onYes.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    btnYesView = view;
    $jacocoInit[5] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onYes();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
          // This second listener class caches its own two-slot probe array.
          $jacocoInit = Offline.getProbes(2345016600688714567L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetController_ViewBinding$2", 2);
          $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
      }
    });
    $jacocoInit[6] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    StatusLEDEthernetController target = this.target;
    $jacocoInit[7] = true;
    // Reaching here with a null target means the bindings were already cleared, so the method
    // stops before touching null button fields.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw illegalStateException;
    }
    $jacocoInit[9] = true;
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;

    // Each listener is detached before its field is nulled, so later clicks cannot call into the
    // released controller.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    $jacocoInit[10] = true;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    $jacocoInit[11] = true;
    // The base binding's own unbind runs only after this class has released its fields.
    super.unbind();
    $jacocoInit[12] = true;
  }

  /**
   * Fetches a 13-slot probe array from the agent once and reuses it afterwards.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = StatusLEDEthernetController_ViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-7810391906206572436L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetController_ViewBinding", 13);
      StatusLEDEthernetController_ViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
