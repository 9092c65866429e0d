/*
 * Handles the result of a Retrofit request whose body is a PlainResponse, on behalf of a
 * UserConfirmationJunoController. A 204 status hands control to the controller's
 * sendJunoActivationState. Statuses 400, 401, 403 and 404, and any other status, each pass
 * ViewState.MAIN through access$200 and show a matching string resource in the controller's
 * errorMessage view. Network failures re-enqueue a clone of the same call one second later through
 * a one-shot Timer, while a static count read via access$400 is below 20; after that the
 * connection_juno_failed text is shown instead. A JaCoCo probe array records which branches ran.
 */
package com.dravavia.uca.juno;

import android.view.View;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.PlainResponse;

import java.util.Timer;
import java.util.TimerTask;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be built with the controller whose errorMessage view and methods the callbacks use; the
 * same instance is reused as the callback for every retried call.
 */
class UserConfirmationJunoController$4 implements Callback<PlainResponse> {
    private static transient boolean[] $jacocoData;
    /**
     * The callbacks read this on every response and failure, so the controller's errorMessage must
     * still be bound when they run.
     */
    final UserConfirmationJunoController controller;

    UserConfirmationJunoController$4(UserConfirmationJunoController controller) {
        this.controller = controller;
        $jacocoInit()[0] = true;
    }

    /**
     * Branches only on the raw HTTP status, never on the body. Retrofit calls this for any
     * received response, including error statuses, so every non-204 code is handled here and not
     * in onFailure.
     */
    public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
        boolean[] probes = UserConfirmationJunoController$4.$jacocoInit();
        // 204 is the only success case: no message is shown, and any view change is left to
        // sendJunoActivationState.
        if (response.raw().code() == 204) {
            probes[1] = true;
            this.controller.sendJunoActivationState();
            probes[2] = true;
        } else if (response.raw().code() == 400) {
            probes[3] = true;
            // Each error branch repeats the same three steps: ViewState.MAIN via access$200, then
            // the text, then making errorMessage visible. Only the string resource differs.
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[4] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_failed_request);
            probes[5] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[6] = true;
        } else if (response.raw().code() == 401) {
            probes[7] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[8] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_connection_failed);
            probes[9] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[10] = true;
        } else if (response.raw().code() == 403) {
            probes[11] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[12] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_not_authorised);
            probes[13] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[14] = true;
        } else if (response.raw().code() == 404) {
            probes[15] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[16] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_forbidden);
            probes[17] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[18] = true;
        } else {
            // Any status not listed above, such as 200 or 500, lands here with the unknown-result
            // text.
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[19] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_unknown);
            probes[20] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[21] = true;
        }

        probes[22] = true;
    }

    /**
     * Retrofit calls this when no response was received, for example on a network error; t is not
     * inspected.
     */
    public void onFailure(Call<PlainResponse> call, Throwable t) {
        boolean[] probes = UserConfirmationJunoController$4.$jacocoInit();
        // Retry the request after one second, up to 20 times
        if (UserConfirmationJunoController.access$400() < 20) {
            probes[23] = true;
            UserConfirmationJunoController.access$408();
            probes[24] = true;
            // Each retry makes a new Timer with its own background thread, so retries never share
            // a timer.
            Timer timer = new Timer();
            probes[25] = true;
            timer.schedule(new TimerTask() {
                public void run() {
                    // A Retrofit Call can be executed only once, so a clone is enqueued. Passing
                    // this keeps the same callback, so a further failure comes back here and is
                    // checked against the limit again.
                    call.clone().enqueue(UserConfirmationJunoController$4.this);
                    // Cancelling from inside the task ends this Timer's thread once its single
                    // scheduled run is done.
                    timer.cancel();
                }
            }, 1000L);
            probes[26] = true;
        } else {
            // Reached once the count from access$400 is 20 or more; no further retry is scheduled.
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[27] = true;
            this.controller.errorMessage.setText(R.string.connection_juno_failed);
            probes[28] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[29] = true;
        }

        probes[30] = true;
    }

    /**
     * Lazily fetches this class's probe array from JaCoCo's offline runtime, sized 31 for probes 0
     * to 30, and caches it in the static field for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1685376605246797056L, "com/dravavia/uca/juno/UserConfirmationJunoController$4", 31);
            $jacocoData = probes;
        }
        return probes;
    }
}
