/*
 * Holds the edit state of the virtual property exit screen: per-day time windows, an absence
 * period and the list of MelveVik-type sensors with their enabled flags, all loaded from a unit's
 * Settings. Load with setDayTimes, getAbsencePeriod and setExitSensorsFromSettings. Each load also
 * snapshots a string fingerprint, so hasListChanged and hasDayTimesChanged can compare the edited
 * state against it. The commit methods collect changes into idMap, keyed by setting id.
 * commitChangesToServer and commitNewSensorChangesToServer then send that map with
 * UnitSettings.setUnitSetting, using the unit id stored in preferences.
 */
package com.dravavia.uca.virtualpropertyexit;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.SensorUtilities;
import com.dravavia.uca.apicommon.Sensors;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.apicommon.VirtualPropertyExits;
import com.dravavia.uca.base.LifeCycleViewModel;
import com.dravavia.uca.entities.DayTime;
import com.dravavia.uca.entities.DayTime.Day;
import com.dravavia.uca.entities.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VirtualPropertyExitViewModel extends LifeCycleViewModel {

    private Settings currentSettings;

    /**
     * Editor values that setAllTimes copies into every day; the constructor starts them at 00:00
     * to 12:00 with 24-hour mode off.
     */
    public int startTimeHour;
    public int startTimeMinute;

    public int endTimeHour;
    public int endTimeMinute;

    public boolean enabled24Hours;
    /**
     * This map contains a list of all the getDayTimes
     */
    private HashMap<DayTime.Day, DayTime> dayTimes;

    /**
     * Setting id of the feature's on/off flag, filled by setDayTimes; it stays 0 until then.
     */
    private int virtualPropertyMelveVikEnabledId;

    /**
     * Overwrites every entry, the ALL entry included, with the editor times and marks it active.
     * Call it only after setDayTimes, or it only touches the empty map the constructor created.
     */
    void setAllTimes() {
        for (Day day : dayTimes.keySet()) {
            DayTime current = dayTimes.get(day);
            current.setStartTimeHour(startTimeHour);
            current.setStartTimeMinute(startTimeMinute);
            current.setEndTimeHour(endTimeHour);
            current.setEndTimeMinute(endTimeMinute);
            current.enabled24Hours = enabled24Hours;
            current.active = true;
        }
    }

    private Absence currentAbsence = new Absence();

    void setAbsencePeriod(String in) {
        currentAbsence.absence = in;
    }

    public String getAbsence() {
        return currentAbsence.absence;
    }

    /**
     * Takes the value and id of the absencePeriod child from the VirtualPropertyMelveVik group. If
     * several such children exist, the last one wins. If none exists, absenceId stays 0 and
     * absence stays null. It also clears idMap, so any pending, unsent entries are dropped.
     */
    void getAbsencePeriod(Settings settings) {
        List<SettingsGroup> settingsGroups = settings.settingsGroups;
        idMap.clear();
        for (SettingsGroup group : settingsGroups) {
            if (group.name.equals("VirtualPropertyMelveVik")) {
                List<Child> configSettings = group.childs;
                for (Child child : configSettings) {
                    if (!child.name.equals("absencePeriod")) {
                        continue;
                    }
                    currentAbsence.absence = child.value;
                    currentAbsence.absenceId = child.id;
                }
            }
        }
    }

    private class Absence {
        int absenceId;
        String absence;
    }

    List<Sensor> currentSensors = new ArrayList<>();

    List<Sensor> originalSensors = new ArrayList<>();

    /**
     * This map contains the latest version of the virtualPropertyExitsSensor as is displayed on screen.
     * IDs match the settings group and child ids
     */
    private Map<Integer, String> idMap = new HashMap<>();


    // create a fingerprint of the original list to detect any change
    private StringBuffer listFingerPrint = new StringBuffer();
    private StringBuffer daysFingerPrint = new StringBuffer();

    /**
     * Keeps only MelveVik-type sensors and records the fingerprint that hasListChanged compares
     * against. For example, sensors A (enabled) and B (disabled) give "-A-true-B-false". Note that
     * originalSensors is appended to without being reset here.
     */
    void setExitSensorsFromSettings(Settings settings) {

        listFingerPrint.setLength(0);
        currentSettings = settings;
        List<Sensor> settingsSensors = Sensors.getSensorsFromUnitSettingsLifeline(settings);
        currentSensors = new ArrayList<>();
        idMap.clear();
        for (Sensor s : settingsSensors) {
            if (!SensorUtilities.isMelveVikType(s.getSensorType())) {
                continue;
            }
            currentSensors.add(s);
            originalSensors.add(s);
        }
        // encode the fingerprint
        for (Sensor s : currentSensors) {
            listFingerPrint = listFingerPrint
                    .append("-" + s.getSensorIdentifier() + "-" + s.virtualSensorEnabled);
        }
    }

    public Settings getCurrentSettings(){
        return currentSettings;
    }

    /**
     * Rebuilds the fingerprint from currentSensors in list order. Reordering the list, or flipping
     * any virtualSensorEnabled flag, makes it differ from the stored one.
     */
    boolean hasListChanged() {
        StringBuffer testFingerPrint = new StringBuffer();
        for (Sensor s : currentSensors) {
            testFingerPrint = testFingerPrint
                    .append("-" + s.getSensorIdentifier() + "-" + s.virtualSensorEnabled);
        }
        String thisFingerPrint = testFingerPrint.toString();
        String originalFingerPrint = listFingerPrint.toString();

        return !thisFingerPrint.equals(originalFingerPrint);
    }


    /**
     * Iterates the same map object that setDayTimes fingerprinted, so the key order matches. Only
     * start, end and active go into the fingerprint, so changing only enabled24Hours returns
     * false.
     */
    boolean hasDayTimesChanged() {
        StringBuffer testFingerPrint = new StringBuffer();
        for (Day day : dayTimes.keySet()) {
            DayTime current = dayTimes.get(day);
            testFingerPrint
                    .append(current.getStartString() + "-" +
                            current.getEndString() +
                            current.active);
        }
        String thisFingerPrint = testFingerPrint.toString();
        String originalFingerPrint = daysFingerPrint.toString();
        return !thisFingerPrint.equals(originalFingerPrint);
    }

    public VirtualPropertyExitViewModel() {
        super();
        dayTimes = new HashMap<>();
        startTimeHour = 0;
        startTimeMinute = 0;

        endTimeHour = 12;
        endTimeMinute = 0;

        enabled24Hours = false;
    }


    /**
     * Replaces dayTimes with the map parsed from settings, then snapshots its start, end and
     * active values for hasDayTimesChanged.
     */
    void setDayTimes(Settings settings) {
        VirtualPropertyExits.PropertyExitsData data = VirtualPropertyExits.getVirtualPropertyExitsFromUnitSettings(settings);
        dayTimes = data.dayTimes;
        this.virtualPropertyMelveVikEnabledId = data.virtualPropertyMelveVikEnabledId;

        daysFingerPrint.setLength(0);

        for (Day day : dayTimes.keySet()) {
            DayTime current = dayTimes.get(day);
            daysFingerPrint
                    .append(current.getStartString() + "-" +
                            current.getEndString() +
                            current.active);
        }

    }


    public HashMap<DayTime.Day, DayTime> getDayTimes(){
        return dayTimes;
    }

    /**
     * Day entries first put the enabled flag as true. The sensor entries follow, and the flag is
     * put as true again before the whole map is sent. The unit id falls back to 0 when no
     * CURRENT_UNIT_ID is stored.
     */
    void commitChangesToServer(String description) {

        // commit all dayTimes
        commitDayChangesToServer();

        // commit all sensors
        commitSensorChangesToServer();

        //enable virtual property exits
        idMap.put(virtualPropertyMelveVikEnabledId, Utils.encodeDMPBooleanString(true));

        int unitId =
                MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

        UnitSettings.setUnitSetting(unitId, idMap, description);

    }


    /**
     * Only stages sensor flags into idMap and resets the fingerprint, so hasListChanged returns
     * false until the next edit. Nothing is sent here. Sensor values are the plain strings
     * "true"/"false", while the feature flag goes through Utils.encodeDMPBooleanString.
     */
    public void commitSensorChangesToServer() {

        // commit all sensors
        for (Sensor s : currentSensors) {
            idMap.put(s.getVirtualSensorEnabledId(),
                    s.virtualSensorEnabled ? "true" : "false");
        }

        // reset our fingerprint of the internal list
        listFingerPrint.setLength(0);

        for (Sensor s : currentSensors) {
            listFingerPrint = listFingerPrint
                    .append("-" + s.getSensorIdentifier() + "-" + s.virtualSensorEnabled);
        }
    }

    /**
     * Same staging as commitSensorChangesToServer, but it sets the feature flag to false before
     * sending. Any day or absence entries still in idMap are sent along with it.
     */
    public void commitNewSensorChangesToServer(String description) {

        // commit all sensors
        for (Sensor s : currentSensors) {
            idMap.put(s.getVirtualSensorEnabledId(),
                    s.virtualSensorEnabled ? "true" : "false");
        }

        // reset our fingerprint of the internal list
        listFingerPrint.setLength(0);

        for (Sensor s : currentSensors) {
            listFingerPrint = listFingerPrint
                    .append("-" + s.getSensorIdentifier() + "-" + s.virtualSensorEnabled);
        }

        //disable virtual property exits
        idMap.put(virtualPropertyMelveVikEnabledId, Utils.encodeDMPBooleanString(false));

        int unitId =
                MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);

        UnitSettings.setUnitSetting(unitId, idMap, description);
    }



    /**
     * Skips the ALL entry, so only individual days are written. An inactive day is sent as 00:00
     * to 00:00, and its enabled24Hours is also cleared on the DayTime object itself. The absence
     * pair is staged under absenceId, which is 0 if getAbsencePeriod found no child.
     */
    private void commitDayChangesToServer() {

        //enable virtual property exits
        idMap.put(virtualPropertyMelveVikEnabledId, Utils.encodeDMPBooleanString(true));

        idMap.put(currentAbsence.absenceId, currentAbsence.absence);

        for (DayTime current : dayTimes.values()) {

            if (current.day == Day.ALL) {
                continue;
            }

            String startString = current.getStartString();
            String endString = current.getEndString();

            if (!current.active) {
                startString = "00:00";
                endString = "00:00";
                current.enabled24Hours = false;
            }

            idMap.put(current.enabled24HoursId, Utils.encodeDMPBooleanString(current.enabled24Hours));
            idMap.put(current.startTimeId, startString);
            idMap.put(current.endTimeId, endString);
        }
    }

    /**
     * Pairs a success flag with an error message; a null message is stored as an empty string, so
     * getErrorMessage never returns null.
     */
    public static class CommitResult {
        private boolean success;

        public CommitResult(boolean success, String errorMessage) {
            this.success = success;
            this.errorMessage = errorMessage == null ? "" : errorMessage;
        }

        public boolean isSuccess() {
            return success;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        private String errorMessage;
    }
}
