/*
 * Unlocks developer mode after eight logo taps inside a four-second window, keeping the window
 * start and count in the controller's lastTapTime and tapCount. Taps five to seven show a
 * countdown toast; the eighth writes APP_MODE 1 if that key is absent, reloads regions and refills
 * the region dropdown. Nothing happens while APP_MODE already equals 1.
 */
package ui.login;

import android.view.View;
import android.widget.Toast;

import app.home.SessionUtil;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import app.util.ConfigJsonParser;

public final class DevModeTapListener implements View.OnClickListener {
    public final LoginController controller;

    public DevModeTapListener(LoginController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        LoginController controller = this.controller;
        if (MainApplication.preferences.getInt("APP_MODE", -1).intValue() != 1) {
            long now = System.currentTimeMillis();
            ++controller.tapCount;
            // The window runs from the first tap, not the last: taps at 0 s, 0.5 s and so on reach
            // eight before 4 s and unlock, while any tap 4 s or more after the window start
            // restarts the count at 1.
            if (now - controller.lastTapTime < 4000L) {
                if (controller.tapCount == 8) {
                    // Any toast still showing is cancelled first so successive messages replace
                    // each other instead of queueing.
                    if (controller.loginToast != null) {
                        controller.loginToast.cancel();
                    }

                    controller.loginToast = Toast.makeText(controller.getActivity(), R.string.login_dev_now, Toast.LENGTH_SHORT);
                    controller.loginToast.show();
                    if (!MainApplication.preferences.prefs.contains("APP_MODE")) {
                        ConfigJsonParser.putInt(MainApplication.preferences.prefs, "APP_MODE", 1);
                    }

                    // Regions are reloaded and index 0 selected before the dropdown is refilled,
                    // so the new list reflects the mode just written.
                    MainApplication.loadRegionsAndSensors();
                    SessionUtil.setCurrentRegion(0);
                    controller.populateRegionDropdown();
                } else if (controller.tapCount > 4) {
                    // The number appended is the taps still needed, so the fifth tap shows the
                    // text followed by 3.
                    String message = MainApplication.resources.getString(R.string.login_dev_text) + (8 - controller.tapCount);
                    if (controller.loginToast != null) {
                        controller.loginToast.cancel();
                    }

                    controller.loginToast = Toast.makeText(controller.getActivity(), message, Toast.LENGTH_SHORT);
                    controller.loginToast.show();
                }
            } else {
                controller.lastTapTime = now;
                controller.tapCount = 1;
            }

        }
    }
}
