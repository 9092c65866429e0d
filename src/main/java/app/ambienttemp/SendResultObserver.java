/*
 * Handles the outcome of a settings update sent by AmbientTempController, and acts only on results
 * whose tag equals the controller's current saveTag. A success shows an image alert. A failure
 * returns the view to MAIN and shows the error message with a button that retries the save.
 */
package app.ambienttemp;

import androidx.lifecycle.Observer;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.ServerAPISendResult;

public class SendResultObserver implements Observer {

    public final AmbientTempController controller;

    public SendResultObserver(AmbientTempController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(Object value) {
        var result = (ServerAPISendResult) value;
        // Other tags are ignored; a matching result that arrives once the view or activity is gone
        // only marks the request finished.
        if (result != null && controller.saveTag.equals(result.getTag())) {
            controller.requestFinished = true;
            if (controller.viewReady && controller.getActivity() != null) {
                if (result.isSuccess()) {
                    new ImageAlertDialog(controller.getActivity()).show();
                } else {
                    controller.setLoadingState(AmbientTempController.ViewState.MAIN);
                    ErrorDialog errorDialog = new ErrorDialog(controller.getActivity(), result.getErrorMessage());
                    errorDialog.setPositiveButtonResource(controller.getActivity(), R.string.error_dialog_positive_button, new DismissListener(this));
                    errorDialog.show();
                }
            }
        }
    }
}
