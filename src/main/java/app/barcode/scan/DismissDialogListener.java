/*
 * A click handler that only dismisses the dialog, whatever button was pressed; the one stateless
 * INSTANCE can be shared by any dialog.
 */
package app.barcode.scan;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
