/*
 * Starts a firmware update campaign for the unit held in the controller's view model when the view
 * is clicked. It picks the firmware id and marks the view model as polling. It then builds an
 * AddCampaignCall from the stored credentials, the unit's serial number and district, and a
 * sixty-day window around now. The call is enqueued on the DeviceApi with an AddCampaignCallback
 * that receives both the view model and the call.
 */
package app.customerselect;

import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.AddCampaignCall;

import java.util.Date;

import app.api.ApiClient;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Starts a firmware campaign for the current unit when clicked.
 */
public final class CampaignClickListener implements View.OnClickListener {
    public final DeviceController $fragment;

    public CampaignClickListener(DeviceController deviceController) {
        this.$fragment = deviceController;
    }

    @Override
    public final void onClick(View view) {
        DeviceController deviceController = this.$fragment;
        DeviceViewModel viewModel = deviceController.viewModel;

        // Uses the primary or the secondary firmware, as usePrimaryFirmware decides.
        int firmwareId =
                (viewModel.usePrimaryFirmware ?
                        viewModel.primaryFirmware :
                        viewModel.secondaryFirmware).firmwareId;

        // isPolling is set before the unit check, so it becomes true even when no unit is loaded
        // and no request is sent.
        viewModel.isPolling = true;

        final String username = MainApplication.preferences.getString("USERNAME", "<none>");
        final String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        DeviceViewModel.DeviceApi deviceApi = ApiClient.createService(DeviceViewModel.DeviceApi.class);
        // getValue() is read again below for the serial number and the district, so the block
        // relies on the same unit still being set.
        if (viewModel.unitLiveData.getValue() != null) {
            String[] serialNumbers = new String[]{viewModel.unitLiveData.getValue().serialNumber};
            // One UTC instant is taken and used for both ends of the window and for the campaign
            // name, so start and end are exactly 60 days apart.
            DateTime currentDate = new DateTime().withZone(DateTimeZone.UTC);

            // The campaign runs from 30 days before until 30 days after now.
            DateTime startDate = currentDate.minusDays(30);
            DateTime endDate = currentDate.plusDays(30);

            // The campaign name passed here is "Acme+_App_" followed by the captured instant
            // formatted with the view model's dateFormat.
            AddCampaignCall addCampaignCall = new AddCampaignCall(
                    username,
                    password,
                    serialNumbers,
                    0,
                    viewModel.unitLiveData.getValue().districtId,
                    "Acme+_App_" + viewModel.dateFormat.format(new Date(currentDate.getMillis())),
                    firmwareId,
                    0,
                    startDate,
                    endDate);

            // The endpoint path comes from the call object itself; the reply is handled by
            // AddCampaignCallback, which gets the view model and the same call.
            deviceApi.addCampaign(addCampaignCall.getEndpoint(), addCampaignCall)
                    .enqueue(new AddCampaignCallback(viewModel, addCampaignCall));
        }
    }
}
