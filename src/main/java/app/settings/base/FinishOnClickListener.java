/*
 * OK-button listener for the same override warning: the click finishes the controller's host
 * activity, and does nothing when getActivity() is null, so accepting and cancelling end alike.
 */
package app.settings.base;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final UnitSettingsController fragment;

    public FinishOnClickListener(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UnitSettingsController unitSettingsController = this.fragment;
        Activity host = unitSettingsController.getActivity();
        if (host != null) {
            unitSettingsController.getActivity().finish();
        }
    }
}
