/*
 * Holds the ambient temperature monitoring state: an enabled flag and low and high thresholds,
 * each paired with the server setting id it was read from. getAmbientTemperaturesFromSettings
 * fills this state from a unit's Settings. The getters and setters let the screen read and edit
 * the values. commitChangesToServer sends all three values keyed by their ids. The load must come
 * before a commit, because the ids are set only there; until then they stay 0.
 */
package com.dravavia.uca.ambienttemp;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmbientTempViewModel extends ViewModel {

    /**
     * Every field keeps its default of false or 0 until a matching setting is read.
     */
    private class AmbientTemperatures {
        boolean enabled;
        int lowTemperature;
        int highTemperature;
        int enabledId;
        int lowTemperatureId;
        int highTemperatureId;
    }

    /**
     * Maps setting id to the string value that is sent. It is rebuilt from the current values on
     * each commit.
     */
    private Map<Integer, String> idMap = new HashMap<>();
    private AmbientTemperatures currentAmbientTemperatures = new AmbientTemperatures();


    boolean getEnabled() {
        return currentAmbientTemperatures.enabled;
    }

    int getLowTemperature() {
        return currentAmbientTemperatures.lowTemperature;
    }

    int getHighTemperature() {
        return currentAmbientTemperatures.highTemperature;
    }

    void setEnabled(boolean enabled) {
        currentAmbientTemperatures.enabled = enabled;
    }

    void setHighTemperature(int highTemperature) {
        currentAmbientTemperatures.highTemperature = highTemperature;
    }

    void setLowTemperature(int lowTemperature) {
        currentAmbientTemperatures.lowTemperature = lowTemperature;
    }

    void getAmbientTemperaturesFromSettings(Settings settings) {
        List<SettingsGroup> settingsGroups = settings.settingsGroups;
        // Clearing here drops the entries left over from an earlier commit.
        idMap.clear();

        for (SettingsGroup settingsGroup : settingsGroups) {
            // Only the group with this exact name is read. Matching children in any other group
            // are ignored.
            if (settingsGroup.name.equals("IntegralAmbientTemperatureMonitoringConfig")) {
                List<Child> childs = settingsGroup.childs;


                for (Child child : childs) {

                    if (child.name.equals("temperatureMonitoringEnabled")) {
                        currentAmbientTemperatures.enabledId = child.id;
                        // Only the exact string "1" counts as enabled. Any other value, such as
                        // "true" or "0", reads as false.
                        currentAmbientTemperatures.enabled = child.value.equals("1");
                    }
                    if (child.name.equals("thresholdLowTemperature")) {
                        currentAmbientTemperatures.lowTemperatureId = child.id;
                        // Integer.parseInt throws on a value that is not an integer, such as
                        // "21.5". The load then stops part way, and the fields read before that
                        // point stay updated.
                        currentAmbientTemperatures.lowTemperature = Integer.parseInt(child.value);
                    }
                    if (child.name.equals("thresholdHighTemperature")) {
                        currentAmbientTemperatures.highTemperatureId = child.id;
                        currentAmbientTemperatures.highTemperature = Integer.parseInt(child.value);
                    }

                }
            }
        }
    }


    void commitChangesToServer(String tag) {
        // The flag goes through Utils.encodeDMPBooleanString. The thresholds are sent as plain
        // decimal strings, so 35 becomes "35".
        idMap.put(currentAmbientTemperatures.enabledId, Utils.encodeDMPBooleanString(currentAmbientTemperatures.enabled));
        idMap.put(currentAmbientTemperatures.lowTemperatureId, currentAmbientTemperatures.lowTemperature + "");
        idMap.put(currentAmbientTemperatures.highTemperatureId, currentAmbientTemperatures.highTemperature + "");

        // The unit id comes from the CURRENT_UNIT_ID preference, or 0 when it is absent. The tag
        // is handed on to setUnitSetting unchanged.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(unitId, idMap, tag);
    }
}
