/*
 * Runs on the delete dialog's OK button: dismisses the dialog, removes the currently selected
 * sensor through viewModel4 and asks the controller to show its form.
 */
package app.sensor;

import android.content.DialogInterface;

import com.dravavia.uca.entities.sensor.Sensor;

public final class DeleteSensorConfirmListener implements DialogInterface.OnClickListener {

    public final SensorDetailController fragment;

    public DeleteSensorConfirmListener(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SensorDetailController sensorDetailController = this.fragment;
        dialogInterface.dismiss();
        SensorViewModel sensorViewModel = sensorDetailController.viewModel4;

        Sensor value = sensorViewModel.selectedSensor.getValue();
        // With no sensor selected, the dialog just closes and neither the list nor the form
        // changes.
        if (value != null) {
            sensorDetailController.viewModel4.removeSensor(value);
            sensorDetailController.showForm();
        }
    }
}
