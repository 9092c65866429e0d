package app.juno;

import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import common.util.Helpers;

/**
 * Applies an activation lookup result to the fragment. Success saves the returned details and
 * moves on to user confirmation; any other status shows a message.
 */
public class ActivationResultObserver  implements b.q.m {
    public final ActivationFragment fragment;

    public ActivationResultObserver(ActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        JunoViewModel.SetupResult setupResult = (JunoViewModel.SetupResult) o;
        // Results are ignored unless the fragment's Q flag is set.
        if (this.fragment.Q) {
            // A null result leaves the screen unchanged.
            if (setupResult != null) {
                if (setupResult.status == JunoViewModel.SetupResult.ResultStatus.SUCCESS) {
                    this.fragment.binding.subtitleText.setVisibility(View.INVISIBLE);
                    // All six fields are saved before the next screen is pushed. SUCCESS is the
                    // only path that saves them.
                    Helpers.putString(MainApplication.preferences.prefs, "ADDRESS", setupResult.address);
                    Helpers.putString(MainApplication.preferences.prefs, "FIRST_NAME", setupResult.firstName);
                    Helpers.putString(MainApplication.preferences.prefs, "IP_ADDRESS", setupResult.ipAddress);
                    Helpers.putString(MainApplication.preferences.prefs, "JUNO_REF_CODE", setupResult.junoReferenceCode);
                    Helpers.putString(MainApplication.preferences.prefs, "SURNAME", setupResult.surname);
                    Helpers.putString(MainApplication.preferences.prefs, "PORT", setupResult.port);
                    c.b.a.n transaction = c.b.a.n.f(new UserConfirmationController());
                    Helpers.pushTransaction(transaction, this.fragment.t_2, transaction);
                } else {
                    // Returns to the code entry panel so the user can try again. SUCCESS never
                    // reaches this switch, so it has no case.
                    this.fragment.setState(ActivationFragment.ActivationState.ACTIVATION);
                    this.fragment.binding.subtitleText.setVisibility(View.VISIBLE);
                    switch (setupResult.status) {
                        case FAILED_REQUEST:
                            this.fragment.binding.subtitleText.setText(R.string.juno_result_code_failed_request);
                            break;
                        case NOT_AUTHORISED:
                            this.fragment.binding.subtitleText.setText(R.string.juno_result_code_not_authorised);
                            break;
                        case FORBIDDEN:
                            this.fragment.binding.subtitleText.setText(R.string.juno_result_code_forbidden);
                            break;
                        case CONFLICT:
                            this.fragment.binding.subtitleText.setText(R.string.juno_result_code_conflict);
                            break;
                        case UNKNOWN:
                            this.fragment.binding.subtitleText.setText(R.string.juno_result_code_unknown);
                            break;
                        case CONNX_FAILED:
                            this.fragment.binding.subtitleText.setText(R.string.juno_result_code_connection_failed);
                            break;
                    }
                }
            }
        }
    }
}
