/*
 * Looks up the call details screen's views in source and assigns them to CallDetailsController
 * fields with ButterKnife, then sends taps on the continue button to onContinue through a
 * debouncing listener. Fields are filled in constructor order, and a missing id or wrong view
 * class throws there, leaving later fields unset. unbind nulls each field and the listener so the
 * controller holds no views once its screen is gone.
 */
package com.dravavia.uca.callconfiguration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravavia.uca.R;
import com.dravavia.uca.base.BaseController_ViewBinding;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

public class CallDetailsController_ViewBinding extends BaseController_ViewBinding {
  private CallDetailsController target;

  /**
   * The continue button, kept so unbind can remove its click listener after contBtn is nulled.
   */
  private View view2131296325;

  public CallDetailsController_ViewBinding(final CallDetailsController target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", TextProgress.class);
    // pnlNormal and pnlDetails are bound as plain View, so any view class at those ids passes the
    // type check.
    target.pnlNormal = Utils.findRequiredView(source, R.id.pnl_normal, "field 'pnlNormal'");
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", EditText.class);
    target.imgCallType = Utils.findRequiredViewAsType(source, R.id.img_call_type, "field 'imgCallType'", ImageView.class);
    target.txtUnitId = Utils.findRequiredViewAsType(source, R.id.txt_unit_id, "field 'txtUnitId'", TextView.class);
    target.edtUnitId = Utils.findRequiredViewAsType(source, R.id.edt_unit_id, "field 'edtUnitId'", EditText.class);
    target.pnlDetails = Utils.findRequiredView(source, R.id.pnl_details, "field 'pnlDetails'");
    target.txtAddressHeader = Utils.findRequiredViewAsType(source, R.id.txt_address_header, "field 'txtAddressHeader'", TextView.class);
    // These two ids must hold Spinner2 views, or the typed lookup throws.
    target.txtSupportedProtocol = Utils.findRequiredViewAsType(source, R.id.txt_supported_protocol, "field 'txtSupportedProtocol'", Spinner2.class);
    target.txtConnectionType = Utils.findRequiredViewAsType(source, R.id.txt_connection_type, "field 'txtConnectionType'", Spinner2.class);
    target.txtCallMethod = Utils.findRequiredViewAsType(source, R.id.txt_call_method, "field 'txtCallMethod'", TextView.class);
    target.txtIpacsHeader  = Utils.findRequiredViewAsType(source, R.id.txt_ipacs_header, "field 'txtIpacsHeader'", TextView.class);
    target.txtIPACS = Utils.findRequiredViewAsType(source, R.id.txt_ipacs_gsm_call_method, "field 'txtIPACS'", TextView.class);
    target.editNoOfAttempts = Utils.findRequiredViewAsType(source, R.id.edt_noof_attempts, "field 'editNoOfAttempts'", EditText.class);
    target.editAlarmCode = Utils.findRequiredViewAsType(source, R.id.edt_alarmcode, "field 'editAlarmCode'", EditText.class);
    // The button is found once as a plain View so the same object serves both the typed contBtn
    // field and the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'contBtn' and method 'onContinue'");
    target.contBtn = Utils.castView(view, R.id.btn_continue, "field 'contBtn'", Button.class);
    view2131296325 = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
  }

  @Override
  public void unbind() {
    CallDetailsController target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.pnlNormal = null;
    target.txtInfo = null;
    target.imgCallType = null;
    target.txtUnitId = null;
    target.edtUnitId = null;
    target.pnlDetails = null;
    target.txtAddressHeader = null;
    target.txtSupportedProtocol = null;
    target.txtConnectionType = null;
    target.txtCallMethod = null;
    target.txtIpacsHeader = null;
    target.txtIPACS = null;
    target.editNoOfAttempts = null;
    target.editAlarmCode = null;
    target.contBtn = null;

    view2131296325.setOnClickListener(null);
    view2131296325 = null;

    // The base class clears its own bindings after this class has cleared the fields it added.
    super.unbind();
  }
}
