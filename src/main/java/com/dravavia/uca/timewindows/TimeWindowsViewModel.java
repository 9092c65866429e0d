/*
 * Holds a unit's time windows read from its settings, keeps the enabled ones in a second list, and
 * detects edits by comparing a string fingerprint of every window with one taken at load or save.
 * updateCallConfigs replaces the list and records the baseline fingerprint. removeTimeWindow only
 * clears the enabled flag, so the window still counts in the fingerprint and is still sent on
 * commit. commitChangesToServer writes four settings per window, keyed by their setting ids, and
 * resets the baseline. isSensorsTimeWindows separately stores the settings and keeps only sensors
 * of a time-window type.
 */
package com.dravavia.uca.timewindows;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.SensorUtilities;
import com.dravavia.uca.apicommon.Sensors;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * View model holding the time windows of the current unit and tracking unsaved changes to them.
 */
public class TimeWindowsViewModel extends ViewModel {


    public static final int MAX_TIME_WINDOWS = 10;
    List<TimeWindowUtils.TimeWindow> currentTimeWindows;
    /**
     * Subset of currentTimeWindows whose enabled flag is set, rebuilt in place by
     * updateCurrentActiveTimeWindows; it holds the same objects, so an edit to a window shows in
     * both lists.
     */
    List<TimeWindowUtils.TimeWindow> currentActiveTimeWindows;
    List<Sensor> currentSensors;
    // Snapshot of the time windows as last loaded or saved, used to detect changes
    private StringBuffer listFingerPrint = new StringBuffer();
    private Settings currentSettings;

    public TimeWindowsViewModel() {
        currentTimeWindows = new ArrayList<>();
        currentActiveTimeWindows = new ArrayList<>();
        currentSensors = new ArrayList<>();
    }

    public Settings getCurrentSettings() {
        return currentSettings;
    }

    void updateCallConfigs(Settings settings){
        currentTimeWindows = TimeWindowUtils.getTimeWindowsFromUnitSettings(settings);
        updateCurrentActiveTimeWindows();
        // Cleared first so the baseline reflects only the new list; with int fields, an enabled
        // window from 8:00 to 17:30 adds true-8-0-17-30, and entries are joined with no separator
        // between windows.
        listFingerPrint.setLength(0);
        for (TimeWindowUtils.TimeWindow timeWindow:currentTimeWindows){
            listFingerPrint.append(timeWindow.enabled + "-" + timeWindow.startHour + "-" + timeWindow.startMinute + "-" + timeWindow.endHour + "-" + timeWindow.endMinute);
        }

    }

    void updateCurrentActiveTimeWindows(){
        // Cleared rather than reassigned, so anything holding this list reference sees the new
        // contents.
        currentActiveTimeWindows.clear();
        for (TimeWindowUtils.TimeWindow timeWindow:currentTimeWindows){
            if (!timeWindow.enabled)
                continue;

            currentActiveTimeWindows.add(timeWindow);
        }
    }


    void removeTimeWindow(TimeWindowUtils.TimeWindow timeWindow){
        // The window stays in currentTimeWindows; only its flag changes, which alters its
        // fingerprint entry and is sent as a disabled value on commit.
        timeWindow.enabled = false;
        updateCurrentActiveTimeWindows();
    }


    /**
     * Rebuilds the fingerprint in the same format as the baseline; any difference in window count,
     * order, flag or time gives true.
     */
    boolean hasListChanged(){
        StringBuffer currentFingerprint = new StringBuffer();
        for (TimeWindowUtils.TimeWindow timeWindow:currentTimeWindows){
            currentFingerprint.append(timeWindow.enabled + "-" + timeWindow.startHour + "-" + timeWindow.startMinute + "-" + timeWindow.endHour + "-" + timeWindow.endMinute);
        }

        String eventListOnChange = currentFingerprint.toString();
        String eventListOnOpen = listFingerPrint.toString();

        return !eventListOnChange.equals(eventListOnOpen);
    }

    /**
     * Collects one map entry per setting id: the event type from
     * TimeWindowUtils.convertFromEventType, the flag from Utils.encodeDMPBooleanString, and start
     * and end times from Utils.timeToString; if two windows share an id, the later window's value
     * wins.
     */
    void commitChangesToServer(String controllerName){
        HashMap<Integer, String> idMap = new HashMap<>();
        for (TimeWindowUtils.TimeWindow timeWindow:currentTimeWindows){
            idMap.put(timeWindow.eventTypeId, TimeWindowUtils.convertFromEventType(timeWindow.eventType));
            idMap.put(timeWindow.enabledId, Utils.encodeDMPBooleanString(timeWindow.enabled));
            idMap.put(timeWindow.startId, Utils.timeToString(timeWindow.startHour, timeWindow.startMinute));
            idMap.put(timeWindow.endId, Utils.timeToString(timeWindow.endHour, timeWindow.endMinute));
        }

        // The baseline is reset before the settings are sent, whatever the outcome of that call.
        listFingerPrint.setLength(0);
        for (TimeWindowUtils.TimeWindow timeWindow:currentTimeWindows){
            listFingerPrint.append(timeWindow.enabled + "-" + timeWindow.startHour + "-" + timeWindow.startMinute + "-" + timeWindow.endHour + "-" + timeWindow.endMinute);
        }

        // Unit id comes from stored preferences, falling back to 0 when none is saved.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID",0);
        UnitSettings.setUnitSetting(unitId, idMap, controllerName);
    }

    /**
     * Stores the settings for getCurrentSettings, replaces currentSensors with a new list of
     * time-window-type sensors, and returns true if at least one was found, false for an empty
     * sensor list.
     */
    boolean isSensorsTimeWindows(Settings settings){
        listFingerPrint.setLength(0);
        currentSettings = settings;
        List<Sensor> sensors = Sensors.getSensorsFromUnitSettingsLifeline(settings);

        boolean hasTimeWindows = false;
        currentSensors = new ArrayList<>();
        for (Sensor sensor : sensors) {

            if (!SensorUtilities.isTimeWindowsType(sensor.getSensorType())) {
                continue;
            }
            currentSensors.add(sensor);
            hasTimeWindows = true;
        }

        return hasTimeWindows;
    }

}
