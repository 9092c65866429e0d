/*
 * Processes the Retrofit result of a second PlainResponse request for
 * UserConfirmationJunoController. It shares the controller's other callback's error handling but
 * has a different success path. A 204 status calls updateJunoEnabled on the controller's model and
 * then overwrites four stored preferences with "0". Statuses 400, 401, 403, 404 and 409, and any
 * other status, pass ViewState.MAIN through access$200 and show a matching message in
 * errorMessage. Failures are retried one second later on a cloned call while the static count read
 * through access$400 is below 20.
 */
package com.dravavia.uca.juno;

import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.PlainResponse;

import java.util.Timer;
import java.util.TimerTask;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves the first call and every retry, since onFailure re-enqueues clones with this
 * same object.
 */
class UserConfirmationJunoController$5 implements Callback<PlainResponse> {
    private static transient boolean[] $jacocoData;
    final UserConfirmationJunoController controller;

    UserConfirmationJunoController$5(UserConfirmationJunoController controller) {
        this.controller = controller;
        $jacocoInit()[0] = true;
    }

    /**
     * Status codes come from the raw response, so the body is never read; a 204 carries no body
     * anyway.
     */
    public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
        boolean[] probes = UserConfirmationJunoController$5.$jacocoInit();
        if (response.raw().code() == 204) {
            probes[1] = true;
            // Runs before the four preference writes below. Nothing on this success path changes
            // the view state or errorMessage.
            this.controller.model.updateJunoEnabled();
            probes[2] = true;
            // The four user details are overwritten with the string "0" rather than removed.
            MainApplication.preferences.put("ADDRESS", "0");
            probes[3] = true;
            MainApplication.preferences.put("FIRST_NAME", "0");
            probes[4] = true;
            MainApplication.preferences.put("SURNAME", "0");
            probes[5] = true;
            MainApplication.preferences.put("JUNO_REF_CODE", "0");
            probes[6] = true;
        } else if (response.raw().code() == 400) {
            probes[7] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[8] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_failed_request);
            probes[9] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[10] = true;
        } else if (response.raw().code() == 401) {
            probes[11] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[12] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_connection_failed);
            probes[13] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[14] = true;
        } else if (response.raw().code() == 403) {
            probes[15] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[16] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_not_authorised);
            probes[17] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[18] = true;
        } else if (response.raw().code() == 404) {
            probes[19] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[20] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_forbidden);
            probes[21] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[22] = true;
        } else if (response.raw().code() == 409) {
            probes[23] = true;
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[24] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_conflict);
            probes[25] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[26] = true;
        } else {
            // Catches every remaining status, for example 200 or 500.
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[27] = true;
            this.controller.errorMessage.setText(R.string.juno_result_code_unknown);
            probes[28] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[29] = true;
        }

        probes[30] = true;
    }

    /**
     * Same retry rule as the other callback. The count is read through the same static access$400,
     * so both callbacks compare one shared value against 20.
     */
    public void onFailure(Call<PlainResponse> call, Throwable t) {
        boolean[] probes = UserConfirmationJunoController$5.$jacocoInit();
        // Retry the request after one second, up to 20 times
        if (UserConfirmationJunoController.access$400() < 20) {
            probes[31] = true;
            UserConfirmationJunoController.access$408();
            probes[32] = true;
            Timer timer = new Timer();
            probes[33] = true;
            // The task runs on the Timer's own thread, not the UI thread. It only re-enqueues, and
            // Retrofit then delivers the next result to this callback as it did for the first
            // call.
            timer.schedule(new TimerTask() {
                public void run() {
                    // clone gives a fresh, unexecuted copy of the same request, since a Call
                    // cannot be enqueued twice.
                    call.clone().enqueue(UserConfirmationJunoController$5.this);
                    timer.cancel();
                }
            }, 1000L);
            probes[34] = true;
        } else {
            // Once the limit is reached, ViewState.MAIN is passed via access$200 and the
            // connection_juno_failed text is shown.
            UserConfirmationJunoController.access$200(this.controller, UserConfirmationJunoController.ViewState.MAIN);
            probes[35] = true;
            this.controller.errorMessage.setText(R.string.connection_juno_failed);
            probes[36] = true;
            this.controller.errorMessage.setVisibility(View.VISIBLE);
            probes[37] = true;
        }

        probes[38] = true;
    }

    /**
     * Same lazy probe lookup as the controller's other callback, here sized 39 for probes 0 to 38.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6752872111611738039L, "com/dravavia/uca/juno/UserConfirmationJunoController$5", 39);
            $jacocoData = probes;
        }
        return probes;
    }
}
