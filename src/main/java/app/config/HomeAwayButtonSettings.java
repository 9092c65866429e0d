package app.config;

import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.base.ScreenState;

import com.dravavia.uca.MainApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the Home/Away button settings configured by the user,
 * depending on what option they chose.
 */
public class HomeAwayButtonSettings extends ScreenState {
    public static class ButtonConfig {
        public int meaningKey, stateChangeKey, stateReminderKey, altKey;
        public String buttonMeaning, stateChangeMeaning, stateReminderMeaning, altMeaning;
    }

    public final ButtonConfig config = new ButtonConfig();
    public final Map<Integer, String> updatedSettings = new HashMap<>();

    /**
     * Sends the entries for config.buttonMeaning under the unit id stored as CURRENT_UNIT_ID, or 0
     * when none is stored. updatedSettings is cleared on each call, so only the current entries
     * are sent.
     */
    public void apply(String event) {
        updatedSettings.clear();
        Map<String, Object> analytics = new HashMap<>();
        analytics.put("name", "home_away_button");
        analytics.put("button_meaning", config.buttonMeaning);
        // A null buttonMeaning throws NullPointerException here. Any other unlisted value adds
        // nothing, but the update is still sent.
        switch (config.buttonMeaning) {
            case "STANDARD_HOME_OR_AWAY":
                // If two config keys are equal, the later put overwrites the earlier value.
                updatedSettings.put(config.meaningKey, config.buttonMeaning);
                updatedSettings.put(config.stateChangeKey, config.stateChangeMeaning);
                updatedSettings.put(config.stateReminderKey, config.stateReminderMeaning);
                analytics.put("state_change", config.stateChangeMeaning);
                analytics.put("state_reminder", config.stateReminderMeaning);
                break;
            case "DISABLED":
                updatedSettings.put(config.meaningKey, config.buttonMeaning);
                break;
            case "FAST_DIAL_OR_SERVICE_BUTTON":
                updatedSettings.put(config.meaningKey, config.buttonMeaning);
                updatedSettings.put(config.altKey, config.altMeaning);
                break;
        }

        int mode = AnalyticsConfig.DEFAULT_VALUE;
        UnitSettingsManager.sendSettingsUpdate(
                MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0),
                updatedSettings,
                event
        );
    }
}
