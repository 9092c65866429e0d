/*
 * Dialog button listener that cancels the dialog and then calls onSettingsLoaded on the
 * controller, the same call SettingsOverrideObserver makes when no lock warning is needed.
 */
package app.settings.base;

import android.content.DialogInterface;

import java.util.Objects;

public final class DismissAndResetListener implements DialogInterface.OnClickListener {
    public final UnitSettingsController fragment;

    public DismissAndResetListener(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UnitSettingsController unitSettingsController = this.fragment;
        Objects.requireNonNull(unitSettingsController);
        dialogInterface.cancel();
        unitSettingsController.onSettingsLoaded();
    }
}
