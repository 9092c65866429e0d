/*
 * Runs when the agreement is accepted. It copies the username and password from the controller's
 * LoginData into preferences and records the username and logged-in flag in the session. It then
 * replaces the navigation stack with the device list for the stored district.
 */
package app.onboarding;

import android.view.View;

import app.util.ConfigJsonParser;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import app.home.SessionUtil;
import app.settings.base.HorizontalSlideChangeHandler;
import app.customerselect.DevicesFragment;

import com.dravavia.uca.MainApplication;

import java.util.Objects;

/** Stores the credentials and opens the device list once the EULA is accepted */
public final class EulaAcceptListener implements View.OnClickListener {

    public final EulaController controller;

    public EulaAcceptListener(EulaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        EulaController controller = this.controller;
        LoginData loginData = controller.viewModel;
        Objects.requireNonNull(loginData);
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "USERNAME", loginData.username);
        ConfigJsonParser.putString(MainApplication.preferences.prefs, "PASSWORD", loginData.password);
        SessionUtil.saveUserName(loginData.username);
        SessionUtil.setLoggedIn(true);
        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "CURRENT_VERSION_NUMBER", 10400);
        // -1 is the fallback when no district id has been stored, and DevicesFragment receives it
        // unchanged.
        int districtId = MainApplication.preferences.getInt("CURRENT_DISTRICT_ID", -1);
        Router router = controller.getRouter();
        RouterTransaction transaction = RouterTransaction.with(new DevicesFragment(districtId));
        transaction.pushChangeHandler(new HorizontalSlideChangeHandler());
        transaction.popChangeHandler(new HorizontalSlideChangeHandler());
        // setRoot replaces the whole back stack, so back from the device list cannot return to the
        // agreement. Both pushing and popping this screen use a horizontal slide.
        router.setRoot(transaction);
    }
}
