/*
 * Binds a SIMCardPINIncorrectController to its inflated layout. The constructor looks up the image
 * and question views by id, writes them into the controller's fields, and wires the continue
 * button to the controller's onNo through a debouncing click listener. unbind undoes this: it
 * clears the controller's fields, detaches the button listener and then hands off to the base
 * binding. Each binding can be unbound once, because a second call finds the target already null
 * and throws.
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

public class SIMCardPINIncorrectController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Per-class probe flags for the JaCoCo offline agent, filled lazily by $jacocoInit.
   */
  private static transient boolean[] $jacocoData;

  /**
   * Kept so unbind can clear the controller's view fields; it is set to null there, and that null
   * is how a repeated unbind is detected.
   */
  private SIMCardPINIncorrectController target;

  /**
   * Held only so unbind can remove the click listener attached below.
   */
  private View btnContinueView;

  public SIMCardPINIncorrectController_ViewBinding(final SIMCardPINIncorrectController target,
      View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    // The continue button is routed to onNo; ButterKnife puts the description string in the
    // exception it throws if btn_continue is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onNo'");
    btnContinueView = view;
    $jacocoInit[3] = true;
    // The debouncing listener suppresses repeat taps in quick succession, so a double tap normally
    // triggers a single onNo call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onNo();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
          // The listener class caches its own two-slot probe array, fetched on first use.
          $jacocoInit = Offline.getProbes(-4123008686647254563L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardPINIncorrectController_ViewBinding$1", 2);
          $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
      }
    });
    $jacocoInit[4] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    SIMCardPINIncorrectController target = this.target;
    $jacocoInit[5] = true;
    // A null target means unbind already ran, and failing here stops a second call from using the
    // already released button view.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[6] = true;
      throw illegalStateException;
    }
    $jacocoInit[7] = true;
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;

    // Removing the listener drops the anonymous class, which still holds the captured controller,
    // from the button.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    $jacocoInit[8] = true;
    // The base binding is released only after this subclass's own fields are cleared.
    super.unbind();
    $jacocoInit[9] = true;
  }

  /**
   * Returns the cached probe array; the agent is asked for a ten-slot array only when none is
   * cached yet.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = SIMCardPINIncorrectController_ViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(2776780767505303105L, "com/dravavia/uca/troubleshooting/smarthub/SIMCardPINIncorrectController_ViewBinding", 10);
      SIMCardPINIncorrectController_ViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
