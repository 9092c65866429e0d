/*
 * Retry handler for the save error dialog: it closes the dialog and sends the settings again
 * through the controller, reached via the SendResultObserver it holds.
 */
package app.ambienttemp;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public final SendResultObserver controller;

    public DismissListener(SendResultObserver controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        var c = controller;
        dialog.dismiss();
        c.controller.saveSettings();
    }
}
