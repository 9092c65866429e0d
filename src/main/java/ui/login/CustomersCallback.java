/*
 * Turns the reply to a login request into a LoginResult on the view model's customersResult, which
 * LoginResultObserver acts on. Every path ends in one setValue: a missing body is routed through
 * onFailure, a refused login posts the mapped server error, and an accepted one first stores the
 * returned customers as JSON under SAVED_CUSTOMERS and then posts success.
 */
package ui.login;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.CustomersCall;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.SavedCustomers;

import app.util.ConfigJsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomersCallback implements Callback<CustomersResponse> {

    public final CustomersCall call;
    public final LoginViewModel viewModel;

    public CustomersCallback(LoginViewModel viewModel, CustomersCall call) {
        this.viewModel = viewModel;
        this.call = call;
    }

    @Override
    public void onFailure(Call<CustomersResponse> call, Throwable t) {
        // The throwable is mapped to a string resource id by ResponseBase.errorFromThrowable, then
        // resolved through the application context.
        String errorString = MainApplication.context.getResources().getString(ResponseBase.errorFromThrowable(t));
        this.call.getCommand();
        t.getMessage();
        viewModel.customersResult.setValue(new LoginViewModel.LoginResult(false, errorString));
    }

    @Override
    public void onResponse(Call<CustomersResponse> call, Response<CustomersResponse> response) {
        ResponseBase body = response.body();
        // A reply with no readable body is treated as a transport failure; for example a 500
        // reaches onFailure as an exception reading "HTTP 500", which picks the message.
        if (body == null) {
            onFailure(call, new Exception("HTTP " + response.code()));
            return;
        }
        if (body.ok) {
            this.call.getCommand();
            MainApplication app = MainApplication.instance;
            SavedCustomers list = new SavedCustomers();
            CustomersResponse.CustomerData data = response.body().data;
            // The saved list holds exactly this response's customers, and it is written before
            // success is posted, so an observer that navigates on success already finds
            // SAVED_CUSTOMERS.
            list.customers.addAll(data.customers);
            String savedCustomers = new com.google.gson.Gson().toJson(list);
            ConfigJsonParser.putString(MainApplication.preferences.prefs, "SAVED_CUSTOMERS", savedCustomers);
            viewModel.customersResult.setValue(new LoginViewModel.LoginResult(true, ""));
        } else {
            // A refused login shows the server's error code converted to text by
            // Errors.getErrorString.
            String errorString = Errors.getErrorString(body.getError());
            this.call.getCommand();
            MainApplication app = MainApplication.instance;
            viewModel.customersResult.setValue(new LoginViewModel.LoginResult(false, errorString));
        }
    }

}
