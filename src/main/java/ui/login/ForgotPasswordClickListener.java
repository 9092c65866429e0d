/*
 * Opens a password-reset confirmation dialog when the field sent as username holds text and the
 * controller has an activity; otherwise the click does nothing. Confirming hands off to
 * ResetPasswordDialogListener and cancelling to the shared no-op listener.
 */
package ui.login;

import android.view.View;

import app.util.SettingsUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginController controller;

    public ForgotPasswordClickListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LoginController controller = this.controller;
        String message = MainApplication.resources.getString(R.string.login_dialog_message);
        // The username is required because the reset request is built from it, and the activity is
        // needed as the dialog's context.
        if (controller.binding.phoneInput.getText() != null && !SettingsUtils.isNullOrEmpty(controller.binding.phoneInput.getText().toString()) && controller.getActivity() != null) {
            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(controller.getActivity(), 0);
            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(R.string.login_dialog_confirm, new ResetPasswordDialogListener(controller));
            alertDialog.setNegativeButton(R.string.cancel_string, NoOpDialogClickListener.INSTANCE);
            alertDialog.create();
            alertDialog.show();
        }
    }
}
