/*
 * Connects WeakSignalStrengthController's image, question text and two button views to its fields,
 * and sends each button's clicks to a method: btn_yes calls onNo and btn_no calls onYes. The
 * parent binding is built first and released last. unbind clears the fields and the listeners so
 * the views no longer refer to the controller.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class WeakSignalStrengthController_ViewBinding extends BaseController_ViewBinding {
  private WeakSignalStrengthController target;

  /**
   * Held so that unbind can remove the click listener after the controller's own field has been
   * nulled.
   */
  private View btnYesView;

  private View btnNoView;

  @UiThread
  public WeakSignalStrengthController_ViewBinding(final WeakSignalStrengthController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    // One lookup serves both the field and the listener, and castView then checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.btn_yes, "field 'txtYes' and method 'onNo'");
    target.txtYes = Utils.castView(view, R.id.btn_yes, "field 'txtYes'", TextView.class);
    btnYesView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // triggers one navigation rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'txtNo' and method 'onYes'");
    target.txtNo = Utils.castView(view, R.id.btn_no, "field 'txtNo'", TextView.class);
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYes();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeakSignalStrengthController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;
    target.txtYes = null;
    target.txtNo = null;

    // Removing the listeners drops the anonymous classes that hold the controller, so the views
    // stop keeping it reachable.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;

    super.unbind();
  }
}
