/*
 * Handles the reply to a unit transfer request and reports the outcome through the view model's
 * transferResult. Network failures are retried after a one-second delay while the view model's
 * transferRetryCount is below 2; each retry enqueues a clone of the call with this same callback.
 * Once the count reaches 2, the failure is reported. An ok reply stores the target district and
 * customer in preferences and on the view model; a reply that is not ok is reported with its error
 * text and not retried.
 */
package app.customerselect;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TransferCall;

import java.util.Timer;
import java.util.TimerTask;

import app.home.AppPreferences;
import app.products.AnalyticsConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles calls for transferring a selected device to a selected district.
 */
public class TransferCallback implements Callback<PlainResponse> {

    public final UnitListViewModel viewModel;
    public final TransferCall call;
    /**
     * The district and customer values describe where the unit is moving; they are written out
     * only when the server replies ok.
     */
    public final int districtId;
    public final String districtName;
    public final String customerName;
    public final int customerId;

    public TransferCallback(UnitListViewModel viewModel, TransferCall call, int districtId, String districtName, String customerName, int customerId) {
        this.viewModel = viewModel;
        this.call = call;
        this.districtId = districtId;
        this.districtName = districtName;
        this.customerName = customerName;
        this.customerId = customerId;
    }

    @Override
    public void onFailure(final Call<PlainResponse> retrofitCall, Throwable throwable) {
        int caller = AnalyticsConfig.DEFAULT_VALUE;

        // With the counter at 0 and then 1 the call is retried twice, so a third consecutive
        // failure (counter 2) is reported: three attempts in total.
        if (viewModel.transferRetryCount < 2) {
            viewModel.transferRetryCount++;
            final TransferCallback callback = this;

            // A one-shot Timer supplies the delay; cancelling it inside run ends its background
            // thread once the retry has been enqueued.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // A Retrofit call cannot be enqueued twice, so a clone is sent; passing this
                    // callback keeps the same target values and counter handling.
                    retrofitCall.clone().enqueue(callback);
                    timer.cancel();
                }
            }, 1000L);
        } else {
            // errorFromThrowable yields a string resource id, which is resolved into the message
            // posted with the failed result.
            final int errorCode = ResponseBase.errorFromThrowable(throwable);

            final String errorMessage = MainApplication.resources.getString(errorCode);

            call.getCommand();

            viewModel.transferResult.setValue(new ServerAPISendResult(false, errorMessage, ""));
        }
    }

    @Override
    public void onResponse(Call<PlainResponse> retrofitCall, Response<PlainResponse> response) {
        String errorCode;

        call.getCommand();

        MainApplication application = MainApplication.instance;

        // A missing body is treated as a failure, the same as ok being false.
        if (response.body() != null && response.body().ok) {
            int caller = AnalyticsConfig.DEFAULT_VALUE;

            // Persist changes.
            AppPreferences preferences = MainApplication.preferences;
            // Each value is written with its own edit and apply.
            preferences.prefs.edit().putInt("CURRENT_DISTRICT_ID", districtId).apply();
            preferences.prefs.edit().putString("CURRENT_DISTRICT_NAME", districtName).apply();
            preferences.prefs.edit().putString("CURRENT_CUSTOMER_NAME", customerName).apply();
            preferences.prefs.edit().putInt("CURRENT_CUSTOMER_ID", customerId).apply();

            // Update current names.
            viewModel.customerName = customerName;
            viewModel.districtName = districtName;

            viewModel.transferResult.setValue(new ServerAPISendResult(true, "", ""));
        } else {
            int caller = AnalyticsConfig.DEFAULT_VALUE;

            // Without a body the generic ERROR_ERROR code is used before it is translated to user
            // text.
            if(response.body() != null) {
                errorCode = response.body().getError();
            } else {
                errorCode = "ERROR_ERROR";
            }

            String errorMessage = Errors.getErrorString(errorCode);

            call.getCommand();

            viewModel.transferResult.setValue(new ServerAPISendResult(false, errorMessage, ""));
        }
    }
}
