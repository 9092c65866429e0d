/*
 * Connects a StatusLEDEthernetOrangeRedController to its layout. The constructor assigns the image
 * and question views into the controller. It then wires btn_no to onNo and btn_yes to onYes, each
 * through its own debouncing listener. Each button is kept in a field so that unbind can detach
 * its listener. unbind clears the controller fields and then the listeners, and finishes with the
 * base class unbind. A JaCoCo probe array, fetched once per class, records which steps ran.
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

public class StatusLEDEthernetOrangeRedController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private StatusLEDEthernetOrangeRedController target;

  /**
   * The no button, held only so that unbind can remove its listener.
   */
  private View view2131296335;

  /**
   * The yes button, held for the same reason.
   */
  private View view2131296344;

  public StatusLEDEthernetOrangeRedController_ViewBinding(
      StatusLEDEthernetOrangeRedController target, View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    // The quoted description appears in the exception thrown when btn_no is missing from the
    // inflated layout.
    View view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    view2131296335 = view;
    $jacocoInit[3] = true;
    // Debouncing stops a burst of taps from pushing the next controller more than once.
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

        probes = Offline.getProbes(6863957042420351508L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetOrangeRedController_ViewBinding$1", 2);
        $jacocoData = probes;

        return probes;
      }
    });
    $jacocoInit[4] = true;
    // The local variable is reused for the second button. The first button is already saved in its
    // field, so nothing is lost.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    view2131296344 = view;
    $jacocoInit[5] = true;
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

        probes = Offline.getProbes(-7180838531056663915L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetOrangeRedController_ViewBinding$2", 2);
        $jacocoData = probes;

        return probes;
      }
    });
    $jacocoInit[6] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    StatusLEDEthernetOrangeRedController target = this.target;
    $jacocoInit[7] = true;

    // A second call to unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw e;
    }
    this.target = null;

    // Nulling these fields stops the controller from referencing views of a layout that is being
    // discarded.
    target.imgImage = null;
    target.txtQuestion = null;

    $jacocoInit[9] = true;
    // Each listener holds the controller. Removing it before nulling the field breaks that
    // reference.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    $jacocoInit[10] = true;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;

    $jacocoInit[11] = true;
    // The base unbind runs last, after this class has released its own views.
    super.unbind();
    $jacocoInit[12] = true;
  }

  /**
   * Creates the shared probe array on first use and returns the same array afterwards. Its 13
   * slots match indices 0 through 12.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) return probes;

    probes = Offline.getProbes(7934312796857916841L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetOrangeRedController_ViewBinding", 13);
    $jacocoData = probes;

    return probes;
  }
}
