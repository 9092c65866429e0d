/*
 * Observes a Boolean for firmware availability and updates the firmware update button: shown for
 * true and gone for false. The label gets the primary firmware's version when one is set. The
 * button is enabled only when an update is available and the view model is not polling. Every
 * change also reattaches a CampaignClickListener.
 */
package app.customerselect;

import android.widget.Button;

import androidx.lifecycle.Observer;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Firmware;

public final class FirmwareAvailableObserver implements Observer {
    public final DeviceController fragment;

    public FirmwareAvailableObserver(DeviceController deviceController) {
        this.fragment = deviceController;
    }

    public final void onChanged(Object object) {
        Button button;
        DeviceController deviceController = this.fragment;
        Boolean bl = (Boolean) object;
        Button button2 = deviceController.binding.bFirmwareUpdate;
        // 0 and 8 are the values of View.VISIBLE and View.GONE.
        int n = bl != false ? 0 : 8;
        button2.setVisibility(n);
        Firmware firmware = deviceController.viewModel.primaryFirmware;
        if (firmware != null) {
            button = deviceController.binding.bFirmwareUpdate;
            n = R.string.firmware_update;
            button.setText(MainApplication.context.getString(n, firmware.version));
        }
        button = deviceController.binding.bFirmwareUpdate;
        // The poll flag is read only when a value arrives, so a later change in polling does not
        // re-enable the button by itself.
        boolean bl2 = bl.booleanValue() && !deviceController.viewModel.isPolling;
        button.setEnabled(bl2);
        deviceController.binding.bFirmwareUpdate.setOnClickListener(new CampaignClickListener(deviceController));
    }
}
