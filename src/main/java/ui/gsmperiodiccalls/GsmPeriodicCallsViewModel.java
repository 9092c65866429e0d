/*
 * Holds the GSM periodic-call screen's state: the loaded values, the child ids used as keys when
 * saving, and pendingValues, which maps each child id to the text sent in an update.
 */
package ui.gsmperiodiccalls;

import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;

public class GsmPeriodicCallsViewModel extends ScreenState
{
    public final Map<Integer, String> pendingValues = new HashMap<>();
    public final PeriodicCallsSettings settings = new PeriodicCallsSettings();

    public static class PeriodicCallsSettings
    {
        public int connectionTimeout = 0;
        public boolean alarmInAwayMode = true;
        public boolean alarmInHomeMode = true;

        public int timeoutChildId = 0;
        public int awayModeChildId = 0;
        public int homeModeChildId = 0;
    }
}
