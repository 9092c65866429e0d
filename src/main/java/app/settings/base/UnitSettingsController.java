/*
 * Gives unit-settings screens a shared lifecycle. observeViewModel registers observers on the
 * shared lookup view model's unit events and on UnitSettingsManager's settings, error and
 * send-result streams, and onDestroy removes all four. Subclasses supply handleResult and
 * onSettingsLoaded. Requests are tagged with ids built from settingsPrefix plus the current time,
 * and the latest ids are kept in lastRequestId and lastSyncId. showUpdateResult turns a send
 * result into finishing the activity, showing an info dialog or building an error dialog;
 * dismissDialogs closes and clears all three dialog fields.
 */
package app.settings.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.barcode.scan.UnitLookupViewModel;
import app.products.UnitSettingsManager;
import app.ui.BackConfirmDialog;
import app.ui.ImageAlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ServerAPISendResult;

import java.util.List;

/**
 * Base controller for screens that display or edit unit settings.
 * Observes the unit lookup and the unit settings events and shows the result of sending settings.
 */
public abstract class UnitSettingsController extends BaseController {

    /**
     * Assigned only in observeViewModel and null until then.
     */
    public UnitLookupViewModel viewModel;

    public AlertDialog infoDialog;
    public AlertDialog errorDialog;
    public AlertDialog pendingDialog;

    /**
     * The prefix for generated ids. lastRequestId and lastSyncId start equal to it, and
     * setSettingsPrefix resets all three together.
     */
    public String settingsPrefix = "UNIT_SETTINGS_CONTROLLER_";
    public String lastRequestId = "UNIT_SETTINGS_CONTROLLER_";
    public String lastSyncId = "UNIT_SETTINGS_CONTROLLER_";

    @Override
    public void onDestroy() {
        // Removing by owner detaches every observer this controller registered on each stream,
        // matching the registrations in observeViewModel.
        viewModel.unitEvent.removeObservers(this);

        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
        UnitSettingsManager.errorMessages.removeObservers(this);

        super.onDestroy();
    }

