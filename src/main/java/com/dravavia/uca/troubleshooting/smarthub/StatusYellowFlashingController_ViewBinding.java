/*
 * Connects a StatusYellowFlashingController to its layout. It stores the image and question views
 * in the controller and sends btn_no taps to onNo and btn_yes taps to onYes. unbind reverses all
 * of this and may be called only once. The layout ids are the same as those bound for the other
 * two-button troubleshooting screens.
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

public class StatusYellowFlashingController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Null after unbind; this is the only marker of a cleared binding.
   */
  private StatusYellowFlashingController target;

  /**
   * Needed only so unbind can reach the buttons again, because the controller keeps no reference
   * to them.
   */
  private View btnNoView;
  private View btnYesView;
  private static transient boolean[] $jacocoData;

  public StatusYellowFlashingController_ViewBinding(final StatusYellowFlashingController target, View source) {
    super(target, source);
        boolean[] zArr = $jacocoInit();
    this.target = target;
        zArr[0] = true;

    View view;
    // Throws if the view is missing or is not an ImageView, and the message names "field
    // 'imgImage'".
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        zArr[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        zArr[2] = true;
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    btnNoView = view;
        zArr[3] = true;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not push two
    // controllers.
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
    StatusYellowFlashingController target = this.target;
        zArr[7] = true;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) {
        zArr[8] = true;
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the controller's view fields lets the old view hierarchy be freed while the
    // controller itself stays alive.
    target.imgImage = null;
    target.txtQuestion = null;
        zArr[9] = true;

    btnNoView.setOnClickListener(null);
    btnNoView = null;
        zArr[10] = true;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
        zArr[11] = true;

    // Called after this class's own cleanup, mirroring the constructor, where super runs first.
    super.unbind();
        zArr[12] = true;
  }

  /**
   * Fetches the JaCoCo coverage probe array on first use. It has 13 slots, for indices 0 to 12.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = StatusYellowFlashingController_ViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(7427397949617283645L, "com/dravavia/uca/troubleshooting/smarthub/StatusYellowFlashingController_ViewBinding", 13);
      StatusYellowFlashingController_ViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
