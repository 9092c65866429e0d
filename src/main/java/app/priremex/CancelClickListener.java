/*
 * Dialog button handler that cancels the dialog, then asks the owning transfer-sensors controller
 * to send its settings.
 */
package app.priremex;

import android.content.DialogInterface;

import java.util.Objects;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final TransferSensorsController owner;

    public CancelClickListener(TransferSensorsController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // Fails fast with a NullPointerException if the listener was built with a null owner,
        // before the dialog is touched.
        Objects.requireNonNull(owner);
        dialog.cancel();
        owner.sendSettings();
    }
}
