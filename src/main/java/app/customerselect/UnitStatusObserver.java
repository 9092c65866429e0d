/*
 * Applies an observed unit status to the device controller. The data is always stored in the view
 * model's unitDataLiveData. When the view is ready and a current unit exists, the status decides
 * whether polling stops and whether a troubleshooting dialog appears. After that the unit, the
 * status icon and colour, and the last-contact text are refreshed. The controller's needsRefresh
 * flag limits the error dialog to one showing; while it is set, further error statuses return
 * before any refresh.
 */
package app.customerselect;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.home.SessionUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.UnitStatus;

/**
 * Shows and updates the data based on the unit status.
 */
public final class UnitStatusObserver implements Observer {
    public final DeviceController $fragment;

    public UnitStatusObserver(DeviceController deviceController) {
        this.$fragment = deviceController;
    }

    @Override
    public final void onChanged(Object value) {
        DeviceController deviceController = this.$fragment;
        CheckUnitStatusResponse.UnitData deviceData = (CheckUnitStatusResponse.UnitData) value;
        // Stored before the readiness checks, so the value is kept even while the view is not
        // ready.
        deviceController.viewModel.unitDataLiveData.setValue(deviceData);

        if (deviceController.viewReady) {
            if (deviceController.viewModel.getCurrentUnit() != null) {

                // Set polling to false for statuses that end polling.
                if (deviceData != null && deviceData.status != null) {
                    switch (deviceData.status.intValue()) {
                        case UnitStatus.SMARTHUB_ERROR:
                            deviceController.viewModel.isPolling = false;
                            // Once needsRefresh is true, a repeated error status returns here,
                            // skipping both the dialog and the display refresh below.
                            if (deviceController.needsRefresh) {
                                return;
                            }
                            deviceController.needsRefresh = true;
                            SessionUtil.debugFlag = true;

                            Activity activity = deviceController.getActivity();
                            if (activity != null) {
                                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
                                builder.setTitle(R.string.device_troubleshoot_dialog_title);
                                builder.setMessage(R.string.device_troubleshoot_dialog_description);
                                builder.setNegativeButton(R.string.cancel_string, NoOpClickListener.INSTANCE);
                                // The dialog cannot be dismissed with back or an outside touch,
                                // only with its buttons.
                                builder.setCancelable(false);

                                // The troubleshoot button is added only when
                                // ProdInfo.isSelectedCarelineOrLifelineDigital() is false;
                                // otherwise the dialog offers only cancel.
                                if (!ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                                    builder.setPositiveButton(R.string.device_troubleshoot_dialog_troubleshoot, new TroubleshootingClickListener(deviceController, activity));
                                }

                                builder.create();
                                builder.show();
                            }

                            break;

                        // These firmware outcomes end polling without a dialog and leave
                        // SessionUtil.debugFlag unchanged.
                        case UnitStatus.SMARTHUB_FIRMWARE_EXTRACTION_FAILURE:
                        case UnitStatus.SMARTHUB_FIRMWARE_FAILED:
                        case UnitStatus.SMARTHUB_FIRMWARE_BUNDLE_MISSING:
                        case UnitStatus.SMARTHUB_FIRMWARE_INSTALLED:
                            deviceController.viewModel.isPolling = false;
                            break;

                        default:
                            // Any other status clears debugFlag and leaves isPolling as it was.
                            SessionUtil.debugFlag = false;
                    }
                }

                // Reached for every non-error status and for the first error; a null deviceData
                // leaves the display untouched.
                if (deviceData != null) {
                    deviceController.showUnit(deviceController.viewModel.getCurrentUnit());
                    // Icon and colour change only when a status is present; otherwise the previous
                    // ones stay while the text below is still updated.
                    if (deviceData.status != null) {
                        CheckUnitStatusResponse.Status status = CheckUnitStatusResponse.getStatus(deviceData.status.intValue());

                        deviceController.binding.tvLastContactDate.setCompoundDrawablesWithIntrinsicBounds(status.getIcon(), 0, 0, 0);
                        // The colour resource is resolved against the text view's own theme.
                        deviceController.binding.tvLastContactDate.setTextColor(
                                MainApplication.resources.getColor(
                                        status.getColour(),
                                        deviceController.binding.tvLastContactDate.getContext().getTheme()));
                    }

                    deviceController.binding.tvLastContactDate.setText(
                            MainApplication.resources.getString(
                                    R.string.device_details_last_contact_date,
                                    deviceData.getFormattedLastContact()));
                }
            }
        }
    }
}
