package app.priremex;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Removes the transfer observers before finishing with result code 1002, and does nothing when no
 * activity is returned.
 */
public final class ExitClickListener implements DialogInterface.OnClickListener {
    public final TransferSensorsController.ExitOwner owner;

    public ExitClickListener(TransferSensorsController.ExitOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TransferSensorsController.ExitOwner exitOwner = this.owner;
        Activity activity = exitOwner.controller.k();
        if (activity != null) {
            TransferSensorsController.removeObservers(exitOwner.controller);
            activity.setResult(1002);
            activity.finish();
        }
    }
}
