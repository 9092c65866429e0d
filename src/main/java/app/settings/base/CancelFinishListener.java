/*
 * Dialog button listener that cancels the dialog and then finishes the given controller's host
 * activity if one is attached; cancelling also fires any OnCancelListener set on that dialog.
 */
package app.settings.base;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Objects;

public final class CancelFinishListener implements DialogInterface.OnClickListener {
    public final UnitSettingsController fragment;

    public CancelFinishListener(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UnitSettingsController unitSettingsController = this.fragment;
        // Throws NullPointerException at click time if built with a null controller.
        Objects.requireNonNull(unitSettingsController);
        dialogInterface.cancel();
        Activity host = unitSettingsController.getActivity();
        if (host != null) {
            unitSettingsController.getActivity().finish();
        }
    }
}
