/*
 * Connects a StrongSignalStrengthController to its layout. Besides the image and question views,
 * it stores both button views in the controller as TextViews so their labels can be changed. Taps
 * are routed crosswise: btn_yes goes to onNo and btn_no goes to onYes. unbind nulls all four
 * controller fields, detaches both listeners and may run only once.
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

public class StrongSignalStrengthController_ViewBinding extends BaseController_ViewBinding {
  private StrongSignalStrengthController target;

  /**
   * Kept apart from target.txtYes and target.txtNo because unbind nulls those fields before it
   * removes the listeners.
   */
  private View btnYesView;
  private View btnNoView;
  private static transient boolean[] $jacocoData;

  public StrongSignalStrengthController_ViewBinding(final StrongSignalStrengthController target, View source) {
    super(target, source);
        boolean[] zArr = $jacocoInit();
    this.target = target;
        zArr[0] = true;

    View view;
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
        zArr[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
        zArr[2] = true;
    // Each button is looked up once and then cast, so one view serves as both the txtYes field and
    // the click source. castView throws if btn_yes is not a TextView.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'txtYes' and method 'onNo'");
        zArr[3] = true;
    target.txtYes = Utils.castView(view, R.id.btn_yes, "field 'txtYes'", TextView.class);
    btnYesView = view;
        zArr[4] = true;
    // Tapping btn_yes calls onNo; the names are crossed on purpose to match the controller's
    // @OnClick ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
        zArr[5] = true;
    // Same pattern for btn_no, whose view becomes txtNo and whose taps call onYes.
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'txtNo' and method 'onYes'");
        zArr[6] = true;
    target.txtNo = Utils.castView(view, R.id.btn_no, "field 'txtNo'", TextView.class);
    btnNoView = view;
        zArr[7] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYes();
      }
    });
        zArr[8] = true;
  }

  @Override
  public void unbind() {
        boolean[] zArr = $jacocoInit();
    StrongSignalStrengthController target = this.target;
        zArr[9] = true;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) {
        zArr[10] = true;
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;
    // The button fields are nulled too, unlike the other screens' bindings, because this
    // controller also holds the buttons.
    target.txtYes = null;
    target.txtNo = null;
        zArr[11] = true;

    // Removing the listeners drops the views' reference to the controller through the captured
    // target.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
        zArr[12] = true;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
        zArr[13] = true;

    // The superclass unbinds last, mirroring the constructor, where it binds first.
    super.unbind();
        zArr[14] = true;
  }

  /**
   * Fetches the JaCoCo coverage probe array on first use. It has 15 slots, for indices 0 to 14.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = StrongSignalStrengthController_ViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(5489152191161571089L, "com/dravavia/uca/troubleshooting/smarthub/StrongSignalStrengthController_ViewBinding", 15);
      StrongSignalStrengthController_ViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
