/*
 * Applies login results, and refused resets passed on by the controller, to the form, and on
 * success replaces the router's root screen. A success for a saved user, when the stored
 * CURRENT_VERSION_NUMBER is 10400, persists username and password, marks the session logged in and
 * opens DevicesFragment; any other success puts the credentials in the shared LoginData and opens
 * EulaController.
 */
package ui.login;

import android.view.View;
import android.widget.TextView;

import app.home.SessionUtil;
import app.settings.base.HorizontalSlideChangeHandler;
import app.settings.base.ViewModelRegistry;
import app.customerselect.DevicesFragment;
import app.onboarding.EulaController;
import app.onboarding.LoginData;

import app.util.ConfigJsonParser;

import androidx.lifecycle.Observer;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class LoginResultObserver implements Observer<Object> {
    public final LoginController controller;

    public LoginResultObserver(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onChanged(Object value) {
        LoginController controller = this.controller;
        LoginViewModel.LoginResult result = (LoginViewModel.LoginResult) value;
        // Results are ignored unless controller.viewReady is set, because both branches below
        // touch binding.
        if (!controller.viewReady) {
            return;
        }
        if (result.success) {
            controller.binding.progressBar.setVisibility(View.INVISIBLE);
            controller.binding.searchButton.setEnabled(true);
            // The credentials stored are the ones the login was sent with.
            String username = controller.loginUsername;
            String password = controller.loginPassword;

            SessionUtil.updateInteractionTime();
            Router router;
            RouterTransaction transaction;
            HorizontalSlideChangeHandler popHandler;
            // Both conditions are needed for the direct route; a saved user with no stored version
            // reads -1 and still goes through EulaController.
            if (SessionUtil.isSavedUser(username) && 10400 == MainApplication.preferences.getInt("CURRENT_VERSION_NUMBER", -1).intValue()) {
                SessionUtil.saveUserName(username);
                SessionUtil.setLoggedIn(true);
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "USERNAME", username);
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "PASSWORD", password);
                router = controller.getRouter();
                transaction = RouterTransaction.with(new DevicesFragment());
                transaction.pushChangeHandler(new HorizontalSlideChangeHandler());
                popHandler = new HorizontalSlideChangeHandler();
            } else {
                // On this route the credentials travel to the next screen through the registry's
                // LoginData; USERNAME and PASSWORD are not written.
                LoginData loginData = ViewModelRegistry.INSTANCE.getOrCreate(LoginData.class);
                loginData.username = username;
                loginData.password = password;
                router = controller.getRouter();
                transaction = RouterTransaction.with(new EulaController());
                transaction.pushChangeHandler(new HorizontalSlideChangeHandler());
                popHandler = new HorizontalSlideChangeHandler();
            }
            transaction.popChangeHandler(popHandler);
            // setRoot replaces the whole back stack, so going back does not return to this screen.
            router.setRoot(transaction);
        } else {
            // The failure path hides progress, re-enables the button LoginClickListener disabled
            // and shows the message in the error color.
            controller.binding.progressBar.setVisibility(View.INVISIBLE);
            controller.binding.subtitleText.setText(result.message);
            TextView subtitleText = controller.binding.subtitleText;
            subtitleText.setTextColor(MainApplication.resources.getColor(R.color.dravavia_error, subtitleText.getContext().getTheme()));
            controller.binding.searchButton.setEnabled(true);
        }
    }
}