    public void selectUnit() {
        viewModel.lookupType = UnitLookupViewModel.LookupType.UNIT;
        // Looks up the unit whose serial number is saved in preferences, with "" as the default
        // when none is saved.
        viewModel.lookupUnit(MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", ""), false);
    }

    /**
     * A null result counts as a failure and shows the error dialog with an empty message.
     */
    public void showUpdateResult(ServerAPISendResult sendResults) {
        Activity activity = this.getActivity();

        if (activity != null) {
            if (sendResults != null && sendResults.isSuccess()) {
                // On success, Careline or Lifeline Digital devices close the screen at once. Other
                // products show the info dialog, which is created once and reused until
                // dismissDialogs clears it.
                if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                    activity.finish();
                } else {
                    AlertDialog dialog;
                    if (this.infoDialog == null) {
                        this.infoDialog = new ImageAlertDialog(activity);
                        dialog = this.infoDialog;
                    } else {
                        // If the dialog is already on screen, the method returns without calling
                        // show again.
                        if (this.infoDialog.isShowing()) {
                            return;
                        }

                        dialog = this.infoDialog;
                    }

                    dialog.show();

                }
            } else {
                List<String> errorDetails = null;
                if (sendResults != null) {
                    errorDetails = sendResults.getDetails();
                }

                String errorMessage = "";
                if (sendResults != null) {
                    errorMessage = sendResults.getErrorMessage();
                }

                // Closes and clears any pending, info or error dialog before the new error dialog
                // is built, so the next success creates a fresh info dialog.
                dismissDialogs();

                String errorNotAvailable = MainApplication.context.getString(R.string.settings_no_update_available);
                StringBuilder errorDetailsText = new StringBuilder();

                // Details are listed only for errors other than the no-update-available message.
                // For example, details ["a","b"] give "a", a line separator, then "b", with no
                // trailing separator.
                if (errorDetails != null && errorDetails.size() > 0 && !errorNotAvailable.equals(errorMessage)) {

                    for (int i = 0; i < errorDetails.size(); i++) {
                        errorDetailsText.append(errorDetails.get(i));

                        if (i < (errorDetails.size() - 1)) {
                            errorDetailsText.append(System.lineSeparator());
                        }
                    }
                }

                // Inflated without a parent; the root view is later passed to the dialog builder
                // as its content.
                View dialogLayout = activity.getLayoutInflater().inflate(com.dravavia.uca.R.layout.dialog_response_error, null, false);
                TextView txtContactSupport = dialogLayout.findViewById(com.dravavia.uca.R.id.txt_contact_support);
                TextView txtDetails = dialogLayout.findViewById(com.dravavia.uca.R.id.txt_details);
                TextView txtDetailsTitle = dialogLayout.findViewById(com.dravavia.uca.R.id.txt_details_title);
                TextView txtErrorMessage = dialogLayout.findViewById(com.dravavia.uca.R.id.txt_error_message);
                TextView txtSerialNumber = dialogLayout.findViewById(com.dravavia.uca.R.id.txt_serial_number);
                TextView txtSerialNumberTitle = dialogLayout.findViewById(com.dravavia.uca.R.id.txt_serial_number_title);

                // The first view of the layout that could not be found, if any
                int missingViewId = 0;
                if (txtContactSupport == null) {
                    missingViewId = com.dravavia.uca.R.id.txt_contact_support;
                } else if (txtDetails == null) {
                    missingViewId = com.dravavia.uca.R.id.txt_details;
                } else if (txtDetailsTitle == null) {
                    missingViewId = com.dravavia.uca.R.id.txt_details_title;
                } else if (txtErrorMessage == null) {
                    missingViewId = com.dravavia.uca.R.id.txt_error_message;
                } else if (txtSerialNumber == null) {
                    missingViewId = com.dravavia.uca.R.id.txt_serial_number;
                } else if (txtSerialNumberTitle == null) {
                    missingViewId = com.dravavia.uca.R.id.txt_serial_number_title;
                }

                // A layout lacking any of the six views fails at once with a NullPointerException
                // that names the missing resource, before any view is changed.
                if (missingViewId != 0) {
                    String resourceName = dialogLayout.getResources().getResourceName(missingViewId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }

                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) dialogLayout;

                txtErrorMessage.setText(errorMessage);

                // With no detail text, both the details heading and its body are hidden.
                if (errorDetailsText.length() > 0) {
                    txtDetails.setText(errorDetailsText.toString());
                } else {
                    txtDetailsTitle.setVisibility(View.GONE);
                    txtDetails.setVisibility(View.GONE);
                }

                // For the no-update-available message, the serial number rows and the
                // contact-support text are hidden as well.
                if (errorNotAvailable.equals(errorMessage)) {
                    txtSerialNumberTitle.setVisibility(View.GONE);
                    txtSerialNumber.setVisibility(View.GONE);
                    txtContactSupport.setVisibility(View.GONE);
                }

                txtSerialNumber.setText(MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", ""));

                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity, R.style.ThemeDialog_White);
                dialogBuilder.setTitle(R.string.error_dialog_title);

                dialogBuilder.setView(rootLayout);
                // The dialog cannot be cancelled, so the user must choose exit, which cancels the
                // result and finishes the activity, or the positive button, which only dismisses
                // it.
                dialogBuilder.setCancelable(false);
                dialogBuilder.setNegativeButton(com.dravavia.uca.R.string.critical_button_exit, new ErrorExitListener(this));
                dialogBuilder.setPositiveButton(R.string.error_dialog_positive_button, new ErrorPositiveListener(this));

                // Each failure builds a new dialog and stores it in errorDialog; dismissDialogs
                // above has already closed the previous one.
                this.errorDialog = dialogBuilder.create();
                this.errorDialog.show();
            }
        }
    }

