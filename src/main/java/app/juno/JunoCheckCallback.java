/*
 * Handles the reply to a Juno check request. A 204 reply moves on by enqueuing the activate
 * request for the controller's stored reference code, and JunoActivateCallback handles its
 * outcome. Other codes return the screen to its main state and show an error message in titleText.
 * Failures are retried once per second until the retry count shared with JunoActivateCallback
 * reaches 20.
 */
package app.juno;

import android.view.View;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.juno.JunoActivate;

import java.net.HttpURLConnection;
import java.util.Timer;
import java.util.TimerTask;

public class JunoCheckCallback implements retrofit2.Callback<PlainResponse> {
    public  final UserConfirmationController controller;
    public JunoCheckCallback(UserConfirmationController controller) {
        this.controller = controller;
    }

    // Handles the HTTP response of the call
    @Override
    public void onResponse(final retrofit2.Call<PlainResponse> call, final retrofit2.Response<PlainResponse> response) {
        // Unlike JunoActivateCallback there is no 409 case here, so a conflict reply falls through
        // to the default message.
        switch (response.code()) {
            case HttpURLConnection.HTTP_NO_CONTENT:
            {
                // Both api and junoRefCode are set in onViewCreated, so this relies on that method
                // having run first.
                controller.api.activate(controller.junoRefCode, new JunoActivate()).enqueue(new JunoActivateCallback(controller));
            } break;
            case HttpURLConnection.HTTP_BAD_REQUEST: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_failed_request);
                controller.binding.titleText.setVisibility(View.VISIBLE);
            } break;
            case HttpURLConnection.HTTP_UNAUTHORIZED: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_connection_failed);
                controller.binding.titleText.setVisibility(View.VISIBLE);
            } break;
            case HttpURLConnection.HTTP_FORBIDDEN  : {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_not_authorised);
                controller.binding.titleText.setVisibility(View.VISIBLE);
            } break;
            case HttpURLConnection.HTTP_NOT_FOUND: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_forbidden);
                controller.binding.titleText.setVisibility(View.VISIBLE);
            } break;
            // Covers 409 and any other unlisted code, including 200.
            default: {
                controller.showState(UserConfirmationController.ViewState.MAIN);
                controller.binding.titleText.setText(R.string.juno_result_code_unknown);
                controller.binding.titleText.setVisibility(View.VISIBLE);
            } break;
        }

    }

    // Handles a failed call by retrying it, up to 20 times in total
    @Override
    public void onFailure(final retrofit2.Call<PlainResponse> call, final Throwable throwable) {
        // The counter is static and shared with JunoActivateCallback: after 20 counted failures,
        // any later failure of either request goes straight to the message below.
        if(UserConfirmationController.retryCount <20) {
            UserConfirmationController.retryCount = UserConfirmationController.retryCount + 1;
            // retry the call after one second
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // The timer is cancelled before enqueuing so that its thread ends after this
                    // single task; enqueue returns at once, so this order does not delay the
                    // retry.
                    timer.cancel();
                    call.clone().enqueue(JunoCheckCallback.this);
                }
            };
            timer.schedule(task, 1000);
        }else {
            controller.showState(UserConfirmationController.ViewState.MAIN);
            controller.binding.titleText.setText(R.string.connection_juno_failed);
            controller.binding.titleText.setVisibility(View.VISIBLE);
        }
    }
}
