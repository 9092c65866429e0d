package solrelix;

import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the loaded periodic call configuration and the id-to-value map sent back to the unit.
 */
public class SolreLixViewModel extends ScreenState {

    /**
     * Setting id to the string value sent in the update; refilled on each save.
     */
    public final Map<Integer, String> settingsValues = new HashMap<>();
    // The config object holding all the values for the Timeout view
    public final SolreLixViewModel.PeriodicCallConfig config = new SolreLixViewModel.PeriodicCallConfig();

    /**
     * Helper that returns true if any of the different alarm trigger events are enabled
     *
     * @return True if any of the alarm trigger events are enabled
     */
    public boolean isAnyAlarmEnabled() {
        return (config.alarmInAwayMode || config.alarmInHomeMode);
    }

    /**
     * Object holding the values for the timeout view
     */
    public static class PeriodicCallConfig {
        // The mains timeout in minutes
        public int mainsTimeout = 1;
        // The battery timeout in minutes
        public int batteryTimeout = 1;

        // Should an alarm be raised in away mode
        public boolean alarmInAwayMode = true;

        // Should an alarm be raised in home mode
        public boolean alarmInHomeMode = true;

        // Setting ids of the different settings
        public int mainsTimeoutSettingId = 0;
        /**
         * Setting ids stay 0 until handleResult finds the matching setting in the unit's snapshot.
         */
        public int batteryTimeoutSettingId = 0;
        public int awayModeSettingId = 0;
        public int homeModeSettingId = 0;
    }
}
