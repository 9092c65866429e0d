/*
 * Asks for confirmation before deleting the sensor shown by the detail controller. A click opens a
 * dialog whose OK button hands over to DeleteSensorConfirmListener, which does the removal.
 */
package app.sensor;

import android.app.Activity;
import android.view.View;

import app.ui.BaseAlertDialog;

import com.dravavia.uca.R;

public final class DeleteSensorClickListener implements View.OnClickListener {

    public final SensorDetailController fragment;

    public DeleteSensorClickListener(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public final void onClick(View view) {
        SensorDetailController sensorDetailController = this.fragment;

        Activity activity = sensorDetailController.getActivity();
        // A controller not attached to an activity has nothing to host the dialog, so the click
        // does nothing.
        if (activity != null) {
            BaseAlertDialog baseAlertDialog = new BaseAlertDialog(activity, true, true);
            baseAlertDialog.setTitleResource(R.string.delete_sensor);
            baseAlertDialog.setMessageResource(R.string.sensor_will_be_deleted);
            baseAlertDialog.setPositiveButtonResource(
                    activity,
                    R.string.OK,
                    new DeleteSensorConfirmListener(sensorDetailController));
            baseAlertDialog.show();
        }
    }
}
