/*
 * Reacts to each message posted on the view model's messageEvent by returning the screen to its
 * main state and showing the text in an error dialog.
 */
package app.juno;

import app.ui.ErrorDialog;

public class ErrorDialogObserver implements androidx.lifecycle.Observer {

    public final UserConfirmationController controller;

    public ErrorDialogObserver(UserConfirmationController controller) {
        this.controller = controller;
    }

    // Shows the received message in an error dialog
    @Override
    public void onChanged(Object o) {
        // The cast assumes every posted value is a String.
        String message = (String) o;
        if (controller.isAttached()) {
            controller.showState(UserConfirmationController.ViewState.MAIN);
            new ErrorDialog(controller.getActivity(), message).show();
        }
    }
}
