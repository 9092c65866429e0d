/*
 * Handles the campaign list reply. On success it checks whether the stored current unit belongs to
 * any campaign whose start-to-end window contains the present moment. Only when it does not, it
 * sends a firmware list request for the unit's product type, covering every saved customer, and
 * hands the reply to FirmwareListCallback, which fills the shared DeviceViewModel. An error reply
 * goes no further. A transport failure re-sends the same request after one second, once for each
 * failure.
 */
package app.customerselect;

import app.home.SessionUtil;
import app.api.ApiClient;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.ListCampaignsCall;
import com.dravavia.uca.entities.ListCampaignsResponse;
import com.dravavia.uca.entities.ListCampaignsResponse.Campaign;
import com.dravavia.uca.entities.ListCampaignsResponse.CampaignUnit;
import com.dravavia.uca.entities.ListFirmwaresCall;
import com.dravavia.uca.entities.SavedCustomers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampaignListCallback implements Callback<ListCampaignsResponse>
{
    public final ListCampaignsCall call;
    public final DeviceViewModel viewModel;

    public CampaignListCallback(DeviceViewModel viewModel, ListCampaignsCall call)
    {
        this.viewModel = viewModel;
        this.call = call;
    }

    @Override
    public void onResponse(Call<ListCampaignsResponse> call, Response<ListCampaignsResponse> response)
    {
        // A missing body and a body whose ok flag is false take the same error path, and no
        // firmware lookup follows.
        if (response.body() == null || !response.body().ok)
        {
            Errors.getErrorString("ERROR_ERROR");
            if (response.body() != null)
            {
                if (response.body().errorString == null)
                    response.body().getError();
            }

            this.call.getCommand();
        }
        else
        {
            this.call.getCommand();

            // With no stored unit the id is -1, so no campaign unit matches unless one carries
            // unitId -1, and the firmware lookup then runs.
            int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", -1);
            Date now = new Date();
            boolean found = false;
            for(Campaign campaign : response.body().data.campaigns)
            {
                Date from = campaign.getStart();
                Date to = campaign.getEnd();

                // The window is inclusive, because after() and before() are false for equal times.
                // For example, a campaign from yesterday to tomorrow is checked, while one
                // starting tomorrow or ending an hour ago is skipped.
                if (from.after(now) || to.before(now))
                    continue;

                for(CampaignUnit i: campaign.campaignUnits)
                {
                    if (i.unitId == unitId)
                    {
                        found = true;
                        // The inner break only leaves the unit loop. The found check below stops
                        // the campaign loop as well.
                        break;
                    }
                }

                if (found)
                    break;
            }

            // Only look for a firmware update when the unit is not in an active campaign
            if (!found)
            {
                String u = MainApplication.preferences.getString("USERNAME", "<none>");
                String p = MainApplication.preferences.getString("PASSWORD", "<none>");

                DeviceViewModel.DeviceApi service = ApiClient.createService(DeviceViewModel.DeviceApi.class);
                SavedCustomers savedCustomers = SessionUtil.loadSavedCustomers();
                // Ids from all saved customers are gathered, not only the current one.
                ArrayList<Integer> customerIds = new ArrayList<>();
                for (CustomersResponse.Customer customer : savedCustomers.customers)
                    customerIds.add(customer.customerId);

                // Without a unit value there is no product type, so no firmware request is made.
                if (viewModel.unitLiveData.getValue() != null)
                {
                    ListFirmwaresCall firmwaresCall = new ListFirmwaresCall(u, p, viewModel.unitLiveData.getValue().productTypeId, customerIds, false, true, true);
                    // The callback receives the same call object so it can read the command that
                    // was sent.
                    service.listFirmwares(firmwaresCall.getEndpoint(), firmwaresCall).enqueue(new FirmwareListCallback(viewModel, firmwaresCall));
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ListCampaignsResponse> call, Throwable t)
    {
        // Final copies let the anonymous TimerTask re-enqueue with this same callback.
        final Call<ListCampaignsResponse> failedCall = call;
        final Callback<ListCampaignsResponse> self = this;
        // Retry the same request after one second
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends the one-shot Timer's background thread once this task
                // finishes.
                timer.cancel();
                // Retrofit calls run only once, so a clone is enqueued. Passing self routes the
                // retried reply back through this callback.
                failedCall.clone().enqueue(self);
            }
        }, 1000);
    }
}
