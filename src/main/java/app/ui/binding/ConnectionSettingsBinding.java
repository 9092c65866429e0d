/*
 * Looks up every required child of a connection settings layout and exposes the editable ones: the
 * address field, the alarm code field and four spinners. bind walks the children in a fixed order
 * and stops at the first one it cannot find, reporting that view's resource name. It builds an
 * instance only when all thirteen lookups succeed, so any instance it returns has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;

public final class ConnectionSettingsBinding {
    public final EditText addressEdit;
    public final EditText alarmCodeEdit;
    public final Spinner2 connectionTypeSpinner;
    public final Spinner2 protocolSpinner;
    public final ConstraintLayout rootView;
    public final Spinner2 sipAccountSpinner;
    public final Spinner2 speechMethodSpinner;

    /**
     * Needs the root of an already inflated connection settings layout. Each lookup is nested
     * inside the previous null check, so the order of checks is also the order in which missing
     * views are reported.
     */
    public static ConnectionSettingsBinding bind(View view) {
        // i always holds the id of the lookup in progress. When a lookup returns null, control
        // falls out of the nesting with i still naming that view, and the exception below reports
        // it.
        int i = R.id.barrier;
        Barrier barrier = (Barrier) view.findViewById(R.id.barrier);
        if (barrier != null) {
            // The root is cast only after the barrier is found. A root that is not a
            // ConstraintLayout fails here with a ClassCastException, not with the missing-view
            // message.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.edt_address;
            EditText editText = (EditText) view.findViewById(R.id.edt_address);
            if (editText != null) {
                i = R.id.edt_alarm_code;
                EditText editText2 = (EditText) view.findViewById(R.id.edt_alarm_code);
                if (editText2 != null) {
                    i = R.id.spn_connection_type;
                    Spinner2 spinner2 = (Spinner2) view.findViewById(R.id.spn_connection_type);
                    if (spinner2 != null) {
                        i = R.id.spn_protocol;
                        Spinner2 spinner22 = (Spinner2) view.findViewById(R.id.spn_protocol);
                        if (spinner22 != null) {
                            i = R.id.spn_sip_account;
                            Spinner2 spinner23 = (Spinner2) view.findViewById(R.id.spn_sip_account);
                            if (spinner23 != null) {
                                i = R.id.spn_speech_method;
                                Spinner2 spinner24 = (Spinner2) view.findViewById(R.id.spn_speech_method);
                                if (spinner24 != null) {
                                    i = R.id.txt_address;
                                    TextView textView = (TextView) view.findViewById(R.id.txt_address);
                                    if (textView != null) {
                                        i = R.id.txt_alarm_code;
                                        TextView textView2 = (TextView) view.findViewById(R.id.txt_alarm_code);
                                        if (textView2 != null) {
                                            i = R.id.txt_connection_type;
                                            TextView textView3 = (TextView) view.findViewById(R.id.txt_connection_type);
                                            if (textView3 != null) {
                                                i = R.id.txt_protocol;
                                                TextView textView4 = (TextView) view.findViewById(R.id.txt_protocol);
                                                if (textView4 != null) {
                                                    i = R.id.txt_sip_account;
                                                    TextView textView5 = (TextView) view.findViewById(R.id.txt_sip_account);
                                                    if (textView5 != null) {
                                                        i = R.id.txt_speech_method;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.txt_speech_method);
                                                        if (textView6 != null) {
                                                            // The barrier and the six labels must be present for
                                                            // bind to succeed, even though only the root, the
                                                            // two edit fields and the four spinners end up in
                                                            // fields. The root is passed twice, once as the root
                                                            // and once as the layout.
                                                            return new ConnectionSettingsBinding(constraintLayout, barrier, constraintLayout, editText, editText2, spinner2, spinner22, spinner23, spinner24, textView, textView2, textView3, textView4, textView5, textView6);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check. For example, if the barrier exists but edt_address is
        // missing, i equals R.id.edt_address and the message ends with that id's full resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Keeps the root, both edit fields and the spinners in argument order: connection type,
     * protocol, SIP account, then speech method.
     */
    public ConnectionSettingsBinding(ConstraintLayout constraintLayout, Barrier barrier, ConstraintLayout constraintLayout2, EditText editText, EditText editText2, Spinner2 spinner2, Spinner2 spinner22, Spinner2 spinner23, Spinner2 spinner24, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.addressEdit = editText;
        this.alarmCodeEdit = editText2;
        this.connectionTypeSpinner = spinner2;
        this.protocolSpinner = spinner22;
        this.sipAccountSpinner = spinner23;
        this.speechMethodSpinner = spinner24;
    }
}