    /**
     * Only dismisses the error dialog and leaves the screen open; the controller passed in is not
     * kept.
     */
    private static final class ErrorPositiveListener implements DialogInterface.OnClickListener {

        private ErrorPositiveListener(UnitSettingsController instance) {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Ends the host activity with RESULT_CANCELED; if the controller has no activity, the click
     * does nothing.
     */
    private static final class ErrorExitListener implements DialogInterface.OnClickListener {

        private final UnitSettingsController instance;

        private ErrorExitListener(UnitSettingsController instance) {
            this.instance = instance;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            Activity activity = instance.getActivity();

            if (activity != null) {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    }

    /**
     * Fetches settings for the unit id saved in preferences, or 0 when none is saved. The fresh id
     * becomes lastRequestId.
     */
    public void refreshUnitSettings() {
        String requestId = nextRequestId();

        UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), false, false, requestId);
    }

    public abstract void handleResult(UnitSettingsManager.SettingsSnapshot settings);

    /**
     * Must run before selectUnit or onDestroy, which both use viewModel. It comes from the shared
     * registry, so all controllers share one instance.
     */
    public void observeViewModel() {
        viewModel = store.getOrCreate(UnitLookupViewModel.class);
        // Each observer receives this controller and is registered with this controller as owner,
        // which is what lets onDestroy remove it by owner.
        viewModel.unitEvent.observe(this, new SettingsOverrideObserver(this));

        UnitSettingsManager.settingsEvents.observe(this, new SelectedAccountObserver(this));

        UnitSettingsManager.errorMessages.observe(this, new ErrorMessageObserver(this));

        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
    }

    public abstract void onSettingsLoaded();

    /**
     * Overrides without calling super, so the parent implementation does not run.
     */
    @Override
    public void onDestroyView() {
    }

    /**
     * When the context goes away, all three tracked dialogs are closed and their fields cleared.
     */
    @Override
    public void onContextUnavailable() {
        dismissDialogs();
    }

    /**
     * Each dialog is dismissed only if it is showing and is then set to null, so a second call
     * with nothing open does nothing.
     */
    public final void dismissDialogs() {

        if (pendingDialog != null) {
            if (pendingDialog.isShowing()) {
                pendingDialog.dismiss();
            }

            pendingDialog = null;
        }

        if (infoDialog != null) {
            if (infoDialog.isShowing()) {
                infoDialog.dismiss();
            }

            infoDialog = null;
        }

        if (errorDialog != null) {
            if (errorDialog.isShowing()) {
                errorDialog.dismiss();
            }

            errorDialog = null;
        }
    }

    /**
     * Because both last ids are reset to the bare prefix, ids issued before the change no longer
     * equal lastRequestId or lastSyncId.
     */
    public void setSettingsPrefix(String prefix) {
        settingsPrefix = prefix;
        lastRequestId = prefix;
        lastSyncId = prefix;
    }

    /**
     * The id is the prefix plus epoch milliseconds; for example, prefix "P_" at time 1234 gives
     * "P_1234". Two calls in the same millisecond yield equal ids.
     */
    public String nextRequestId() {
        lastRequestId = settingsPrefix + System.currentTimeMillis();
        return lastRequestId;
    }

    /**
     * Uses the same scheme as nextRequestId but stores the result in lastSyncId, so request and
     * sync ids are tracked separately.
     */
    public String nextSyncId() {
        lastSyncId = settingsPrefix + System.currentTimeMillis();
        return lastSyncId;
    }

    /**
     * Each call creates and shows a new dialog that is not stored in a field, so dismissDialogs
     * does not close it.
     */
    public void showInfoDialog(Activity activity, int title) {
        BackConfirmDialog dialog = new BackConfirmDialog(activity);
        dialog.setTitleResource(title);


        dialog.show();
    }

}
