/*
 * Dialog button handler that cancels the dialog it fires on and then hands the observer's
 * controller to TimeWindowsController.saveOrExit.
 */
package app.timewindows;

import android.content.DialogInterface;

import java.util.Objects;

/**
 * Cancels the dialog and passes the observer's controller on.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final SendResultObserver host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SendResultObserver sendResultObserver = host;
        // A null observer throws here, before the dialog is cancelled or saveOrExit runs.
        Objects.requireNonNull(sendResultObserver);
        dialog.cancel();
        TimeWindowsController.saveOrExit(host.controller);
    }

    public CancelClickListener(SendResultObserver sendResultObserver) {
        this.host = sendResultObserver;
    }
}
