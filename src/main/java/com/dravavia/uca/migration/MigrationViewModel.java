/*
 * Fetches a customer's districts and moves the current unit to another district by POSTing through
 * Retrofit, using the user name and password stored in preferences. Results go out through two
 * LiveData holders: districtsData receives the district list, and transferResultData receives a
 * success or error result for each transfer. A successful transfer rewrites the current district
 * and customer entries in preferences, and the next transfer reads its source district from there.
 * Retries re-enqueue a clone of the call with the same callback, so retry counts carry across
 * attempts.
 */
package com.dravavia.uca.migration;

import android.arch.lifecycle.MutableLiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.District;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetDistrictsForCustomerCall;
import com.dravavia.uca.entities.GetDistrictsForCustomerResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TransferCall;
import com.dravavia.uca.retrofit.RetrofitService;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class MigrationViewModel extends ViewModel {
    MutableLiveData<ServerAPISendResult> transferResultData;
    /**
     * With a value of 2, each request is sent at most three times: the first try plus two retries.
     */
    private final static int MAX_SERVER_RETRIES = 2;
    private MutableLiveData<List<District>> districtsData;
    String currentCustomerName;
    String currentDistrictName;
    /**
     * Counts transfer retries on the view model rather than on the callback; the constructor is
     * the only place shown that zeroes it, so the count carries over from one migrate call to the
     * next.
     */
    int tryServerCounter;

    public MigrationViewModel() {
        transferResultData = new MutableLiveData<>();
        districtsData = new MutableLiveData<>();
        currentCustomerName = "";
        currentDistrictName = "";
        tryServerCounter = 0;
    }

    public MutableLiveData<List<District>> getDistrictsData() {
        return districtsData;
    }

    public MutableLiveData<ServerAPISendResult> getTransferResultData() {
        return transferResultData;
    }

    void getDistrictsForCustomer(int customerId) {
        String userName = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        GetDistrictsForCustomerCall call = new GetDistrictsForCustomerCall(userName, password, customerId);
        ServerService service = RetrofitService.createService(ServerService.class);
        Call<GetDistrictsForCustomerResponse> getDistrictsForCustomerResponseCall = service.getDistrictsForCustomer(call.getEndpoint(), call);
        // Retries up to MAX_SERVER_RETRIES times until the server answers with success
        getDistrictsForCustomerResponseCall.enqueue(new Callback<GetDistrictsForCustomerResponse>() {
            // The counter lives in the callback, which clone().enqueue(this) reuses, so it keeps
            // counting across resends.
            int retries;

            @Override
            public void onResponse(Call<GetDistrictsForCustomerResponse> call,
                                   Response<GetDistrictsForCustomerResponse> response) {
                // The only success case is a non-null body with ok set; a null body, which
                // Retrofit gives for non-2xx replies, or ok false is treated as a miss and
                // retried.
                if (response.body() != null && response.body().ok) {
                    districtsData.setValue(response.body().data.districts);
                } else if (retries++ < MAX_SERVER_RETRIES) {
                    call.clone().enqueue(this);
                }
            }

            @Override
            public void onFailure(Call<GetDistrictsForCustomerResponse> call, Throwable t) {
                if (retries++ < MAX_SERVER_RETRIES) {
                    call.clone().enqueue(this);
                }
            }
        });
    }

    void migrate(String customerName, String districtName, int currentCustomerID, int targetDistrictId, String targetDistrictName) {
        currentCustomerName = customerName;
        currentDistrictName = districtName;

        String userName = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        String serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
        // The unit's present district comes from preferences with a default of 0 and becomes the
        // transfer's source.
        int sourceDistrictId = MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", 0);
        TransferCall call = new TransferCall(userName, password, serialNumber, sourceDistrictId, targetDistrictId, 0);
        ServerService service = RetrofitService.createService(ServerService.class);
        Call<PlainResponse> transferUnitResponseCall = service.applyTemplate(call.getEndpoint(), call);

        transferUnitResponseCall.enqueue(new Callback<PlainResponse>() {
            @Override
            public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
                if (response.body() != null && response.body().ok) {
                    // Preferences are written before success is posted, so observers that react to
                    // the result already read the new district and customer.
                    MainApplication.preferences.put("CURRENT_DISTRICT_ID", targetDistrictId);
                    MainApplication.preferences.put("CURRENT_DISTRICT_NAME", targetDistrictName);
                    MainApplication.preferences.put("CURRENT_CUSTOMER_NAME", currentCustomerName);
                    MainApplication.preferences.put("CURRENT_CUSTOMER_ID", currentCustomerID);

                    transferResultData.setValue(new ServerAPISendResult(true, "", ""));
                } else {
                    // A reply that is not ok is reported at once without retry; the error code is
                    // Errors.HTTP_ERROR when there is no body, otherwise the body's own code.
                    String errorMessage = Errors.getErrorString(response.body() != null ? response.body().error : Errors.HTTP_ERROR);
                    transferResultData.setValue(new ServerAPISendResult(false, errorMessage, ""));
                }
            }

            @Override
            public void onFailure(Call<PlainResponse> call, Throwable t) {
                // Retry after a second, up to MAX_SERVER_RETRIES times
                if (tryServerCounter < MAX_SERVER_RETRIES) {
                    // Trace: counter values 0 and 1 allow a retry each, so a third failure reaches
                    // the else branch and posts the connection error.
                    tryServerCounter++;

                    // The Timer thread only resends the call; the response still arrives through
                    // Retrofit's callback, which on Android runs on the main thread, as setValue
                    // requires.
                    Timer timer = new Timer();
                    final Callback<PlainResponse> handler = this;
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            call.clone().enqueue(handler);
                        }
                    }, 1000);
                } else {
                    String errorMessage = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                    transferResultData.setValue(new ServerAPISendResult(false, errorMessage, ""));
                }
            }
        });
    }

    /**
     * Both methods POST to a path supplied at call time from the request object's getEndpoint,
     * with that same object sent as the body.
     */
    interface ServerService {
        @POST("{endPoint}")
        Call<GetDistrictsForCustomerResponse> getDistrictsForCustomer(@Path("endPoint") String endPoint, @Body GetDistrictsForCustomerCall body);

        @POST("{endPoint}")
        Call<PlainResponse> applyTemplate(@Path("endPoint") String endPoint, @Body TransferCall body);
    }
}
