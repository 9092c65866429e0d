/*
 * Dialog button listener that clears the controller's needsRefresh flag, starts
 * TroubleshootingConfigurationActivity from the given activity, and applies a slide-in-from-right
 * transition on that activity. The controller starts the activity, while the transition is set on
 * the activity passed in.
 */
package app.customerselect;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.dravavia.uca.R;
import com.dravavia.uca.troubleshooting.smarthub.TroubleshootingConfigurationActivity;

public final class TroubleshootingClickListener implements DialogInterface.OnClickListener {
    public final DeviceController fragment;
    public final Activity activity;

    public TroubleshootingClickListener(DeviceController deviceController, Activity activity) {
        this.fragment = deviceController;
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialogInterface, int n) {
        DeviceController deviceController = this.fragment;
        Activity activity = this.activity;
        deviceController.needsRefresh = false;
        deviceController.startActivity(new Intent(
                activity, TroubleshootingConfigurationActivity.class
        ));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }
}
