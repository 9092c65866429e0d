/*
 * Provides one shared click listener that cancels its dialog; BaseAlertDialog uses it as the
 * default negative-button action.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnClickListener {


    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int NO_ACTION = BaseAlertDialog.NO_ACTION;
        dialogInterface.cancel();
    }
}
