/*
 * Holds the time window screen's state across views: all windows, the enabled subset, supported
 * sensors and a string snapshot of the last loaded or sent windows.
 */
package app.timewindows;

import app.settings.base.ScreenState;

import com.dravavia.uca.entities.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

public class TimeWindowsViewModel extends ScreenState {

    public List<TimeWindowResources.TimeWindowModel> windows = new ArrayList<>();
    public List<TimeWindowResources.TimeWindowModel> enabledWindows = new ArrayList<>();
    public List<Sensor> sensors = new ArrayList<>();
    public String savedState = "";

    /**
     * Builds one string from each window's enabled flag, start and end. One enabled window from
     * 8:30 to 17:00 gives "true-8-30-17-0". Any difference from savedState counts as a change.
     */
    public boolean hasChanges() {

        StringBuilder state = new StringBuilder();

        for(TimeWindowResources.TimeWindowModel window : windows) {
            state.append("").append(window.enabled).append("-")
                    .append(window.startHour).append("-")
                    .append(window.startMinute).append("-")
                    .append(window.endHour).append("-")
                    .append(window.endMinute);
        }

        return !savedState.equals(state.toString());
    }

    public void updateEnabledWindows() {
        // Cleared and refilled rather than replaced, so an adapter holding this list sees the
        // update.
        enabledWindows.clear();

        for(TimeWindowResources.TimeWindowModel window : windows) {
            if(window.enabled) {
                enabledWindows.add(window);
            }
        }
    }
}
