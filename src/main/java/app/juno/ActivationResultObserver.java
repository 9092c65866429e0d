/*
 * Reacts to each SetupResult posted by ActivationCallback while the activation screen is attached.
 * On SUCCESS it passes the six returned fields to ConfigJsonParser.putString under fixed keys in
 * the app preferences, then pushes UserConfirmationController. On any other status it returns the
 * screen to the entry state and shows a message for that status in the subtitle.
 */
package app.juno;

import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import app.util.ConfigJsonParser;

public class ActivationResultObserver  implements androidx.lifecycle.Observer {
    public final ActivationFragment fragment;

    public ActivationResultObserver(ActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The cast relies on the stream carrying only SetupResult values, as JunoViewModel.result
        // is declared.
        JunoViewModel.SetupResult setupResult = (JunoViewModel.SetupResult) o;
        // Results that arrive after the screen is detached are dropped, because the binding and
        // router belong to the attached view.
        if (this.fragment.isAttached()) {
            if (setupResult != null) {
                // The loading panel stays visible on this path, since the pushed controller
                // replaces the screen.
                if (setupResult.status == JunoViewModel.SetupResult.ResultStatus.SUCCESS) {
                    this.fragment.binding.subtitleText.setVisibility(View.INVISIBLE);
                    ConfigJsonParser.putString(MainApplication.preferences.prefs, "ADDRESS", setupResult.address);
                    ConfigJsonParser.putString(MainApplication.preferences.prefs, "FIRST_NAME", setupResult.firstName);
                    ConfigJsonParser.putString(MainApplication.preferences.prefs, "IP_ADDRESS", setupResult.ipAddress);
                    ConfigJsonParser.putString(MainApplication.preferences.prefs, "JUNO_REF_CODE", setupResult.junoReferenceCode);
                    ConfigJsonParser.putString(MainApplication.preferences.prefs, "SURNAME", setupResult.surname);
                    ConfigJsonParser.putString(MainApplication.preferences.prefs, "PORT", setupResult.port);
                    com.bluelinelabs.conductor.RouterTransaction transaction = com.bluelinelabs.conductor.RouterTransaction.with(new UserConfirmationController());
                    ConfigJsonParser.pushTransaction(transaction, this.fragment.getRouter(), transaction);
                } else {
                    // Switching back to ACTIVATION hides the loading panel and shows the entry
                    // panel again, so the user can resubmit.
                    this.fragment.setState(ActivationFragment.ActivationState.ACTIVATION);
                    this.fragment.binding.subtitleText.setVisibility(View.VISIBLE);
                    // Each non-success ResultStatus has its own case, so the subtitle receives a
                    // message for every status that reaches this branch.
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
