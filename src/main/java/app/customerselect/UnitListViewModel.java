/*
 * Holds the data for the district and unit screens as LiveData: unitsResult for unit lists,
 * transferResult for transfers and districts for a customer's districts. loadDistricts and
 * loadUnitsForDistrict each read the stored credentials, build a request object, send it through
 * ApiService and post the outcome. Each kind of request has its own retry counter field. These two
 * methods reset theirs before sending, and their callbacks retry a failed request by enqueueing a
 * clone while the counter is below 2. TransferCallback and UnitsCallback use transferResult,
 * unitsResult, the name fields and their own counters from here.
 */
package app.customerselect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.settings.base.ScreenState;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.District;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetDistrictsForCustomerCall;
import com.dravavia.uca.entities.GetDistrictsForCustomerResponse;
import com.dravavia.uca.entities.GetUnitsCall;
import com.dravavia.uca.entities.GetUnitsForDistrictCall;
import com.dravavia.uca.entities.GetUnitsForDistrictResponse;
import com.dravavia.uca.entities.GetUnitsResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TransferCall;
import com.dravavia.uca.entities.Unit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Data provider for selecting a district of a customer, or viewing the units that are
 * bound to a district.
 */
public class UnitListViewModel extends ScreenState {
    /**
     * Outcome of a unit list request; the constructor turns a null list into an empty list and a
     * null message into an empty string, so observers can read both without null checks.
     */
    public static class UnitsResult {
        public final boolean success;
        @NonNull
        public final List<Unit> units;
        @NonNull
        public final String errorMessage;

        public UnitsResult(boolean success, @Nullable List<Unit> units, @Nullable String errorMessage) {
            this.success = success;
            this.units = units == null ? new ArrayList<>() : units;
            this.errorMessage = errorMessage == null ? "" : errorMessage;
        }
    }

    /**
     * Both unit requests post here on every attempt, so one load that fails and is then retried
     * can emit several results in a row.
     */
    public final MutableLiveData<UnitsResult> unitsResult = new MutableLiveData<>();
    /**
     * Set by TransferCallback with the outcome of a transfer, success or failure.
     */
    public final MutableLiveData<ServerAPISendResult> transferResult = new MutableLiveData<>();
    /**
     * Only set on an ok district reply; failures leave the last posted list in place.
     */
    public final MutableLiveData<List<District>> districts = new MutableLiveData<>();
    /**
     * Names of the customer and district that a unit was last transferred to.
     */
    @NonNull
    public String customerName = "";
    @NonNull
    public String districtName = "";
    /**
     * One retry counter per request kind, each allowing two retries (three attempts).
     * loadDistricts and loadUnitsForDistrict reset their own counters; transferRetryCount and
     * unitsRetryCount are changed by TransferCallback and UnitsCallback.
     */
    public int transferRetryCount = 0;
    public int districtRetryCount = 0;
    public int unitsRetryCount = 0;
    public int unitsForDistrictRetryCount = 0;

    /**
     * Fetches the districts of a customer.
     *
     * @param customerId the customer (parent) ID to use in the query.
     */
    public void loadDistricts(int customerId) {
        // Credentials come from the app's preferences, with a fixed default when a key is absent.
        final String username = MainApplication.preferences.getString("USERNAME", "<none>");
        final String password = MainApplication.preferences.getString("PASSWORD", "<none>");

        final GetDistrictsForCustomerCall call = new GetDistrictsForCustomerCall(username, password, customerId);

        Call<GetDistrictsForCustomerResponse> getDistrictsRetrofitCall = ApiClient.createService(ApiService.class).getDistricts(call.getEndpoint(), call);

        // The counter field is shared with any earlier district request still in flight, so
        // resetting it here also gives that request's callback a fresh count.
        districtRetryCount = 0; // Reset retry count on every new call

        getDistrictsRetrofitCall.enqueue(new Callback<GetDistrictsForCustomerResponse>() {
            @Override
            public void onFailure(Call<GetDistrictsForCustomerResponse> retrofitCall, Throwable throwable) {
                call.getCommand();
                String error = throwable.getMessage();

                MainApplication application = MainApplication.instance;

                // A transport failure is retried at once, without delay, up to two times; after
                // that nothing is posted, so districts keeps its previous value.
                if (districtRetryCount < 2) {
                    districtRetryCount++;
                    retrofitCall.clone().enqueue(this);
                }
            }

            @Override
            public void onResponse(Call<GetDistrictsForCustomerResponse> retrofitCall, Response<GetDistrictsForCustomerResponse> response) {
                if (response.body() != null && response.body().ok) {
                    call.getCommand();
                    MainApplication application = MainApplication.instance;
                    // Only the district list from the reply data is kept; the rest of the reply is
                    // discarded.
                    districts.setValue(response.body().data.districts);
                } else {
                    String error = "ERROR_ERROR";

                    if(response.body() != null) {
                        error = response.body().getError();
                    }

                    call.getCommand();
                    MainApplication application = MainApplication.instance;

                    // A critical error ends the request with no retry and nothing posted.
                    if (Errors.isCriticalError(error)) return;

                    // Server errors and transport failures share one retry budget: for example,
                    // one failure followed by one server error uses both retries.
                    if (districtRetryCount < 2) {
                        districtRetryCount++;
                        retrofitCall.clone().enqueue(this);
                    }
                }
            }
        });
    }

