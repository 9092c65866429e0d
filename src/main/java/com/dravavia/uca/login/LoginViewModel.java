/*
 * Sends login and password-reset requests to the server through Retrofit and reports each outcome
 * as a LoginResult on one of two LiveData streams for the screen to observe. attemptLogin selects
 * the region and posts the credentials. On success it hands the returned customers to Environment;
 * every other outcome publishes an error text. resetPassword follows the same pattern on its own
 * stream. setAttributesAfterLogin is separate and makes no network call; it only marks the session
 * logged in and stores the credentials.
 */
package com.dravavia.uca.login;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.dravavia.uca.Environment;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.CustomersCall;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResetPasswordCall;
import com.dravavia.uca.entities.SavedCustomers;
import com.dravavia.uca.retrofit.RetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class LoginViewModel extends ViewModel {

    /**
     * Both streams are created in the constructor and exposed only as read-only LiveData: login
     * outcomes go to the first, reset outcomes to the second.
     */
    private MutableLiveData<LoginResult> loginResultData;
    private MutableLiveData<LoginResult> passwordResultData;

    /**
     * Pairs a success flag with a message. A null message becomes "", so observers can read
     * getErrorMessage without a null check. A successful reset carries "changed" instead of an
     * empty string.
     */
    public static class LoginResult {
        private boolean success;
        private String errorMessage;

        public LoginResult(boolean success, String errorMessage) {
            this.success = success;
            this.errorMessage = (errorMessage == null) ? "" : errorMessage;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    public LoginViewModel() {
        super();

        loginResultData = new MutableLiveData<>();
        passwordResultData = new MutableLiveData<>();
    }

    public LiveData<LoginResult> getLoginResultData() {
        return loginResultData;
    }

    public LiveData<LoginResult> getPasswordResultData() {
        return passwordResultData;
    }

    /**
     * The region index is applied before the request is built and is not reverted if the login
     * fails.
     */
    void attemptLogin(final String username, String password, int index) {
        // Set the current region
        Environment.setCurrentRegion(index);

        //Initial login
        CustomersCall requestBody = new CustomersCall(username, password, "", true);
        // A new service proxy is created for each attempt. The endpoint path comes from the
        // request body itself.
        ServerService service = RetrofitService.createService(ServerService.class);
        Call<CustomersResponse> doit = service.getCustomers(requestBody.getEndpoint(), requestBody);
        // The request runs asynchronously. Retrofit on Android delivers callbacks on the main
        // thread, which setValue requires.
        doit.enqueue(new Callback<CustomersResponse>() {
            @Override
            public void onResponse(Call<CustomersResponse> call, Response<CustomersResponse> response) {
                CustomersResponse customerResponse = response.body();
                // The body is null for non-success HTTP codes or an empty body. That case is
                // reported with the same connection error text as onFailure.
                if (customerResponse == null) {
                    String errorMessage = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                    loginResultData.setValue(new LoginResult(false, errorMessage));
                    return;
                }
                // Only a body with ok set counts as success. The customers are copied into a new
                // SavedCustomers before being handed to Environment.
                if (customerResponse.ok) {
                    SavedCustomers customers = new SavedCustomers();
                    customers.customers.addAll(response.body().data.customers);
                    Environment.setSavedCustomers(customers);

                    //Login succesful
                    loginResultData.setValue(new LoginResult(true, ""));
                }
                else {
                    // The server's error code is turned into display text by Errors.
                    String errorMessage = Errors.getErrorString(customerResponse.error);
                    //Login failed, report the server's error back
                    loginResultData.setValue(new LoginResult(false, errorMessage));
                }
            }

            @Override
            public void onFailure(Call<CustomersResponse> call, Throwable t) {
                String errorMessage = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                loginResultData.setValue(new LoginResult(false, errorMessage));
            }
        });
    }

    /**
     * attemptLogin does not call this method, so the logged-in flag and the stored credentials
     * change only when a caller invokes it.
     */
    public void setAttributesAfterLogin(String username, String password) {
        //Logged in to server, switch flags
        Environment.setLoggedIn(true);

        //Store credentials in preferences
        MainApplication.preferences.put("USERNAME", username);
        MainApplication.preferences.put("PASSWORD", password);
    }

    public void resetPassword(String username) {
        ServerService service = RetrofitService.createService(ServerService.class);
        ResetPasswordCall requestBody = new ResetPasswordCall(username);
        Call<PlainResponse> doit = service.resetPassword(requestBody.getEndpoint(), requestBody);
        doit.enqueue(new Callback<PlainResponse>() {
            @Override
            public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
                PlainResponse pResponse = response.body();
                // A reset counts as successful only when a body arrived and its ok flag is set.
                if (pResponse != null && pResponse.ok) {
                    passwordResultData.setValue(new LoginResult(true, "changed"));
                }
                else {
                    // A missing body falls back to the connection error text; otherwise the
                    // server's error code is mapped. The message is logged and then published.
                    String errorMessage = pResponse != null ? Errors.getErrorString(pResponse.error) : MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                    MainApplication.logDebug("Password reset failed: " + errorMessage);
                    passwordResultData.setValue(new LoginResult(false, errorMessage));
                }
            }

            @Override
            public void onFailure(Call<PlainResponse> call, Throwable t) {
                String errorMessage = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                passwordResultData.setValue(new LoginResult(false, errorMessage));
            }
        });
    }

    /**
     * Both calls POST to a path filled in from the endpoint string, so one interface serves any
     * endpoint that a request body names.
     */
    interface ServerService {
        @POST("{endPoint}")
        Call<CustomersResponse> getCustomers(@Path("endPoint") String endPoint, @Body CustomersCall body);

        @POST("{endPoint}")
        Call<PlainResponse> resetPassword(@Path("endPoint") String endPoint, @Body ResetPasswordCall body);
    }
}
