/*
 * Holds the inactivity screen's setting objects and the map of setting values that the controller
 * fills in and sends.
 */
package app.inactivity;

import app.settings.base.ScreenState;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;

import java.util.HashMap;
import java.util.Map;

public class InactivityViewModel extends ScreenState {

    /**
     * Fields stay null until something assigns them, and the controller skips any null one.
     */
    public static class SettingsHolder {
        public RangeSetting warning;
        public ArraySetting period;
        public ArraySetting type;
        public ToggleSetting enabled;
    }

    /**
     * Keyed by setting id; values are written as-is.
     */
    public final Map<Integer, String> settingValues = new HashMap<>();
    public final SettingsHolder settings = new SettingsHolder();

}
