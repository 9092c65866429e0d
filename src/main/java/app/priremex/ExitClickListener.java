/*
 * Dialog button handler that leaves the transfer-sensors screen. It detaches the controller's
 * observers, sets result code 1002 on the host activity and finishes it.
 */
package app.priremex;

import android.app.Activity;
import android.content.DialogInterface;

public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final TransferSensorsController owner;

    public ExitClickListener(TransferSensorsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TransferSensorsController exitOwner = this.owner;
        Activity activity = exitOwner.getActivity();
        // When the controller has no attached activity the click does nothing, so its observers
        // stay registered.
        if (activity != null) {
            TransferSensorsController.removeObservers(exitOwner);
            activity.setResult(1002);
            activity.finish();
        }
    }
}
