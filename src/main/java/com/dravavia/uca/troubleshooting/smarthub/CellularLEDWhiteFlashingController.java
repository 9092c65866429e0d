/*
 * Shows one step of the smart hub cellular LED troubleshooting flow. The two-button layout shows a
 * white-LED image and asks whether the LED is flashing white. Its view binding fills imgImage and
 * txtQuestion and sends button taps to onNo and onYes. No pops back to the screen tagged
 * StatusRedFlashingQuicklyController. Yes pushes SIMCardPINIncorrectController on top of this one.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.utils.SlidUpChangeHandler;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CellularLEDWhiteFlashingController extends BaseController {
  private static transient boolean[] $jacocoData;

  /**
   * Set by the view binding after inflation and cleared by its unbind, so null outside that span;
   * txtQuestion follows the same rule.
   */
  ImageView imgImage;

  TextView txtQuestion;

  public CellularLEDWhiteFlashingController() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    boolean[] $jacocoInit = $jacocoInit();
    // attachToRoot is false because the router adds the returned view to the container itself.
    View view = inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    $jacocoInit[1] = true;
    return view;
  }

  @Override
  protected void onViewBound(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    super.onViewBound(view);
    $jacocoInit[2] = true;
    getToolbar().setVisibility(View.VISIBLE);
    $jacocoInit[3] = true;
    getToolbar().setTitle(R.string.troubleshoot_smarthub_cellular_led_heading);
    $jacocoInit[4] = true;
    getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
    $jacocoInit[5] = true;
    // Depends on the binding having already set imgImage and txtQuestion; if either is still null
    // these calls throw NullPointerException.
    this.imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_white);
    $jacocoInit[6] = true;
    this.txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_led_flashing_white);
    $jacocoInit[7] = true;
  }

  @Override
  protected void onViewDestroyed() {
    // Records a probe only; the binding's unbind clears the view fields, not this method.
    $jacocoInit()[8] = true;
  }

  void onNo() {
    boolean[] $jacocoInit = $jacocoInit();
    // Pops every controller above the one pushed with this tag. If no such tag is on the back
    // stack, Conductor returns false, which is ignored, and nothing changes.
    getRouter().popToTag("StatusRedFlashingQuicklyController", new SlidUpChangeHandler());
    $jacocoInit[9] = true;
  }

  void onYes() {
    boolean[] $jacocoInit = $jacocoInit();
    // A new slide-up handler animates the push and another animates the later pop, so Back
    // reverses the slide. This screen stays underneath on the stack.
    getRouter().pushController(RouterTransaction.with(new SIMCardPINIncorrectController()).popChangeHandler(new SlidUpChangeHandler()).pushChangeHandler(new SlidUpChangeHandler()));
    $jacocoInit[10] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      boolean[] arrayOfBoolean = Offline.getProbes(7839292180495537903L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDWhiteFlashingController", 11);
      $jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return arrayOfBoolean1;
  }
}
