/*
 * Wires a StatusRedFlashingSlowlyController to its inflated layout. The constructor looks up the
 * image and question views and stores them in the controller, then routes taps on btn_no and
 * btn_yes to the controller's onNo and onYes. unbind undoes each of these steps and may run only
 * once per binding. The superclass binds first in the constructor and unbinds last in unbind.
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

public class StatusRedFlashingSlowlyController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private StatusRedFlashingSlowlyController target;

  /**
   * The button views are kept here so unbind can detach their click listeners, because the
   * controller has no fields for them.
   */
  private View btnNoView;
  private View btnYesView;
  private static transient boolean[] $jacocoData;

  public StatusRedFlashingSlowlyController_ViewBinding(final StatusRedFlashingSlowlyController target, View source) {
    super(target, source);
        boolean[] zArr = $jacocoInit();
    this.target = target;
        zArr[0] = true;

    View view;
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        zArr[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        zArr[2] = true;
    // findRequiredView throws if the layout has no btn_no, and the message names "method 'onNo'".
    // A layout edit therefore fails at bind time instead of leaving a dead button.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    btnNoView = view;
        zArr[3] = true;
    // The anonymous listener captures target, which is why unbind has to remove it again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
        zArr[4] = true;
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    btnYesView = view;
        zArr[5] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYes();
      }
    });
        zArr[6] = true;
  }

  @Override
  public void unbind() {
        boolean[] zArr = $jacocoInit();
    StatusRedFlashingSlowlyController target = this.target;
        zArr[7] = true;
    if (target == null) {
        zArr[8] = true;
      // Reached when unbind runs twice on the same binding.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any view is touched, so a later unbind call stops at the check above.
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;
        zArr[9] = true;

    // Removing the listeners drops the views' hold on the controller through the captured target.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
        zArr[10] = true;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
        zArr[11] = true;

    super.unbind();
        zArr[12] = true;
  }

  /**
   * Fetches this class's JaCoCo coverage probe array on first use and caches it in the static
   * field. It has 13 slots, matching indices 0 to 12 set above.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = StatusRedFlashingSlowlyController_ViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(5530411175870817099L, "com/dravavia/uca/troubleshooting/smarthub/StatusRedFlashingSlowlyController_ViewBinding", 13);
      StatusRedFlashingSlowlyController_ViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
