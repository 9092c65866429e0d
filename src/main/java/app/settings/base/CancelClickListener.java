/*
 * Shared no-op click listener: a button using it does nothing beyond the dialog's own dismissal on
 * click.
 */
package app.settings.base;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
