package ui.login;

import android.content.DialogInterface;

import app.api.ApiClient;

import com.dravavia.uca.entities.ResetPasswordCall;

/**
 * Sends the password-reset request when the dialog is confirmed, using the username field's text
 * at that moment, and leaves the reply to ResetPasswordCallback.
 */
public final class ResetPasswordDialogListener implements DialogInterface.OnClickListener {
    public final LoginController controller;

    public ResetPasswordDialogListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        LoginController controller = this.controller;
        LoginViewModel viewModel = controller.viewModel;
        String username = controller.binding.phoneInput.getText().toString();
        LoginViewModel.LoginService service = ApiClient.createService(LoginViewModel.LoginService.class);
        ResetPasswordCall payload = new ResetPasswordCall(username);
        // The payload's getEndpoint fills the {endPoint} path of the resetPassword POST.
        service.resetPassword(payload.getEndpoint(), payload).enqueue(new ResetPasswordCallback(viewModel));
    }
}
