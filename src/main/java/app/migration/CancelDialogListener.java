/*
 * Handles the positive button of the transfer error dialog. It cancels the dialog and calls
 * submitMigration again, so the same pending selection is resent if it still differs from the
 * current values.
 */
package app.migration;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final MigrationController controller;

    public CancelDialogListener(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        MigrationController controller = this.controller;
        dialog.cancel();
        controller.submitMigration();
    }
}
