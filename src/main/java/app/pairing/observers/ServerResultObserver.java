/*
 * Handles the result of sending settings text to the server for SettingsFragment. Only a null
 * result, or one whose tag equals fragment.sendText, is handled, and handling it clears the
 * sending flag. When the fragment is attached, a failure returns to the MAIN view and shows an
 * ErrorDialog whose positive button runs ConfirmSendListener, while success shows an
 * ImageAlertDialog.
 */
package app.pairing.observers;

import androidx.lifecycle.Observer;

import app.ui.ErrorDialog;
import app.ui.ImageAlertDialog;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.ServerAPISendResult;

public class ServerResultObserver implements Observer<ServerAPISendResult> {
    public final SettingsFragment fragment;

    public ServerResultObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ServerAPISendResult result) {
        // The tag check keeps a result from another send from clearing the flag or opening
        // dialogs.
        if ((result == null || result.getTag().equals(fragment.sendText))) {
            // The flag is cleared before the attach check, so it resets even when the fragment is
            // detached.
            fragment.sending = false;
            if (fragment.isAttached()) {
                // A missing result, a failed result or no activity returns to the main view, with the
                // error dialog shown when an activity exists; success shows the image dialog.
                if (result == null || !result.isSuccess() || fragment.getActivity() == null) {
                    fragment.setViewState(SettingsFragment.ViewState.MAIN);
                    // A null result carries no message, so a fixed text is used in its place.
                    String message = result != null ? result.getErrorMessage() : "Result is missing";
                    if (fragment.getActivity() == null) {
                        return;
                    }
                    ErrorDialog dialog = new ErrorDialog(fragment.getActivity(), message);
                    dialog.setPositiveButtonResource(fragment.getActivity(), R.string.error_dialog_positive_button,
                            new ConfirmSendListener(this));
                    dialog.show();
                } else {
                    ImageAlertDialog imageDialog = new ImageAlertDialog(fragment.getActivity());
                    imageDialog.show();
                }
            }
        }
    }
}
