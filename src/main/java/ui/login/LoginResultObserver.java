package ui.login;

import android.widget.TextView;

import app.home.SessionUtil;
import app.settings.base.ResponseListener;
import app.settings.base.ViewModelRegistry;
import app.customerselect.DevicesFragment;
import app.onboarding.EulaController;
import app.onboarding.LoginData;

import com.shared.util.prefs.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public final class LoginResultObserver implements b.q.m {
    public final LoginController controller;

    public LoginResultObserver(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(Object value) {
        LoginController controller = this.controller;
        LoginViewModel.LoginResult result = (LoginViewModel.LoginResult) value;
        if (controller.viewActive && result.success) {
            controller.binding.progressBar.setVisibility(4);
            controller.binding.searchButton.setEnabled(true);
            String username = "";
            if (controller.binding.phoneInput.getText() != null) {
                username = controller.binding.phoneInput.getText().toString().trim();
            }

            String password = null;
            if (controller.binding.nameInput.getText() != null) {
                password = controller.binding.nameInput.getText().toString().trim();
            }

            SessionUtil.updateInteractionTime();
            c.b.a.k router;
            c.b.a.n transaction;
            ResponseListener popHandler;
            if (SessionUtil.isSavedUser(username) && 10400 == MainApplication.preferences.getInt("CURRENT_VERSION_NUMBER", -1).intValue()) {
                SessionUtil.saveUserName(username);
                SessionUtil.setLoggedIn(true);
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "USERNAME", username);
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "PASSWORD", password);
                router = controller.t_2;
                transaction = c.b.a.n.f(new DevicesFragment());
                transaction.b(new ResponseListener());
                popHandler = new ResponseListener();
            } else {
                LoginData loginData = ViewModelRegistry.INSTANCE.getOrCreate(LoginData.class);
                loginData.username = username;
                loginData.password = password;
                router = controller.t_2;
                transaction = c.b.a.n.f(new EulaController());
                transaction.b(new ResponseListener());
                popHandler = new ResponseListener();
            }
            transaction.d(popHandler);
            router.J(transaction);
        } else {
            controller.binding.progressBar.setVisibility(4);
            controller.binding.subtitleText.setText(result.message);
            TextView subtitleText = controller.binding.subtitleText;
            subtitleText.setTextColor(MainApplication.resources.getColor(R.color.dravavia_error, subtitleText.getContext().getTheme()));
            controller.binding.searchButton.setEnabled(true);
        }
    }
}
