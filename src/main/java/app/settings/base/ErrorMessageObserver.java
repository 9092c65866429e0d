/*
 * LiveData observer that turns a String error code into an ErrorDialog on the controller's host
 * activity, calling the controller's dismissDialogs first.
 */
package app.settings.base;

import android.app.Activity;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;

import app.ui.ErrorDialog;

public final class ErrorMessageObserver implements androidx.lifecycle.Observer<Object> {
    public final UnitSettingsController fragment;

    public ErrorMessageObserver(UnitSettingsController unitSettingsController) {
        this.fragment = unitSettingsController;
    }

    @Override
    public final void onChanged(Object obj) {
        UnitSettingsController unitSettingsController = this.fragment;
        String str = (String) obj;
        // Skipped when there is no host activity or when SettingsUtils.isNullOrEmpty(str) is true.
        if (unitSettingsController.getActivity() != null && !app.util.SettingsUtils.isNullOrEmpty(str)) {
            Activity activity = unitSettingsController.getActivity();
            unitSettingsController.dismissDialogs();
            // The text comes from Errors.getErrorString(str) when str has at least one character,
            // and otherwise from the generic error_dialog_message resource.
            new ErrorDialog(activity, (str == null || str.length() <= 0) ? MainApplication.resources.getString(R.string.error_dialog_message) : Errors.getErrorString(str)).show();
        }
    }
}
