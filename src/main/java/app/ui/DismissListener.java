/*
 * Shared click listener that only dismisses its dialog; ErrorDialog uses it on its positive
 * button, so the activity stays open.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int NO_ACTION = ErrorDialog.NO_ACTION2;
        dialogInterface.dismiss();
    }
}
