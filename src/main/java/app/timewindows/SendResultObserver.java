/*
 * Reacts to settings-send results published by UnitSettingsManager for a TimeWindowsController,
 * showing an image dialog on success or an error dialog with the server's message on failure.
 */
package app.timewindows;

import androidx.lifecycle.Observer;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.ServerAPISendResult;

public class SendResultObserver implements Observer<ServerAPISendResult> {

    public final TimeWindowsController controller;

    public SendResultObserver(TimeWindowsController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(ServerAPISendResult result) {

        // Results that arrive before the controller's view is ready are dropped, not queued.
        if(!controller.viewReady) {
            return;
        }

        // A result is shown only if its tag matches the controller's current resultTag, which
        // saveWindows renews on each send, and only while an activity is attached.
        if(result != null && controller.resultTag.equals(result.getTag()) && controller.getActivity() != null) {

            if(result.isSuccess()) {
                ImageAlertDialog d = new ImageAlertDialog(controller.getActivity());
                d.show();
            } else {
                ErrorDialog errorDialog = new ErrorDialog(controller.getActivity(), result.getErrorMessage());
                errorDialog.setPositiveButtonResource(
                        controller.getActivity(),
                        R.string.error_dialog_positive_button,
                        new CancelClickListener(this)
                );
                errorDialog.show();
            }
        }
    }
}
