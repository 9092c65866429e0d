/*
 * LiveData observer for the selected Unit that either warns that its settings are locked or lets
 * the controller load its settings. A locked unit outside Careline or Lifeline Digital gets a
 * warning dialog, built once and kept in the controller's pendingDialog, whose OK and cancel both
 * finish the host activity. Any other case, a null unit included, calls onSettingsLoaded.
 */
package app.settings.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Unit;

import java.util.Objects;

public final class SettingsOverrideObserver implements androidx.lifecycle.Observer<Object> {
    public final UnitSettingsController fragment;

    public SettingsOverrideObserver(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onChanged(Object obj) {
        UnitSettingsController unitSettingsController = this.fragment;
        Unit unit = (Unit) obj;
        Objects.requireNonNull(unitSettingsController);
        if (unit != null && unit.settingsLocked && !ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            Activity activity = unitSettingsController.getActivity();
            if (activity != null) {
                Dialog dialog = unitSettingsController.pendingDialog;
                // The first locked value builds and shows the dialog and stores what show()
                // returns, so later values reuse it instead of stacking new dialogs.
                if (dialog == null) {
                    View inflate = activity.getLayoutInflater().inflate(R.layout.dialog_settings_override_warning, null);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, R.style.ThemeDialog_White);
                    builder.setTitle(R.string.status_message_Warning);
                    builder.setView(inflate);
                    // The unit's formatted last-settings info fills the format slot of the
                    // settings_override_warning string.
                    builder.setMessage(String.format(MainApplication.resources.getString(R.string.settings_override_warning), unit.getFormattedLastSettingsInfo()));
                    builder.setPositiveButton(R.string.OK, new FinishOnClickListener(unitSettingsController));
                    builder.setCancelable(true);
                    builder.setOnCancelListener(new FinishOnCancelListener(unitSettingsController));
                    builder.create();
                    unitSettingsController.pendingDialog = builder.show();
                    return;
                } else if (!dialog.isShowing()) {
                    unitSettingsController.pendingDialog.show();
                    return;
                } else {
                    return;
                }
            }
            // Without a host activity a locked unit does nothing, and onSettingsLoaded is not
            // called either.
            return;
        }
        unitSettingsController.onSettingsLoaded();
    }
}
