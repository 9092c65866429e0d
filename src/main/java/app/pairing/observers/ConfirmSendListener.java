/*
 * Dialog button handler that cancels the dialog, then starts sending the fragment's edits through
 * SettingsFragment.startSending. It reaches the fragment through the ServerResultObserver it was
 * given.
 */
package app.pairing.observers;

import android.content.DialogInterface;

public final class ConfirmSendListener implements DialogInterface.OnClickListener {
    private final ServerResultObserver owner;

    public ConfirmSendListener(ServerResultObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ServerResultObserver owner = this.owner;
        dialog.cancel();
        SettingsFragment.startSending(owner.fragment);
    }
}
