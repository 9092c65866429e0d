/*
 * Connects ConnectMainsController to its layout through ButterKnife. The constructor assigns the
 * image and text fields, wires the continue button to onContinue and keeps the button for later
 * cleanup. Unbind reverses this in a fixed order and may run only once.
 */
package com.dravavia.uca.troubleshooting.smarthub;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class ConnectMainsController_ViewBinding extends BaseController_ViewBinding {
  private ConnectMainsController target;

  private View view2131296325;

  public ConnectMainsController_ViewBinding(
      final ConnectMainsController target,
      View source
  ) {
    super(target, source);

    this.target = target;

    target.imgImage = Utils.findRequiredViewAsType(source, R.id.img_troubleshoot_image, "field 'imgImage'", ImageView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_troubleshoot_question, "field 'txtQuestion'", TextView.class);

    View view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinue'");
    view2131296325 = view;
    // DebouncingOnClickListener filters out taps that come in quick succession, so a double tap
    // reaches onContinue only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinue();
      }
    });
  }

  @Override
  public void unbind() {
    ConnectMainsController target = this.target;
    // target doubles as the bound flag: null means unbind has already run, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgImage = null;
    target.txtQuestion = null;

    view2131296325.setOnClickListener(null);
    view2131296325 = null;

    super.unbind();
  }
}
