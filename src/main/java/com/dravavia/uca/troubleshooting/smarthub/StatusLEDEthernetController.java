/*
 * Presents the same smart-hub LED question as StatusLEDAnyController, with the same layout, title,
 * image and text, but without any visit counter. StatusLEDEthernetController_ViewBinding fills
 * imgImage and txtQuestion and routes both buttons here. onNo pushes ConnectMainsController with
 * slide-up transitions.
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

public class StatusLEDEthernetController extends BaseController {
  private static transient boolean[] $jacocoData;

  /**
   * These fields are filled by the view binding and nulled by its unbind, so they are only usable
   * while the view is bound.
   */
  ImageView imgImage;
  TextView txtQuestion;

  public StatusLEDEthernetController() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    boolean[] $jacocoInit = $jacocoInit();
    // The view is not attached to container because the caller adds the returned view itself.
    View inflate = inflater.inflate(R.layout.controller_troubleshoot_two_button, container, false);
    $jacocoInit[1] = true;
    return inflate;
  }

  @Override
  protected void onViewBound(View view) {
    boolean[] $jacocoInit = $jacocoInit();
    super.onViewBound(view);
    $jacocoInit[2] = true;
    getToolbar().setVisibility(View.VISIBLE);
    $jacocoInit[3] = true;
    getToolbar().setTitle(R.string.troubleshoot_smarthub_status_led_heading);
    $jacocoInit[4] = true;
    // The toolbar's left-hand action is set to back navigation on every bind.
    getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
    $jacocoInit[5] = true;
    imgImage.setImageResource(R.drawable.ic_smarthub_angled_led_black);
    $jacocoInit[6] = true;
    txtQuestion.setText(R.string.troubleshoot_smarthub_any_illuminated);
    $jacocoInit[7] = true;
  }

  @Override
  protected void onViewDestroyed() {
    $jacocoInit()[8] = true;
  }

  void onNo() {
    boolean[] $jacocoInit = $jacocoInit();
    // Each tap pushes a fresh ConnectMainsController, which slides up on push and slides back on
    // pop.
    getRouter().pushController(RouterTransaction.with(new ConnectMainsController())
            .popChangeHandler(new SlidUpChangeHandler())
            .pushChangeHandler(new SlidUpChangeHandler()));
    $jacocoInit[9] = true;

  }

  void onYes() {
    $jacocoInit()[10] = true;
  }

  /**
   * Caches an 11-slot probe array on first use.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = StatusLEDEthernetController.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(359296081356616352L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetController", 11);
      StatusLEDEthernetController.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
