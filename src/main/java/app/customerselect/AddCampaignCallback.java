/*
 * Handles the reply to an add-campaign request. Whatever the outcome (no body, error body, success
 * or transport failure), it ends by zeroing the view model's retryCount and posting pollRunnable
 * on its handler with a one-second delay, so the shared polling loop resumes.
 */
package app.customerselect;

import com.dravavia.uca.entities.AddCampaignCall;
import com.dravavia.uca.entities.AddCampaignResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddCampaignCallback implements Callback<AddCampaignResponse>
{
    public final AddCampaignCall call;
    public final DeviceViewModel viewModel;

    public AddCampaignCallback(DeviceViewModel viewModel, AddCampaignCall call)
    {
        this.viewModel = viewModel;
        this.call = call;
    }

    @Override
    public void onResponse(Call<AddCampaignResponse> call, Response<AddCampaignResponse> response)
    {
        // A reply without a body resets retryCount, restarts polling and returns here.
        if (response.body() == null)
        {
            viewModel.retryCount = 0;
            viewModel.handler.postDelayed(viewModel.pollRunnable, 1000);
            return;
        }

        // Both branches read the command of the request that was sent, and an error reply also
        // reads its error.
        if (!response.body().ok)
        {
            this.call.getCommand();
            response.body().getError();
        }
        else
        {
            this.call.getCommand();
        }

        viewModel.retryCount = 0;
        viewModel.handler.postDelayed(viewModel.pollRunnable, 1000);
    }

    @Override
    public void onFailure(Call<AddCampaignResponse> call, Throwable t)
    {
        // A transport failure is not retried here. Resetting retryCount and restarting the poll
        // loop is the only recovery.
        this.call.getCommand();
        t.getMessage();
        viewModel.retryCount = 0;
        viewModel.handler.postDelayed(viewModel.pollRunnable, 1000);
    }
}
