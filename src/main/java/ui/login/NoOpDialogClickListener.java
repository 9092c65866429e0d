package ui.login;

import android.content.DialogInterface;

/**
 * Dialog button listener that does nothing; its shared INSTANCE serves as the reset dialog's
 * cancel action.
 */
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
