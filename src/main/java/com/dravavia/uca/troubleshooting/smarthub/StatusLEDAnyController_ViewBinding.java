/*
 * Connects StatusLEDAnyController to its two-button layout. The constructor writes the image and
 * question views into the controller and attaches debouncing listeners that forward the No and Yes
 * buttons to onNo and onYes. Both button views are kept, so unbind can detach their listeners,
 * null the controller's view fields and then let the base binding release its own state. A binding
 * can be unbound only once, because a second unbind throws IllegalStateException.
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

public class StatusLEDAnyController_ViewBinding extends BaseController_ViewBinding {
  private static transient boolean[] $jacocoData;

  /**
   * This field is nulled by unbind, and its null check relies on that.
   */
  private StatusLEDAnyController target;

  /**
   * Kept until unbind so the No listener can be removed.
   */
  private View btnNoView;

  /**
   * Kept until unbind so the Yes listener can be removed.
   */
  private View btnYesView;

  public StatusLEDAnyController_ViewBinding(final StatusLEDAnyController target, View source) {
    super(target, source);
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;
    $jacocoInit[0] = true;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout change fails here rather than later in onViewBound.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    $jacocoInit[1] = true;
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    $jacocoInit[2] = true;
    // The local view is reused for the Yes button once this listener is attached.
    View view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    btnNoView = view;
    $jacocoInit[3] = true;
    // The listener captures the final target parameter, so it keeps calling this controller until
    // unbind removes the listener.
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
          $jacocoInit = Offline.getProbes(-7140353025458094192L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDAnyController_ViewBinding$1", 2);
          $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
      }
    });
    $jacocoInit[4] = true;
    // The same pattern applies to Yes: a layout without btn_yes fails here, after the No listener
    // is already attached.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    btnYesView = view;
    $jacocoInit[5] = true;
    view.setOnClickListener(new DebouncingOnClickListener() {
      private static transient boolean[] $jacocoData;

      {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
      }

      @Override
      public void doClick(View p0) {
        boolean[] $jacocoInit = $jacocoInit();
        target.onYes();
        $jacocoInit[1] = true;
      }

      private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
          // The second listener class has its own two-slot probe array.
          $jacocoInit = Offline.getProbes(-1466983456206082860L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDAnyController_ViewBinding$2", 2);
          $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
      }
    });
    $jacocoInit[6] = true;
  }

  @Override
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    StatusLEDAnyController target = this.target;
    $jacocoInit[7] = true;
    // Guards against a second unbind, which would otherwise dereference button fields that are
    // already null.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[8] = true;
      throw illegalStateException;
    }
    $jacocoInit[9] = true;
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;

    // Both listeners are removed before their references are dropped, so clicks after unbinding no
    // longer reach the released controller.
    btnNoView.setOnClickListener(null);
    btnNoView = null;
    $jacocoInit[10] = true;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    $jacocoInit[11] = true;
    // The base binding is unbound last, after this subclass's fields are cleared.
    super.unbind();
    $jacocoInit[12] = true;
  }

  /**
   * Returns the cached probe array, creating a 13-slot array on first use.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = StatusLEDAnyController_ViewBinding.$jacocoData;
    if ($jacocoData == null) {
      $jacocoData = Offline.getProbes(-7738523894601922631L, "com/dravavia/uca/troubleshooting/smarthub/StatusLEDAnyController_ViewBinding", 13);
      StatusLEDAnyController_ViewBinding.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
