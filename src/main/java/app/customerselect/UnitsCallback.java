/*
 * Handles the reply to a request for a customer's units and posts each outcome to the view model's
 * unitsResult. Transport failures and replies that are not ok are both posted as failed results.
 * They are then retried by enqueueing a clone of the call with this callback while unitsRetryCount
 * is below 2. Critical server errors are posted but not retried. The counter lives on the view
 * model and is not reset in this class.
 */
package app.customerselect;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetUnitsCall;
import com.dravavia.uca.entities.GetUnitsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles calls for fetching units for a selected customer.
 */
public class UnitsCallback implements Callback<GetUnitsResponse> {

    public final UnitListViewModel viewModel;
    public final GetUnitsCall call;

    public UnitsCallback(UnitListViewModel viewModel, GetUnitsCall call) {
        this.viewModel = viewModel;
        this.call = call;
    }

    @Override
    public void onFailure(Call<GetUnitsResponse> retrofitCall, Throwable throwable) {
        call.getCommand();

        String error = throwable.getMessage();

        MainApplication application = MainApplication.instance;

        // Posted before the retry, so observers receive a failure with the exception's message for
        // each failed attempt.
        viewModel.unitsResult.setValue(new UnitListViewModel.UnitsResult(false, null, throwable.getMessage()));

        if (viewModel.unitsRetryCount < 2) {
            viewModel.unitsRetryCount++;
            retrofitCall.clone().enqueue(this);
        }
    }

    @Override
    public void onResponse(Call<GetUnitsResponse> retrofitCall, Response<GetUnitsResponse> response) {
        String errorCode;

        if (response.body() != null && response.body().ok) {
            call.getCommand();
            MainApplication application = MainApplication.instance;

            // Success posts the unit list from the reply data; UnitsResult turns a null list into
            // an empty one.
            viewModel.unitsResult.setValue(new UnitListViewModel.UnitsResult(true, response.body().getData().getUnits(), ""));
        } else {
            if(response.body() != null) {
                errorCode = response.body().getError();
            } else {
                errorCode = "ERROR_ERROR";
            }

            String errorMessage = Errors.getErrorString(errorCode);

            viewModel.unitsResult.setValue(new UnitListViewModel.UnitsResult(false, null, errorMessage));

            // A critical error still reaches observers through the value posted above; it is only
            // the retry that is skipped.
            if (Errors.isCriticalError(errorCode)) return;

            if (viewModel.unitsRetryCount < 2) {
                viewModel.unitsRetryCount++;
                retrofitCall.clone().enqueue(this);
            }
        }
    }
}
