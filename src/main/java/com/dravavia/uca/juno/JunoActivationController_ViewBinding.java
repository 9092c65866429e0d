/*
 * Wires the activation screen's views into the controller's fields when constructed, and undoes
 * that on unbind. The constructor looks up each required view under the given source root and
 * attaches the activate-button click handler. Unbind nulls those fields, detaches the handler and
 * then lets the base binding clear its own state, so it may run only once per binding.
 */
package com.dravavia.uca.juno;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;

public class JunoActivationController_ViewBinding extends BaseController_ViewBinding {
  private JunoActivationController target;

  /**
   * Kept only so unbind can detach the click listener from the same button view.
   */
  private View view2131296321;

  public JunoActivationController_ViewBinding(JunoActivationController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.clLoading = Utils.findRequiredView(source, R.id.cl_loading, "field 'clLoading'");
    target.clActivation = Utils.findRequiredView(source, R.id.cl_activation, "field 'clActivation'");
    target.edtActivationCode = Utils.findRequiredViewAsType(source, R.id.edt_activation_code, "field 'edtActivationCode'", EditText.class);
    target.txtCurrentCount = Utils.findRequiredViewAsType(source, R.id.txt_current_count, "field 'txtCurrentCount'", TextView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    // Fetched as a plain View first, so one instance serves both the typed button field and the
    // listener attachment.
    view = Utils.findRequiredView(source, R.id.btn_activate, "field 'btnActivate' and method 'onActivate'");
    target.btnActivate = Utils.castView(view, R.id.btn_activate, "field 'btnActivate'", Button.class);
    view2131296321 = view;
    view.setOnClickListener(new JunoActivationController_ViewBinding$1(this, target));
  }

  @Override
  public void unbind() {
    JunoActivationController target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clLoading = null;
    target.clActivation = null;
    target.edtActivationCode = null;
    target.txtCurrentCount = null;
    target.txtError = null;
    target.btnActivate = null;

    view2131296321.setOnClickListener(null);
    view2131296321 = null;

    super.unbind();
  }
}
