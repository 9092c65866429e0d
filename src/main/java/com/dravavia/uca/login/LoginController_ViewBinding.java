/*
 * Looks up the login screen's views in the given view hierarchy, assigns them to the
 * LoginController's fields and connects three debounced click handlers to controller methods. The
 * super constructor binds the base views first. The constructor must run before unbind. unbind
 * clears every field and listener it set and then hands over to the base unbind. A second unbind
 * call throws.
 */
package com.dravavia.uca.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

public class LoginController_ViewBinding extends BaseController_ViewBinding {
  private LoginController target;

  /**
   * These three views are kept only so unbind can remove their click listeners. The title view has
   * no controller field, so it could not be reached through the target.
   */
  private View forgottenPasswordView;
  private View loginView;
  private View titleView;

  public LoginController_ViewBinding(final LoginController target, View source) {
    super(target, source);

    this.target = target;

    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPassLayout = Utils.findRequiredViewAsType(source, R.id.edt_password_ll, "field 'edtPassLayout'", TextInputLayout.class);

    // The view is looked up once and then cast separately, because the same view is both a field
    // and a click source. The description string names both and is used in the error raised when
    // the id is missing from the layout.
    View forgottenPassword = Utils.findRequiredView(source, R.id.txt_forgotten_password, "field 'txtForgottenPassword' and method 'forgottonPassword'");
    target.txtForgottenPassword = Utils.castView(forgottenPassword, R.id.txt_forgotten_password, "field 'txtForgottenPassword'", TextView.class);
    forgottenPasswordView = forgottenPassword;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap does not trigger
    // the handler twice.
    forgottenPassword.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgottonPassword();
      }
    });
    target.spnRegion = Utils.findRequiredViewAsType(source, R.id.spn_district, "field 'spnRegion'", Spinner2.class);
    target.txtRegionDev = Utils.findRequiredViewAsType(source, R.id.txt_region_dev, "field 'txtRegionDev'",TextView.class);

    View login = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'performLogin'");
    target.btnLogin = Utils.castView(login, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = login;
    login.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performLogin();
      }
    });
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txt_error, "field 'txtError'", TextView.class);
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pb_login, "field 'pbLogin'", TextProgress.class);

    // Only the click handler is bound here; the controller keeps no field for this view.
    View title = Utils.findRequiredView(source, R.id.txt_tuntsall_title, "method 'onHeader'");
    titleView = title;
    title.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeader();
      }
    });
  }

  @Override
  public void unbind() {
    LoginController target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUsername = null;
    target.edtPassword = null;
    target.edtPassLayout = null;
    target.txtForgottenPassword = null;
    target.spnRegion = null;
    target.txtRegionDev = null;
    target.btnLogin = null;
    target.txtError = null;
    target.pbLogin = null;

    // The anonymous listeners capture the controller, so they are detached to stop the views from
    // keeping it alive after unbinding.
    forgottenPasswordView.setOnClickListener(null);
    forgottenPasswordView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    titleView.setOnClickListener(null);
    titleView = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
