/*
 * Reacts to an error message by putting the devices fragment into state 1 and detaching the given
 * observer from the scan view model's unitEvent. It then shows an error dialog whose button closes
 * the dialog and opens the unit for the current search text.
 */
package app.customerselect;

import androidx.lifecycle.Observer;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;

import app.ui.ErrorDialog;

/**
 * Shows the error and stops observing scan results.
 */
public final class ErrorObserver implements Observer {
    public final DevicesFragment $fragment;
    public final Observer $retryObserver;

    public ErrorObserver(DevicesFragment devicesFragment, Observer observer) {
        this.$fragment = devicesFragment;
        this.$retryObserver = observer;
    }

    @Override
    public final void onChanged(Object string) {
        DevicesFragment devicesFragment = this.$fragment;
        Observer observer = this.$retryObserver;
        String string2 = (String) string;
        devicesFragment.showState(1);
        // Removing the observer stops it from receiving further unit events once an error has been
        // reported.
        devicesFragment.scanViewModel.unitEvent.removeObserver(observer);
        // A null message falls back to the generic ERROR_ERROR text.
        if (string2 == null) {
            string2 = Errors.getErrorString("ERROR_ERROR");
        }
        // Without an attached activity no dialog is built, so the error then shows only as the
        // state change above.
        if (devicesFragment.getActivity() != null) {
            ErrorDialog errorDialog = new ErrorDialog(devicesFragment.getActivity(), string2);
            errorDialog.setPositiveButtonResource(devicesFragment.getActivity(), R.string.error_dialog_positive_button, new DismissClickListener(devicesFragment));
            errorDialog.show();
        }
    }
}
