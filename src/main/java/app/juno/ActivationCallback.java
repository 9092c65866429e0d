/*
 * Turns the outcome of the activation request into a JunoViewModel.SetupResult and posts it to the
 * view model's result stream. A failed call is retried by cloning it after a one-second delay. The
 * retries are counted in the static JunoViewModel.connectAttempts, which the submit button sets to
 * zero before the first request. Once that count has reached 20, the next failure posts
 * CONNX_FAILED instead. A completed call maps the HTTP status to a ResultStatus, and for a 200
 * with a body it copies the installation details into the result.
 */
package app.juno;

import app.products.AnalyticsConfig;

import com.dravavia.uca.entities.juno.JunoActivation;

import java.util.Timer;
import java.util.TimerTask;

public class ActivationCallback implements retrofit2.Callback<JunoActivation>
{
    public final JunoViewModel viewModel;

    public ActivationCallback(JunoViewModel model) {
        this.viewModel = model;
    }

    @Override
    public void onFailure(retrofit2.Call<JunoActivation> call, Throwable t) {
        int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
        // Retry the request up to 20 times, one second apart
        if (JunoViewModel.connectAttempts  < 20) {
            // The counter is raised before the retry is scheduled. Starting from 0, failures 1 to
            // 20 each schedule a retry and failure 21 falls to the else branch, so one submit
            // makes at most 21 requests.
            JunoViewModel.connectAttempts++;
            final retrofit2.Call<JunoActivation> activationCall = call;
            final ActivationCallback callback = this;
            // Each retry gets a fresh Timer. The task calls cancel() on it, which ends that
            // timer's thread once the task has run, so timers do not pile up across retries.
            final Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // A Retrofit Call can be executed only once, so the retry enqueues a clone. It
                    // uses this same callback, which lets the count carry on through later
                    // onFailure calls.
                    retrofit2.Call<JunoActivation>
                            premiseCall = activationCall.clone();
                    premiseCall.enqueue(callback);
                }
            };

            timer.schedule(timerTask, 1000);
        }
        else {
            // Every detail field is an empty string rather than null, so readers of the result
            // never see null text.
            JunoViewModel.SetupResult junoSetup =
                    new JunoViewModel.SetupResult(
                            JunoViewModel.SetupResult.ResultStatus.CONNX_FAILED,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "");
            viewModel.result.postValue(junoSetup);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<JunoActivation> call, retrofit2.Response<JunoActivation> response) {
        Integer.toString(response.code());
        int defaultValue = AnalyticsConfig.DEFAULT_VALUE;
        JunoViewModel.SetupResult.ResultStatus resultStatus;
        String firstName = "";
        String ipAddress = "";
        String junoReferenceCode = "";
        String surname = "";
        String address = "";
        String port = "";

        // Only the five listed codes get their own status. Any other code, including other 2xx
        // codes, yields UNKNOWN with all fields empty.
        switch (response.code())
        {
            case 200:resultStatus = JunoViewModel.SetupResult.ResultStatus.SUCCESS;
                // A 200 with no body still reports SUCCESS, with every field left as an empty
                // string.
                if (response.body() != null) {
                    address = response.body().getAddress();
                    firstName = response.body().getFirstName();
                    ipAddress = response.body().getIpAddress();
                    junoReferenceCode = response.body().getJunoReferenceCode();
                    surname = response.body().getSurname();
                    port = response.body().getPort();
                }
                break;
            case 401:resultStatus = JunoViewModel.SetupResult.ResultStatus.FAILED_REQUEST;break;
            case 403:resultStatus = JunoViewModel.SetupResult.ResultStatus.NOT_AUTHORISED;break;
            case 404:resultStatus = JunoViewModel.SetupResult.ResultStatus.FORBIDDEN;break;
            case 409:resultStatus = JunoViewModel.SetupResult.ResultStatus.CONFLICT;break;
            default:
                resultStatus = JunoViewModel.SetupResult.ResultStatus.UNKNOWN;
        }

        JunoViewModel.SetupResult junoSetup =
                new JunoViewModel.SetupResult(
                        resultStatus,
                        address,
                        firstName,
                        ipAddress,
                        junoReferenceCode,
                        surname,
                        port);

        viewModel.result.postValue(junoSetup);
    }
}
