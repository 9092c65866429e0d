/*
 * Connects a StatusLEDEthernetOrangeController to its inflated layout. The constructor looks up
 * the image and question views by id and stores them in the controller's fields. It then attaches
 * a debouncing click listener to the continue button, which calls the controller's onNo. unbind
 * undoes these steps in the same order and then hands off to the base binding. Every method also
 * marks JaCoCo coverage probes in one boolean array shared by the class.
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

public class StatusLEDEthernetOrangeController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  /**
   * Kept so that unbind can reach the controller. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private StatusLEDEthernetOrangeController target;

  /**
   * The continue button, kept only so that unbind can detach its listener.
   */
  private View view2131296325;

  public StatusLEDEthernetOrangeController_ViewBinding(StatusLEDEthernetOrangeController target,
      View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // A required lookup fails with an exception that names the quoted field if the layout has no
    // view with this id or the view has the wrong type.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onNo'");
    view2131296325 = view;
    $jacocoInit[3] = true;
    // The debouncing listener turns rapid repeated taps into a single onNo call, so the router is
    // not asked to push the same screen twice.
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

        probes = Offline.getProbes(-4616279365196015405L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetOrangeController_ViewBinding$1", 2);
        $jacocoData = probes;

        return probes;
      }
    });
    $jacocoInit[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    StatusLEDEthernetOrangeController target = this.target;
    $jacocoInit[5] = true;

    // A second unbind throws here, because the first call already cleared target.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw e;
    }
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;

    $jacocoInit[7] = true;
    // Detaching the listener drops the anonymous class's reference to the controller, so the view
    // no longer keeps it alive.
    view2131296325.setOnClickListener(null);
    view2131296325 = null;

    $jacocoInit[8] = true;
    super.unbind();
    $jacocoInit[9] = true;
  }

  /**
   * Fetches the probe array from the JaCoCo offline runtime on first use and caches it. The size
   * of 10 matches the highest index used above plus one.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes != null) return probes;

    probes = Offline.getProbes(1739636337798241250L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDEthernetOrangeController_ViewBinding", 10);
    $jacocoData = probes;

    return probes;
  }
}
