/*
 * Asks, in the smart hub cellular LED troubleshooting flow, whether the LED is yellow. A
 * two-button layout shows a yellow-LED image with the question. The view binding fills imgImage
 * and txtQuestion and calls onNo or onYes on a tap. No pushes CellularLEDRedController and Yes
 * pushes FairSignalStrengthController. Both push with slide-up animations, so Back returns to this
 * screen.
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

public class CellularLEDYellowController extends BaseController {
  private static transient boolean[] $jacocoData;

  /**
   * Assigned by the view binding and nulled again by its unbind; txtQuestion is handled the same
   * way.
   */
  ImageView imgImage;

  TextView txtQuestion;

  public CellularLEDYellowController() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    boolean[] $jacocoInit = $jacocoInit();
    // Not attached to the container here; the router attaches the returned view.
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
    // Needs the binding to have set imgImage and txtQuestion first, or these calls throw
    // NullPointerException.
    this.imgImage.setImageResource(R.drawable.ic_smarthub_angled_left_led_yellow);
    $jacocoInit[6] = true;
    this.txtQuestion.setText(R.string.troubleshoot_smarthub_cellular_led_yellow);
    $jacocoInit[7] = true;
  }

  @Override
  protected void onViewDestroyed() {
    // Only records a probe; view fields are cleared by the binding's unbind.
    $jacocoInit()[8] = true;
  }

  void onNo() {
    boolean[] $jacocoInit = $jacocoInit();
    // Pushes the next question rather than popping, so this screen stays on the back stack. Each
    // transaction gets its own slide-up handlers for push and pop.
    getRouter().pushController(RouterTransaction.with(new CellularLEDRedController()).popChangeHandler(new SlidUpChangeHandler()).pushChangeHandler(new SlidUpChangeHandler()));
    $jacocoInit[9] = true;
  }

  void onYes() {
    boolean[] $jacocoInit = $jacocoInit();
    getRouter().pushController(RouterTransaction.with(new FairSignalStrengthController()).popChangeHandler(new SlidUpChangeHandler()).pushChangeHandler(new SlidUpChangeHandler()));
    $jacocoInit[10] = true;
  }

  // Lazily fetches the coverage probe array for this class.
  private static boolean[] $jacocoInit() {
    boolean[] arrayOfBoolean1 = $jacocoData;
    if (arrayOfBoolean1 == null) {
      boolean[] arrayOfBoolean = Offline.getProbes(-5228987826594042441L, "com/dravavia/uca/troubleshooting/smarthub/CellularLEDYellowController", 11);
      $jacocoData = arrayOfBoolean;
      return arrayOfBoolean;
    } 
    return arrayOfBoolean1;
  }
}
