/*
 * Handles the reply to the Juno activate request that JunoCheckCallback enqueues after a
 * successful check. A 204 reply starts a settings fetch tagged JUNO_TAG and resets the stored
 * address, names and reference code. Every other status code returns the screen to its main state
 * with a matching message in titleText. Network failures are retried on a one-second timer and
 * counted in the controller's static retryCount; once that shared count is used up, a
 * connection-failure message is shown.
 */
package app.juno;

import android.view.View;

import app.products.UnitSettingsManager;
import app.util.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.PlainResponse;

import java.net.HttpURLConnection;
import java.util.Timer;
import java.util.TimerTask;

public class JunoActivateCallback implements retrofit2.Callback<PlainResponse> {
    public  final UserConfirmationController controller;
    public JunoActivateCallback(UserConfirmationController controller) {
        this.controller = controller;
    }

    // Handles a failed call by retrying it, up to 20 times in total
    @Override
    public void onFailure(final retrofit2.Call<PlainResponse> call, final Throwable throwable) {
        // retryCount is static on UserConfirmationController and is also raised by
        // JunoCheckCallback, so failures of both requests count against the same limit: with 5
        // check failures already counted, activate gets 15 more retries before the message below
        // appears.
        if(UserConfirmationController.retryCount <20) {
            UserConfirmationController.retryCount = UserConfirmationController.retryCount + 1;
            // retry the call after one second
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // A Retrofit Call can be executed only once, so each retry enqueues a fresh
                    // clone with this same callback, letting a further failure come back here.
                    call.clone().enqueue(JunoActivateCallback.this);
                    // Each retry creates its own Timer, so cancelling it after its one task lets
                    // that timer's thread end.
                    timer.cancel();
                }
            };
            timer.schedule(task, 1000);
        }else {
            // Reached once retryCount is 20 or more.
            controller.showState(UserConfirmationController.ViewState.MAIN);
            controller.binding.titleText.setText(R.string.connection_juno_failed);
            controller.binding.titleText.setVisibility(View.VISIBLE);
        }
    }

    // Handles the HTTP response of the call
    @Override
    public void onResponse(final retrofit2.Call<PlainResponse> call, final retrofit2.Response<PlainResponse> response) {
        // Only the status code is read; the response body is ignored.
        switch (response.code()) {
            case HttpURLConnection.HTTP_NO_CONTENT: {
                // The JUNO_TAG reply makes UserConfirmationSettingsObserver send the logging address and port to
                // the unit.
                UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), true, false, "JUNO_TAG");
                // The four stored values are set to "0", the default that onViewCreated reads them
                // with, so a later screen shows them as if they had never been stored.
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "ADDRESS", "0");
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "FIRST_NAME", "0");
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "SURNAME", "0");
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "JUNO_REF_CODE", "0");
            break;
        }
            // Every non-204 branch follows the same three steps and differs only in the string
            // shown: for example, a 409 shows juno_result_code_conflict.
            case HttpURLConnection.HTTP_BAD_REQUEST: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_failed_request);
                controller.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
            case HttpURLConnection.HTTP_UNAUTHORIZED: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_connection_failed);
                controller.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
            case HttpURLConnection.HTTP_FORBIDDEN  : {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_not_authorised);
                controller.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
            case HttpURLConnection.HTTP_NOT_FOUND: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_forbidden);
                controller.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
            case HttpURLConnection.HTTP_CONFLICT: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_conflict);
                controller.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
            // Any code not listed ends here, including other 2xx codes such as 200.
            default: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_unknown);
                controller.binding.titleText.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
