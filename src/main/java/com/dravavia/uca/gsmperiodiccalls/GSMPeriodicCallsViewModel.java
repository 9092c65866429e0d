/*
 * Holds one unit's GSM periodic call settings: a day count for the voiceband connectivity timeout
 * and alarm flags for away and home mode. Each value is paired with the setting id it was loaded
 * under. getGSMEnabledFromSettings fills these fields from a settings tree, the controller reads
 * and changes them through the getters and setters, and commitChangesToServer sends them to the
 * current unit as an id-to-string map. The map is cleared on each load and reused across commits.
 */
package com.dravavia.uca.gsmperiodiccalls;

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

public class GSMPeriodicCallsViewModel extends ViewModel {
    /**
     * Maps setting ids to their encoded values for the upload. Entries build up between loads, and
     * a later write to the same id replaces the earlier value.
     */
    private Map<Integer, String> idMap;

    private GSMPeriodicCall currentGsmPeriodCall;

    public GSMPeriodicCallsViewModel() {
        idMap = new HashMap<>();
        currentGsmPeriodCall = new GSMPeriodicCall();
    }

    /**
     * Defaults until a load replaces them: timeout 0, both alarms on, and every id 0.
     */
    private class GSMPeriodicCall {
        int periodicConnectivityTimeoutInVoiceband;
        boolean raiseAlarmInAwayMode;
        boolean raiseAlarmInHomeMode;
        int periodicConnectivityTimeoutInVoicebandId;
        int raiseAlarmInAwayModeId;
        int raiseAlarmInHomeModeId;

        private GSMPeriodicCall() {
            periodicConnectivityTimeoutInVoiceband = 0;
            raiseAlarmInAwayMode = true;
            raiseAlarmInHomeMode = true;
            periodicConnectivityTimeoutInVoicebandId = 0;
            raiseAlarmInAwayModeId = 0;
            raiseAlarmInHomeModeId = 0;
        }
    }

    void setTimeForPeriodicCalls(int numberOfDays) {
        currentGsmPeriodCall.periodicConnectivityTimeoutInVoiceband = numberOfDays;
    }

    int getTimeForPeriodicCalls() {
        return currentGsmPeriodCall.periodicConnectivityTimeoutInVoiceband;
    }

    /**
     * One switch drives both modes, so after setEnabled(false), isEnabled returns false and the
     * timeout is sent as 0.
     */
    void setEnabled(boolean enable) {
        currentGsmPeriodCall.raiseAlarmInAwayMode = enable;
        currentGsmPeriodCall.raiseAlarmInHomeMode = enable;
    }

    boolean isEnabled() {
        // Either flag is enough: a loaded state with away true and home false counts as enabled,
        // so the real day count is sent.
        return currentGsmPeriodCall.raiseAlarmInAwayMode || currentGsmPeriodCall.raiseAlarmInHomeMode;
    }

    /**
     * Reads only the children of IPUConfig and the GSMPeriodicCall node under EventConfig; other
     * groups and names are skipped. A setting that is not found keeps its previous value and id.
     */
    void getGSMEnabledFromSettings(Settings settings) {
        List<SettingsGroup> settingsGroups = settings.settingsGroups;
        idMap.clear();
        for (SettingsGroup settingsGroup : settingsGroups) {
            if (settingsGroup.name.equals("IPUConfig")) {
                List<Child> children = settingsGroup.childs;
                for (Child child : children) {
                    if (child.name.equals("periodicConnectivityTimeoutInVoiceband")) {
                        currentGsmPeriodCall.periodicConnectivityTimeoutInVoicebandId = child.id;
                        // A non-numeric value makes Integer.parseInt throw NumberFormatException,
                        // which stops the load part way through.
                        currentGsmPeriodCall.periodicConnectivityTimeoutInVoiceband = Integer.parseInt(child.value);
                    }
                }
            } else if (settingsGroup.name.equals("EventConfig")) {
                List<Child> children = settingsGroup.childs;
                for (Child child : children) {
                    if (child.name.equals("GSMPeriodicCall")) {
                        List<Child> children1 = child.childs;
                        for (Child child1 : children1) {
                            if (child1.name.equals("raiseAlarmInAwayMode")) {
                                currentGsmPeriodCall.raiseAlarmInAwayModeId = child1.id;
                                currentGsmPeriodCall.raiseAlarmInAwayMode = Utils.decodeDMPBooleanString(child1.value);
                            } else if (child1.name.equals("raiseAlarmInHomeMode")) {
                                currentGsmPeriodCall.raiseAlarmInHomeModeId = child1.id;
                                currentGsmPeriodCall.raiseAlarmInHomeMode = Utils.decodeDMPBooleanString(child1.value);
                            }
                        }
                    }
                }
            }
        }
    }

    void commitChangesToServer(String tag) {
        // The ids come from the last load. If none were found they are all 0, so the three puts
        // share one key and only the timeout entry remains.
        idMap.put(currentGsmPeriodCall.raiseAlarmInAwayModeId, Utils.encodeDMPBooleanString(currentGsmPeriodCall.raiseAlarmInAwayMode));
        idMap.put(currentGsmPeriodCall.raiseAlarmInHomeModeId, Utils.encodeDMPBooleanString(currentGsmPeriodCall.raiseAlarmInHomeMode));
        // The timeout is sent as 0 when periodic calls are disabled
        idMap.put(currentGsmPeriodCall.periodicConnectivityTimeoutInVoicebandId,
                isEnabled() ? ("" + currentGsmPeriodCall.periodicConnectivityTimeoutInVoiceband) : "0");
        // The unit id is read from preferences under CURRENT_UNIT_ID and defaults to 0; the
        // caller's tag is passed through as given.
        UnitSettings.setUnitSetting(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), idMap, tag);
    }
}
