/*
 * Copies each String value it receives into the controller's firmware text view, null included.
 */
package app.customerselect;

import androidx.lifecycle.Observer;

public final class StringTextObserver implements Observer {
    public final DeviceController fragment;

    public StringTextObserver(DeviceController deviceController) {
        this.fragment = deviceController;
    }

    public final void onChanged(Object object) {
        DeviceController deviceController = this.fragment;
        String string = (String) object;
        deviceController.binding.tvFirmware.setText(string);
    }
}
