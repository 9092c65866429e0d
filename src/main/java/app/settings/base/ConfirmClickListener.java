/*
 * Shared no-op listener for the confirm button of the long-running notice in
 * BaseController.handleBack; a click only dismisses the dialog.
 */
package app.settings.base;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public static final ConfirmClickListener INSTANCE = new ConfirmClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
