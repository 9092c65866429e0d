/*
 * Starts a login: it puts the form into a connecting state, records the typed credentials on the
 * controller, reapplies the saved region and enqueues a login POST whose reply goes to
 * CustomersCallback. When either input has no Editable, it only shows the name/password error
 * text.
 */
package ui.login;

import android.view.View;

import app.home.SessionUtil;
import app.api.ApiClient;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.CustomersCall;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginController controller;

    public LoginClickListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LoginController controller = this.controller;
        // Only null Editables are rejected here; emptiness is handled by the button, which stays
        // disabled unless areCredentialsFilled holds.
        if (controller.binding.phoneInput.getText() != null && controller.binding.nameInput.getText() != null) {
            MainApplication.preferences.prefs.edit().putBoolean("INCORRECT_FLAG_TAG", true).apply();
            controller.binding.progressBar.setType(TextProgress.ProgressType.CONNECTING);
            controller.binding.progressBar.setVisibility(View.VISIBLE);
            controller.binding.progressBar.setText(R.string.progress_bar_connecting);
            // The button stays disabled until LoginResultObserver re-enables it on either outcome,
            // so a second request cannot be started while one is in flight.
            controller.binding.searchButton.setEnabled(false);
            controller.binding.subtitleText.setText("");
            controller.dismissKeyboard();
            LoginViewModel viewModel = controller.viewModel;
            String username = controller.binding.phoneInput.getText().toString();
            String password = controller.binding.nameInput.getText().toString();
            // Stored on the controller because the result arrives later, and the observer must
            // save exactly the values that were sent.
            controller.loginUsername = username;
            controller.loginPassword = password;
            // The session region is reset from CURRENT_REGION, -1 when that key is absent, and
            // checked before the payload is built.
            int selectedRegion = MainApplication.preferences.getInt("CURRENT_REGION", -1);
            SessionUtil.setCurrentRegion(selectedRegion);
            SessionUtil.checkRegion();
            // getEndpoint supplies the path that the LoginService POST substitutes for {endPoint}.
            CustomersCall loginPayload = new CustomersCall(username, password, "", Boolean.FALSE);
            ApiClient.createService(LoginViewModel.LoginService.class).login(loginPayload.getEndpoint(), loginPayload).enqueue(new CustomersCallback(viewModel, loginPayload));
        } else {
            controller.binding.subtitleText.setText(R.string.login_error_name_password);
        }
    }
}
