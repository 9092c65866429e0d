/*
 * Handles the server's reply to a unit-peripherals request. Only a successful HTTP response whose
 * body reports ok publishes anything: the peripheral list goes to the view model's
 * peripheralsData, with a null list replaced by an empty one. Other replies compute an error
 * string but publish nothing.
 */
package app.sensor;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.Peripheral;
import com.dravavia.uca.entities.UnitPeripheralsCall;
import com.dravavia.uca.entities.UnitPeripheralsResponse;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnitPeripheralsCallback implements Callback<UnitPeripheralsResponse> {

    public final SensorsViewModel viewModel;
    public final UnitPeripheralsCall call;

    public UnitPeripheralsCallback(final SensorsViewModel viewModel,
                                   final UnitPeripheralsCall call) {
        this.viewModel = viewModel;
        this.call  = call;
    }

    @Override
    public void onFailure(Call<UnitPeripheralsResponse> call,
                  Throwable throwable) {
        this.call.getCommand();
        throwable.getMessage();
        MainApplication app = MainApplication.instance;
    }

    @Override
    public void onResponse(Call<UnitPeripheralsResponse> call,
                  Response<UnitPeripheralsResponse> response) {
        // Non-2xx responses carry their details in errorBody instead of body().
        if (response.isSuccessful()) {
            UnitPeripheralsResponse body = response.body();
            if (body == null) {
                return;
            }

            if (body.ok) {
                //We got peripherals back from server
                ArrayList<Peripheral> sensors = body.getData().getPeripherals();
                MutableLiveData<List<Peripheral>> eventBus = viewModel.peripheralsData;
                // A null list becomes an empty one, so observers never receive null.
                if (sensors == null) {
                    sensors = new ArrayList<>();
                }
                // setValue must run on the main thread, which is where Retrofit delivers enqueued
                // callbacks on Android.
                eventBus.setValue(sensors);
                return;

            } else {
                String errorString = Errors.getErrorString(body.getError());
            }
        } else {
            //We got an error from the server, read it from the error body
            try {
                // Without an error body, the "ERROR_ERROR" key is used for the lookup instead.
                ResponseBody errorBody = response.errorBody();
                String errorString = Errors.getErrorString(
                        errorBody != null ? errorBody.string() : "ERROR_ERROR");
            } catch (IOException exception) {
                MainApplication.resources.getString(R.string.ERROR_ERROR);
            }
        }
        this.call.getCommand();
        MainApplication app = MainApplication.instance;
    }
}
