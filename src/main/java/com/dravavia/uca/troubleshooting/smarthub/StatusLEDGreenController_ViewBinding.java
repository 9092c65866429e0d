/*
 * Connects a StatusLEDGreenController to its layout. The constructor writes the image and question
 * views into the controller. It binds btn_yes to onYes and btn_no to onNo, and saves each button
 * so that unbind can remove its listener. unbind clears the controller fields first, then each
 * listener in the order they were attached, then calls the base class. All methods record JaCoCo
 * probes in one shared array.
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

public class StatusLEDGreenController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  /**
   * Non-null only while bound. unbind uses a null value to reject a repeated call.
   */
  private StatusLEDGreenController target;

  /**
   * The yes button, kept so that its listener can be removed later.
   */
  private View view2131296344;

  /**
   * The no button, kept for the same reason.
   */
  private View view2131296335;

  public StatusLEDGreenController_ViewBinding(StatusLEDGreenController target, View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    // Throws, naming onYes in the message, if the layout lacks btn_yes.
    View view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    view2131296344 = view;
    $jacocoInit[3] = true;
    // The debouncing listener runs onYes only once per burst of taps, so only one dialog opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onYes();

        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) return probes;

        probes = Offline.getProbes(7502848486974236306L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDGreenController_ViewBinding$1", 2);
        $jacocoData = probes;

        return probes;
      }
    });
    $jacocoInit[4] = true;
    // The local variable is reused safely, because the yes button is already stored in its field.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    view2131296335 = view;
    $jacocoInit[5] = true;
    // Debouncing here stops the red-flashing screen from being pushed more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onNo();

        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) return probes;

        probes = Offline.getProbes(-2241366125467528586L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDGreenController_ViewBinding$2", 2);
        $jacocoData = probes;

        return probes;
      }
    });
    $jacocoInit[6] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    StatusLEDGreenController target = this.target;
    $jacocoInit[7] = true;

    // Refuses a second unbind, because the controller and views were released on the first.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw e;
    }
    this.target = null;

    // Clearing these fields means the controller no longer references the views of a destroyed
    // layout.
    target.imgImage = null;
    target.txtQuestion = null;

    $jacocoInit[9] = true;
    // Removing the listener breaks the view's reference back to the controller through the
    // anonymous class.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;

    $jacocoInit[10] = true;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    $jacocoInit[11] = true;
    // The base class releases its own bindings only after this class has finished.
    super.unbind();
    $jacocoInit[12] = true;
  }

  /**
   * Fetches the class's probe array once and then reuses it. Its 13 entries match indices 0
   * through 12.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) return probes;

    probes = Offline.getProbes(-4295588222838959223L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDGreenController_ViewBinding", 13);
    $jacocoData = probes;

    return probes;
  }
}
