/*
 * Handles the result of sending inactivity-monitoring settings. Only a result whose tag equals the
 * controller's monitoringCode is acted on. The sending flag is cleared first. When the controller
 * is attached and has an activity, success shows an image alert, and failure returns to the main
 * view and shows the error message in a dialog.
 */
package app.inactivity;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.entities.ServerAPISendResult;

public class InactivityMonitoringResultObserver implements Observer {

    public final InactivityController controller;

    public InactivityMonitoringResultObserver(InactivityController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object o) {
        ServerAPISendResult result = (ServerAPISendResult) o;

        if (result != null) {
            if (result.getTag().equals(controller.monitoringCode)) {
                // The flag is cleared before the attachment check, so a result that arrives while
                // the controller is detached still ends the sending state.
                controller.sending = false;

                if (controller.isAttached()) {
                    Activity activity = controller.getActivity();

                    if (activity != null) {
                        if (result.isSuccess()) {
                            new ImageAlertDialog(activity).show();
                        } else {
                            // On failure the form comes back with the user's edits still in place,
                            // so they can retry after closing the dialog.
                            controller.setViewState(InactivityController.ViewState.MAIN);
                            ErrorDialog dialog = new ErrorDialog(controller.getActivity(), result.getErrorMessage());
                            dialog.show();
                        }
                    }
                }
            }
        }
    }
}
