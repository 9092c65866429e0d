package app.sensor;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.Peripheral;
import com.dravavia.uca.entities.UnitPeripheralsCall;
import com.dravavia.uca.entities.UnitPeripheralsResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the result of a UnitPeripheralsCall. Only a successful, ok response publishes anything.
 */
public class UnitPeripheralsCallback implements i.d_2<UnitPeripheralsResponse> {

    public final SensorsViewModel viewModel;
    public final UnitPeripheralsCall call;

    public UnitPeripheralsCallback(final SensorsViewModel viewModel,
                                   final UnitPeripheralsCall call) {
        this.viewModel = viewModel;
        this.call  = call;
    }

    @Override
    public void a(i.b_2<UnitPeripheralsResponse> call,
                  Throwable throwable) {
        // A failed request publishes nothing, so peripheralsData keeps its last value.
        this.call.getCommand();
        throwable.getMessage();
        MainApplication app = MainApplication.instance;
    }

    @Override
    public void b(i.b_2<UnitPeripheralsResponse> call,
                  i.n<UnitPeripheralsResponse> response) {
        // A successful response with no body returns without publishing.
        if (response.a()) {
            UnitPeripheralsResponse body = response.b;
            if (body == null) {
                return;
            }

            if (body.ok) {
                //We got peripherals back from server
                ArrayList<Peripheral> sensors = body.getData().getPeripherals();
                b.q.l<List<Peripheral>> eventBus = viewModel.peripheralsData;
                // A null list is published as an empty list, so this path never publishes null.
                if (sensors == null) {
                    sensors = new ArrayList<>();
                }
                eventBus.k(sensors);
                return;

            } else {
                // The error is mapped to a string here but never published.
                String errorString = Errors.getErrorString(body.getError());
            }
        } else {
            //We got an error from the server, read it from the error body
            try {
                //Lets the compiler accept the IOException catch below
                if (false) {
                    throw (IOException) null;
                }
                f.i0 errorBody = response.c;
                // Uses the error body text, or ERROR_ERROR when there is no error body.
                String errorString = Errors.getErrorString(
                        errorBody != null ? errorBody.V() : "ERROR_ERROR");
            } catch (IOException exception) {
                MainApplication.resources.getString(R.string.ERROR_ERROR);
            }
        }
        this.call.getCommand();
        MainApplication app = MainApplication.instance;
    }
}
