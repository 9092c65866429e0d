package com.dravavia.uca.troubleshooting.smarthub;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.base.MainUIProvider;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Smart hub low-battery screen using the one-button troubleshooting layout. Its button opens a
 * dialog whose OK finishes the host activity.
 */
public class LowBatteryController extends BaseController {
  private static transient boolean[] $jacocoData;

  /**
   * Assigned by LowBatteryController_ViewBinding; null before binding and again after unbind.
   */
  ImageView imgImage;

  TextView txtQuestion;

  public LowBatteryController() {
    super();
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
     $jacocoInit[0] = true;
  }

  /**
   * Inflate the view that will be shown for this controller
   *
   * @param inflater  Inflater to inflate the view
   * @param container Container to inflate the view into
   * @return View to show for this controller
   */
  @Override
  protected View inflateView(LayoutInflater inflater, ViewGroup container) {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
    // attachToRoot is false, so the view is returned unattached rather than added to the container
    // here.
    View view = inflater.inflate(R.layout.controller_troubleshoot_one_button, container, false);
     $jacocoInit[1] = true;
    return view;
  }

  /**
   * Called when this controller's view has been bound
   *
   * @param view View that has been bound
   */
  @Override
  protected void onViewBound(View view) {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();
    // super runs first so the base class completes its binding work before the toolbar and views
    // are configured below.
    super.onViewBound(view);
     $jacocoInit[2] = true;
    this.getToolbar().setVisibility(View.VISIBLE);
     $jacocoInit[3] = true;
    this.getToolbar().setTitle(R.string.troubleshoot_smarthub_low_battery_heading);
     $jacocoInit[4] = true;
    this.getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BACK);
     $jacocoInit[5] = true;
    this.imgImage.setImageResource(R.drawable.ic_smarthub_power_plug);
     $jacocoInit[6] = true;
    this.txtQuestion.setText(R.string.troubleshoot_smarthub_low_battery);
     $jacocoInit[7] = true;
  }

  @Override
  protected void onViewDestroyed() {
     $jacocoInit()[8] = true;
  }

  /**
   * Runs from the btn_continue click listener. It shows one dialog whose only button ends the
   * whole activity, not just this controller.
   */
  void onContinue() {
    boolean[] $jacocoInit;
     $jacocoInit = $jacocoInit();

    LayoutInflater inflater = this.getActivity().getLayoutInflater();
     $jacocoInit[9] = true;
    // No parent is passed because the dialog takes ownership of this view through setView.
    View dialogView = inflater.inflate(R.layout.dialog_alert_with_imageview, null);
     $jacocoInit[10] = true;
    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity(), R.style.MyDialogTheme);
     $jacocoInit[11] = true;
    builder.setTitle("");
     $jacocoInit[12] = true;
    builder.setView(dialogView);
     $jacocoInit[13] = true;
    // setMessage returns the same builder, so the positive button set below ends up on this
    // dialog.
    AlertDialog.Builder messageBuilder = builder.setMessage(R.string.press_green_btn);
    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
      private static transient boolean[] $jacocoData;

      /**
       * This method will be invoked when a button in the dialog is clicked.
       *
       * @param dialog The dialog that received the click.
       * @param id     The button that was clicked (e.g.
       *               {@link android.content.DialogInterface#BUTTON1}) or the position
       *               of the item clicked.
       */
      @Override
      public void onClick(DialogInterface dialog, int id) {
        boolean[] $jacocoInit;
         $jacocoInit = $jacocoInit();

        // finish() closes the host activity, which leaves the troubleshooting flow entirely.
        LowBatteryController.this.getActivity().finish();
         $jacocoInit[1] = true;
      }

      {
        boolean[] $jacocoInit;
         $jacocoInit = $jacocoInit();
         $jacocoInit[0] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
          probes = Offline.getProbes(1426361223852990592L, "com/dravavia/uca/troubleshooting/smarthub/LowBatteryController$1", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    };
     $jacocoInit[14] = true;
    messageBuilder.setPositiveButton(R.string.OK, listener);
     $jacocoInit[15] = true;
    builder.create();
     $jacocoInit[16] = true;
    builder.show();
     $jacocoInit[17] = true;
  }

  /**
   * 18 probes cover indices 0 through 17. The dialog listener keeps its own separate array of 2.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(-5006801999564174216L, "com/dravavia/uca/troubleshooting/smarthub/LowBatteryController", 18);
      $jacocoData = probes;
    }
    return probes;
  }
}
