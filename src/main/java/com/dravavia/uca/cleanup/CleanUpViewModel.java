/*
 * Collects pending setting changes for one unit by walking a Settings tree (groups, then nested
 * Child lists matched by name) and recording, per setting id, the value to write. The remove and
 * disable methods only add entries to the shared idMap and leave the Settings objects untouched,
 * so any mix of them can run in any order before commitChangesToServer sends the accumulated map.
 * A later put for the same id overwrites an earlier one. The map is never cleared in this class,
 * so every commit resends all entries gathered so far on this instance.
 */
package com.dravavia.uca.cleanup;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleanUpViewModel extends ViewModel {
    /**
     * Keys are Child.id values from the walked tree; values are the strings to send as each
     * setting's new value, with many entries using an empty string.
     */
    private Map<Integer, String> idMap;

    public CleanUpViewModel() {
        idMap = new HashMap<>();
    }

    /**
     * Looks in each SensorConfig group, then each sensor, then each sensor's elements, and queues
     * every sensorID that holds a real id to be written as an empty string; for example sensorID
     * "17" gives idMap[id] = "", while "0", "" or null is skipped.
     */
    void removeSensors(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (group.name.equals("SensorConfig")) {
                List<Child> sensors = group.childs;

                for (Child sensor : sensors) {
                    List<Child> elements = sensor.childs;

                    for (Child child : elements) {
                        if (!child.name.equals("sensorID"))  {
                            continue;
                        }

                        // The null test has to come before the equals calls below, which would
                        // otherwise throw on a missing value.
                        if (child.value == null) continue;

                        if (child.value.equals("")) continue;

                        if (child.value.equals("0")) continue;

                        // Only the id is taken from the child; its current value is used solely to
                        // decide whether the entry is needed.
                        idMap.put(child.id, "");
                    }
                }
            }
        }
    }

    /**
     * Follows CallConfig, then its Destination parts, then each destination's items, and queues
     * every non-empty unitID to be written as an empty string. Unlike removeSensors, a value of
     * "0" is not skipped here.
     */
    void removeAllCallConfigUnitIds(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (group.name.equals("CallConfig")) {
                List<Child> callConfigParts = group.childs;

                for (Child callConfigPart : callConfigParts) {
                    if (callConfigPart.name.equals("Destination")) {
                        List<Child> destinations = callConfigPart.childs;

                        for (Child destination : destinations) {
                            List<Child> single = destination.childs;

                            for (Child item : single) {
                                if (!item.name.equals("unitID")) continue;

                                if (item.value == null) continue;

                                if (item.value.equals("")) continue;

                                idMap.put(item.id, "");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Covers the same unitID entries as removeAllCallConfigUnitIds and also resets the call type
     * and every telephony and IP destination field, each to a fixed value. Any field whose current
     * value is null or empty is left out of the map, so only settings that hold something are
     * rewritten.
     */
    void removeAllCallDestinations(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (group.name.equals("CallConfig")) {
                List<Child> callConfigParts = group.childs;

                for (Child callConfigPart : callConfigParts) {
                    if (callConfigPart.name.equals("Destination")) {
                        List<Child> destinations = callConfigPart.childs;

                        for (Child destination : destinations) {
                            List<Child> single = destination.childs;

                            for (Child item : single) {
                                if (item.name.equals("unitID")) {


                                    // continue jumps to the next item in the enclosing loop; this
                                    // skips the later name checks, and none of them could match an
                                    // item named unitID.
                                    if (item.value == null) continue;


                                    if (item.value.equals("")) continue;

                                    idMap.put(item.id, "");
                                }

                                if (item.name.equals("telephoneOrIPCall")) {


                                    if (item.value == null) continue;


                                    if (item.value.equals("")) continue;

                                    // A non-empty call type is set back to TELEPHONE_CALL instead
                                    // of being blanked, which gives the destination a defined type
                                    // again.
                                    idMap.put(item.id, "TELEPHONE_CALL");
                                }

                                // Telephony and IP details sit one level deeper, in children of
                                // the destination item, so they need their own loop.
                                if (item.name.equals("TelephonyDestination")) {
                                    List<Child> telephony = item.childs;

                                    for (Child one : telephony) {
                                        if (!one.name.equals("telephoneNumber")) continue;

                                        if (one.value == null) continue;

                                        if (one.value.equals("")) continue;

                                        idMap.put(one.id, "");
                                    }
                                }

                                if (item.name.equals("IPDestination")) {
                                    List<Child> ip_dest = item.childs;

                                    // Each child has one name, so at most one of the following
                                    // independent ifs matches it; the continue statements inside
                                    // them only skip the remaining checks for that child.
                                    for (Child one : ip_dest) {
                                        if (one.name.equals("uriOrIPAddress")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "");
                                        }

                                        if (one.name.equals("supportedProtocol")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            // Protocol, port, authentication flag, connection type
                                            // and call methods get fixed replacement values, while
                                            // address, credentials, realm and number are blanked
                                            // with an empty string.
                                            idMap.put(one.id, "IPACS");
                                        }

                                        if (one.name.equals("arcPort")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            // The port is stored as a string like every other
                                            // value in idMap.
                                            idMap.put(one.id, "5060");
                                        }

                                        if (one.name.equals("sipUsername")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "");
                                        }

                                        if (one.name.equals("sipPassword")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "");
                                        }

                                        if (one.name.equals("sipRealm")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "");
                                        }

                                        if (one.name.equals("sipAuthenticationEnabled")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "false");
                                        }


                                        if (one.name.equals("connectionType")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "CELLULAR_IP");
                                        }

                                        if (one.name.equals("voiceCallMethod")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "GSMCALL");
                                        }

                                        if (one.name.equals("IPACSGSMCallMethod")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "CALLBACK");
                                        }

                                        if (one.name.equals("predefinedARCNumber")) {
                                            if (one.value == null) continue;

                                            if (one.value.equals("")) continue;

                                            idMap.put(one.id, "");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets garriLiaMode to DISABLED in every GarriLia group, and leaves out settings
     * that already hold DISABLED.
     */
    void disableGarriLia(Settings currentSettings) {
        // Unlike the remove methods, this one has no null check, so every garriLiaMode child must
        // have a non-null value before equals is called on it.
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("GarriLia")) continue;

            List<Child> children = group.childs;

            for (Child child : children) {
                if (!child.name.equals("garriLiaMode")) continue;

                if (child.value.equals("DISABLED")) continue;

                idMap.put(child.id, "DISABLED");
            }
        }
    }

    /**
     * Queues temperatureMonitoringEnabled to "false" only when it currently reads "1"; any other
     * value, such as "0", produces no entry. Note that the value written is the word "false" even
     * though the value read is the digit "1". Each value must be non-null.
     */
    void disableIntegratedAmbTemp(Settings currentSettings) {

        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("IntegralAmbientTemperatureMonitoringConfig")) continue;

            List<Child> configs = group.childs;

            for (Child child : configs) {
                if (!child.name.equals("temperatureMonitoringEnabled")) continue;

                if (!child.value.equals("1")) continue;

                idMap.put(child.id, "false");

            }
        }
    }

    /**
     * Follows the same pattern for remoteLoggingEnabled in RemoteLoggingSettings: "1" becomes a
     * queued "false", and anything else is left out.
     */
    void disableJuno(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("RemoteLoggingSettings")) continue;

            List<Child> configs = group.childs;

            for (Child child : configs) {
                if (!child.name.equals("remoteLoggingEnabled")) continue;

                if (!child.value.equals("1")) continue;

                idMap.put(child.id, "false");

            }
        }
    }

    /**
     * Goes from the EventConfig groups to their IPPeriodicCall entries and turns off the away-mode
     * and home-mode alarm flags that currently read "1", queuing "false" for each.
     */
    void disableIPcalls(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("EventConfig")) continue;

            List<Child> events = group.childs;

            for (Child config : events) {
                if (!config.name.equals("IPPeriodicCall")) continue;

                List<Child> calls = config.childs;

                for (Child item : calls) {
                    if (item.name.equals("raiseAlarmInAwayMode")) {
                        if (item.value.equals("1")) {
                            idMap.put(item.id, "false");
                            // continue moves on to the next item once the away-mode flag is
                            // queued; the home-mode check would not have matched this item anyway,
                            // since its name differs.
                            continue;
                        }
                    }
                    if (item.name.equals("raiseAlarmInHomeMode")) {
                        if (!item.value.equals("1")) continue;

                        idMap.put(item.id, "false");
                    }
                }
            }
        }
    }

    /**
     * Mirrors disableIPcalls for the GSMPeriodicCall entries under EventConfig, with the same flag
     * names and the same "1" to "false" rule.
     */
    void disableGSMcalls(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("EventConfig")) continue;

            List<Child> events = group.childs;

            for (Child config : events) {
                if (!config.name.equals("GSMPeriodicCall")) continue;

                List<Child> calls = config.childs;

                for (Child item : calls) {
                    if (item.name.equals("raiseAlarmInAwayMode")) {
                        if (item.value.equals("1")) {
                            idMap.put(item.id, "false");
                            continue;
                        }
                    }
                    if (item.name.equals("raiseAlarmInHomeMode")) {
                        if (!item.value.equals("1")) continue;

                        idMap.put(item.id, "false");
                    }
                }
            }
        }
    }

    /**
     * Queues virtualPropertyMelveVikEnabled to "false" when it reads "1", using the same pattern
     * as disableJuno.
     */
    void disableVPES(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("VirtualPropertyMelveVik")) continue;

            List<Child> configs = group.childs;

            for (Child child : configs) {
                if (!child.name.equals("virtualPropertyMelveVikEnabled")) continue;

                if (!child.value.equals("1")) continue;

                idMap.put(child.id, "false");

            }
        }
    }

    /**
     * Queues every buttonMeaning that is not already DISABLED to be set to DISABLED, so a value
     * that already matches adds no entry.
     */
    void disableHomeOrAway(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("HomeOrAwayButtonConfig")) continue;

            List<Child> homeoraway = group.childs;

            for (Child function : homeoraway) {
                if (!function.name.equals("buttonMeaning")) continue;

                if (function.value.equals("DISABLED")) continue;

                idMap.put(function.id, "DISABLED");

            }
        }
    }

    /**
     * Walks three levels: each TimeWindowRecord, then its destinations, then their items. It
     * queues every enabled flag reading "1" as "false", so with two records holding one enabled
     * window each, two entries are added.
     */
    void disableTimeWindows(Settings currentSettings) {
        List<SettingsGroup> groups = currentSettings.settingsGroups;

        for (SettingsGroup group : groups) {
            if (!group.name.equals("TimeWindow")) continue;

            List<Child> timewindows = group.childs;

            for (Child window : timewindows) {
                if (!window.name.equals("TimeWindowRecord")) continue;

                List<Child> destinations = window.childs;

                for (Child destination : destinations) {
                    List<Child> single = destination.childs;

                    for (Child item : single) {
                        if (!item.name.equals("enabled")) continue;

                        if (item.value.equals("1")) {
                            idMap.put(item.id, "false");
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the whole accumulated map, with the given tag, for the unit id stored under
     * CURRENT_UNIT_ID; if no id is stored, 0 is used. The map is kept afterwards, so a second call
     * sends the same entries again along with any added since.
     */
    void commitChangesToServer(String tag) {
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettings.setUnitSetting(unitId, idMap, tag);
    }
}
