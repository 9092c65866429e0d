/*
 * Handles the view model's transfer result, but only while the controller is attached. It first
 * re-enables the submit button and clears the sending flag. On success it shows a completion
 * dialog built from the names stored by submitMigration. On failure, or a null result, it returns
 * to the main view and shows an error dialog whose button retries the transfer.
 */
package app.migration;

import android.app.Activity;
import android.content.res.Resources;

import androidx.lifecycle.Observer;

import app.customerselect.UnitListViewModel;
import app.ui.ErrorDialog;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ServerAPISendResult;

public final class MigrationResultObserver implements Observer {
    public final MigrationController controller;

    public MigrationResultObserver(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        MigrationController controller = this.controller;
        ServerAPISendResult result = (ServerAPISendResult) value;
        if (controller.isAttached()) {
            controller.binding.floatingButton.setEnabled(true);
            controller.sending = false;
            Activity activity = controller.getActivity();
            if (activity != null) {
                if (result != null && result.isSuccess()) {
                    Resources resources = MainApplication.resources;
                    Object[] formatArgs = new Object[2];
                    UnitListViewModel viewModel = controller.viewModel;
                    formatArgs[0] = viewModel.customerName;
                    formatArgs[1] = viewModel.districtName;
                    // The message uses the names saved before the request, which are the current
                    // customer and district, not the newly selected ones.
                    String message = resources.getString(R.string.migration_finish_text, formatArgs);
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, 0);
                    builder.setTitle(R.string.migration_dialogue_title_complete);
                    builder.setMessage(message);
                    // Closing this dialog finishes the activity through SuccessDialogListener.
                    builder.setPositiveButton(R.string.close_string, new SuccessDialogListener(controller));
                    builder.create();
                    builder.show();
                } else {
                    controller.setScreenState(MigrationController.ViewState.MAIN);
                    // With no result object, the dialog shows the literal text ERROR_ERROR instead
                    // of a server message.
                    ErrorDialog dialog = new ErrorDialog(controller.getActivity(), result != null ? result.getErrorMessage() : "ERROR_ERROR");
                    // The positive button cancels the dialog and calls submitMigration again with
                    // the same selection.
                    dialog.setPositiveButtonResource(controller.getActivity(), R.string.error_dialog_positive_button, new CancelDialogListener(controller));
                    dialog.show();
                }
            }
        }
    }
}
