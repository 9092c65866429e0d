/*
 * Handles settings-send results from UnitSettingsManager.sendResults, acting only on the one whose
 * tag matches the controller's current exitRequestKey. It clears the controller's sending flag.
 * After a successful save it refetches the unit settings under a fresh exitRequestId and shows the
 * finish dialog; a failure shows the server's error message.
 */
package app.melvevik.ui;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;
import app.util.ConfigJsonParser;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ServerAPISendResult;

public class ExitResultObserver implements Observer<Object> {
    public final VirtualPropertyExitController controller;

    public ExitResultObserver(VirtualPropertyExitController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object o) {
        ServerAPISendResult result = (ServerAPISendResult) o;
        // Results of other sends arrive on the same stream, so any tag other than the key set by
        // the latest save or apply-all is skipped.
        if (result == null || !result.getTag().equals(controller.exitRequestKey)) {
            return;
        }
        // Cleared before the activity check, so a detached screen is not left marked as sending.
        controller.sending = false;

        if (controller.getActivity() == null) {
            return;
        }

        if (result.isSuccess()) {
            if (controller.pendingSave) {
                // Cleared first, so this branch runs once per save; a success with no pending save
                // shows nothing.
                controller.pendingSave = false;
                int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                controller.exitRequestId = ConfigJsonParser.build(ConfigJsonParser.newBuilder("VIRTUAL_PROPERTY_EXIT_CONTROLLER_"));
                UnitSettingsManager.fetchSettings(unitId, true, false, controller.exitRequestId);

                ImageAlertDialog imageAlertDialog = new ImageAlertDialog(controller.getActivity());
                imageAlertDialog.setTitleResource(R.string.manage_sensors_finish_dialog_title);
                imageAlertDialog.show();
            }
        } else {
            ErrorDialog dialog = new ErrorDialog(controller.getActivity(), result.getErrorMessage());
            dialog.setPositiveButtonResource(controller.getActivity(), R.string.error_dialog_positive_button, new CancelDialogListener(this));
            dialog.show();
        }
    }
}
