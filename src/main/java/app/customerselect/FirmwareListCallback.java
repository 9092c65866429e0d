/*
 * Handles the firmware list reply. It finds the unit's current firmware in the list, sorts the
 * list with ValidToComparator, and stores the first and last entries as primary and secondary
 * firmware on the shared view model. When the primary firmware is valid until later than the
 * current one, it posts true to updateStatusLiveData. A transport failure re-sends the same
 * request after one second.
 */
package app.customerselect;

import com.dravavia.uca.entities.Firmware;
import com.dravavia.uca.entities.ListFirmwaresCall;
import com.dravavia.uca.entities.ListFirmwaresResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FirmwareListCallback implements Callback<ListFirmwaresResponse>
{
    public final ListFirmwaresCall call;
    public final DeviceViewModel viewModel;

    public FirmwareListCallback(DeviceViewModel viewModel, ListFirmwaresCall call)
    {
        this.viewModel = viewModel;
        this.call = call;
    }

    @Override
    public void onResponse(Call<ListFirmwaresResponse> call, Response<ListFirmwaresResponse> response)
    {
        if (response.body() == null || !response.body().ok)
        {
            if (response.body() != null)
            {
                if (response.body().errorString == null)
                    response.body().getError();

                this.call.getCommand();
            }
        }
        else
        {
            this.call.getCommand();

            Firmware[] firmwares = response.body().data.firmware;
            // Cleared before the search, so a firmware found for an earlier reply does not linger.
            viewModel.lastFirmware = null;
            for(Firmware fw : firmwares)
            {
                // Needs a unit value on the view model, and compares ids with equals.
                if (fw.firmwareId.equals(viewModel.unitLiveData.getValue().currentFirmwareId))
                {
                    viewModel.lastFirmware = fw;
                    break;
                }
            }

            // When the unit's current firmware is missing from the list, primary and secondary
            // keep their earlier values and no status is posted.
            if (viewModel.lastFirmware == null)
                return;

            // Sorts the response array in place, so the order is ValidToComparator's.
            Arrays.sort(firmwares, ValidToComparator.INSTANCE);

            if (firmwares.length <= 0)
                return;

            // With a single firmware, primary and secondary are the same entry.
            viewModel.secondaryFirmware = firmwares[firmwares.length-1];
            viewModel.primaryFirmware = firmwares[0];

            Date newDate = viewModel.primaryFirmware.getValidToDate();
            Date lastDate = viewModel.lastFirmware.getValidToDate();

            // Compares in milliseconds. An equal or earlier date posts nothing, so any earlier
            // true stays.
            if (newDate.getTime() > lastDate.getTime())
                viewModel.updateStatusLiveData.setValue(true);
        }
    }

    @Override
    public void onFailure(Call<ListFirmwaresResponse> call, Throwable t)
    {
        this.call.getCommand();
        t.getMessage();
        final Call<ListFirmwaresResponse> failedCall = call;
        final Callback<ListFirmwaresResponse> self = this;
        // Retry the same request after one second
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends this one-shot Timer's thread.
                timer.cancel();
                // The clone is needed because a Retrofit call runs only once. Reusing self sends
                // the retry's reply through the same handling.
                failedCall.clone().enqueue(self);
            }
        }, 1000);
    }
}
