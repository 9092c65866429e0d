/*
 * Cancel listener for the settings override warning built in SettingsOverrideObserver: cancelling
 * that dialog finishes the controller's host activity, and does nothing when the controller is
 * detached.
 */
package app.settings.base;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final UnitSettingsController fragment;

    public FinishOnCancelListener(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        UnitSettingsController unitSettingsController = this.fragment;
        Activity host = unitSettingsController.getActivity();
        if (host != null) {
            unitSettingsController.getActivity().finish();
        }
    }
}
