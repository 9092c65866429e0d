/*
 * Binds StatusRedFlashingQuicklyController's fields and button handlers to the views of its
 * inflated layout. The constructor looks up the image and question views and the yes and no
 * buttons in source, assigning the first two to the controller and hooking the buttons to onYes
 * and onNo with debouncing listeners. unbind undoes every step once, then releases the base
 * binding.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class StatusRedFlashingQuicklyController_ViewBinding extends BaseController_ViewBinding {
  /**
   * Non-null while bound; cleared in unbind to detect a repeated call.
   */
  private StatusRedFlashingQuicklyController target;

  /**
   * Holds the yes button so its listener can be removed.
   */
  private View view2131296344;

  /**
   * Holds the no button so its listener can be removed.
   */
  private View view2131296335;

  public StatusRedFlashingQuicklyController_ViewBinding(StatusRedFlashingQuicklyController target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws if this id is absent or is not an ImageView; the string identifies the field in the
    // error.
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onYes'");
    view2131296344 = view;
    // Debouncing drops a click that follows immediately after a handled one, avoiding duplicate
    // pushes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onNo'");
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNo();
      }
    });
  }

  @Override
  public void unbind() {
    StatusRedFlashingQuicklyController target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;

    // Removing the listeners stops clicks from reaching a controller whose view is gone.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296335.setOnClickListener(null);
    view2131296335 = null;

    super.unbind();
  }
}