    /**
     * Loads units currently bound to a district.
     *
     * @param districtId the ID of the district in question
     */
    public void loadUnitsForDistrict(final int districtId) {
        final String username = MainApplication.preferences.getString("USERNAME", "<none>");
        final String password = MainApplication.preferences.getString("PASSWORD", "<none>");

        final GetUnitsForDistrictCall call = new GetUnitsForDistrictCall(username, password, districtId);
        Call<GetUnitsForDistrictResponse> getUnitsRetrofitCall = ApiClient.createService(ApiService.class).getUnitsForDistrict(call.getEndpoint(), call);

        // As in loadDistricts, the shared counter is reset, which also affects a unit request for
        // another district still in flight.
        unitsForDistrictRetryCount = 0; // Reset retry counter on every new call

        getUnitsRetrofitCall.enqueue(new Callback<GetUnitsForDistrictResponse>() {
            @Override
            public void onFailure(Call<GetUnitsForDistrictResponse> retrofitCall, Throwable throwable) {
                call.getCommand();
                String errorMessage = throwable.getMessage();
                MainApplication application = MainApplication.instance;
                // The failure is posted before the retry is enqueued, so observers see it even if
                // a later attempt succeeds.
                unitsResult.setValue(new UnitsResult(false, null, throwable.getMessage()));

                if (unitsForDistrictRetryCount < 2) {
                    unitsForDistrictRetryCount++;
                    retrofitCall.clone().enqueue(this);
                }
            }

            @Override
            public void onResponse(Call<GetUnitsForDistrictResponse> retrofitCall, Response<GetUnitsForDistrictResponse> response) {
                String errorCode;
                if (response.body() != null && response.body().ok) {
                    call.getCommand();
                    MainApplication application = MainApplication.instance;
                    unitsResult.setValue(new UnitsResult(true, response.body().data.units, ""));
                } else {
                    if(response.body() != null) {
                        errorCode = response.body().getError();
                    } else {
                        errorCode = "ERROR_ERROR";
                    }

                    call.getCommand();
                    Errors.getErrorString(errorCode);
                    MainApplication application = MainApplication.instance;

                    // The server's error code is translated to user text; a missing body uses
                    // ERROR_ERROR.
                    unitsResult.setValue(new UnitsResult(false, null, Errors.getErrorString(errorCode)));

                    // Only non-critical errors are retried, and only while the counter is below 2;
                    // the failed result has already been posted either way.
                    if (!Errors.isCriticalError(errorCode) && unitsForDistrictRetryCount < 2) {
                        unitsForDistrictRetryCount++;
                        retrofitCall.clone().enqueue(this);
                    }
                }
            }
        });
    }

    /**
     * Retrofit interface; each method POSTs its request object as the JSON body to the relative
     * path given in endPoint, which callers take from the request's getEndpoint().
     */
    public interface ApiService {
        /**
         * Queries all units for a selected customer.
         */
        @POST("{endPoint}")
        Call<GetUnitsResponse> getUnits(@Path("endPoint") String path, @Body GetUnitsCall call);

        /**
         * Transfers a unit to a district.
         */
        @POST("{endPoint}")
        Call<PlainResponse> transferUnit(@Path("endPoint") String path, @Body TransferCall call);

        /**
         * Retrieves the districts bound to a customer.
         */
        @POST("{endPoint}")
        Call<GetDistrictsForCustomerResponse> getDistricts(@Path("endPoint") String path, @Body GetDistrictsForCustomerCall call);

        /**
         * Retrieves the units bound to a district.
         */
        @POST("{endPoint}")
        Call<GetUnitsForDistrictResponse> getUnitsForDistrict(@Path("endPoint") String path, @Body GetUnitsForDistrictCall call);
    }
}
