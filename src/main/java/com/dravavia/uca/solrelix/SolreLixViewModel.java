/*
 * Holds a unit's IP periodic call settings: a mains timeout, a battery timeout and two alarm
 * flags, each paired with the server setting id it was read from. getIPEnabledFromSettings fills
 * these from a Settings tree and empties the id map. The package-private getters and setters then
 * edit the values in place. commitChangesToServer turns them into an id-to-string map and passes
 * it to UnitSettings.setUnitSetting for the unit id stored in preferences. Loading should come
 * before committing, because until then every id is 0 and all four entries share one key.
 */
package com.dravavia.uca.solrelix;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;
import com.dravavia.uca.utils.Utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SolreLixViewModel extends ViewModel {
    private static transient boolean[] $jacocoData;
    /**
     * A single mutable record, created in the constructor and only ever updated in place.
     */
    private IPPeriodicCall currentIPPeriodicCall;
    /**
     * Maps a setting id to its outgoing string value. Only loading clears it, so entries from an
     * earlier commit stay until the next load.
     */
    private Map<Integer, String> idMap;

    private class IPPeriodicCall {
        private static transient boolean[] $jacocoData;
        int periodicConnectivityTimeoutInIPBattery;
        int periodicConnectivityTimeoutInIPBatteryId;
        int periodicConnectivityTimeoutInIPMains;
        int periodicConnectivityTimeoutInIPMainsId;
        boolean raiseAlarmInAwayMode;
        int raiseAlarmInAwayModeId;
        boolean raiseAlarmInHomeMode;
        int raiseAlarmInHomeModeId;

        private IPPeriodicCall() {
            boolean[] $jacocoInit = $jacocoInit();
            // Defaults until settings are loaded: both timeouts 1, both alarms on, and every id 0.
            this.periodicConnectivityTimeoutInIPMains = 1;
            this.periodicConnectivityTimeoutInIPBattery = 1;
            this.raiseAlarmInAwayMode = true;
            this.raiseAlarmInHomeMode = true;
            this.periodicConnectivityTimeoutInIPMainsId = 0;
            this.periodicConnectivityTimeoutInIPBatteryId = 0;
            this.raiseAlarmInAwayModeId = 0;
            this.raiseAlarmInHomeModeId = 0;
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] probes = Offline.getProbes(1860572251696360334L, "com/dravavia/uca/solrelix/SolreLixViewModel$IPPeriodicCall", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    public SolreLixViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.idMap = new HashMap<>();
        $jacocoInit[1] = true;
        this.currentIPPeriodicCall = new IPPeriodicCall();
        $jacocoInit[2] = true;
    }

    /**
     * No range check is made; the value is sent as its decimal string on commit, but only when
     * enabled.
     */
    void setMainsMinutes(int timeout) {
        boolean[] $jacocoInit = $jacocoInit();
        this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPMains = timeout;
        $jacocoInit[3] = true;
    }

    int getMainsMinutes() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPMains;
        $jacocoInit[4] = true;
        return i;
    }

    void setBatteryMinutes(int timeout) {
        boolean[] $jacocoInit = $jacocoInit();
        this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPBattery = timeout;
        $jacocoInit[5] = true;
    }

    int getBatteryMinutes() {
        boolean[] $jacocoInit = $jacocoInit();
        int i = this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPBattery;
        $jacocoInit[6] = true;
        return i;
    }

    /**
     * Both alarm flags always get the same value here; only loaded data can make them differ.
     */
    void setEnabled(boolean enabled) {
        boolean[] $jacocoInit = $jacocoInit();
        this.currentIPPeriodicCall.raiseAlarmInAwayMode = enabled;
        this.currentIPPeriodicCall.raiseAlarmInHomeMode = enabled;
        $jacocoInit[7] = true;
    }

    /**
     * Returns true when either flag is set. For example, away false and home true gives true, and
     * only both false gives false.
     */
    boolean isEnabled() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.currentIPPeriodicCall.raiseAlarmInAwayMode) {
            $jacocoInit[8] = true;
        } else if (this.currentIPPeriodicCall.raiseAlarmInHomeMode) {
            $jacocoInit[9] = true;
        } else {
            $jacocoInit[11] = true;
            $jacocoInit[12] = true;
            return false;
        }
        $jacocoInit[10] = true;
        $jacocoInit[12] = true;
        return true;
    }

    /**
     * Reads only three group names and skips any other group. Within a group the last matching
     * child wins: two periodicConnectivityTimeoutInIP children with 5 then 10 leave 10. A value
     * that is not a decimal integer makes Integer.parseInt throw NumberFormatException, keeping
     * the fields already changed. A null group list or a null name throws NullPointerException.
     */
    void getIPEnabledFromSettings(Settings settings) {
        boolean[] $jacocoInit = $jacocoInit();
        List<SettingsGroup> groups = settings.settingsGroups;
        $jacocoInit[13] = true;
        // Cleared first so ids from a previously loaded unit do not linger in the next commit.
        this.idMap.clear();
        $jacocoInit[14] = true;
        $jacocoInit[15] = true;
        for (SettingsGroup group : groups) {
            $jacocoInit[16] = true;
            // The mains and battery groups use the same child name, so only the group name tells
            // the two timeouts apart.
            if (group.name.equals("PeriodicMonitoringProfileOnMains")) {
                List<Child> configs = group.childs;
                $jacocoInit[17] = true;
                $jacocoInit[18] = true;
                for (Child ip : configs) {
                    $jacocoInit[19] = true;
                    if (ip.name.equals("periodicConnectivityTimeoutInIP")) {
                        $jacocoInit[21] = true;
                        this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPMainsId = ip.id;
                        $jacocoInit[22] = true;
                        this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPMains = Integer.parseInt(ip.value);
                        $jacocoInit[23] = true;
                    } else {
                        $jacocoInit[20] = true;
                    }
                    $jacocoInit[24] = true;
                }
                $jacocoInit[25] = true;
            } else if (group.name.equals("PeriodicMonitoringProfileOnBattery")) {
                List<Child> batteryConfigs = group.childs;
                $jacocoInit[26] = true;
                $jacocoInit[27] = true;
                for (Child batteryIp : batteryConfigs) {
                    $jacocoInit[28] = true;
                    if (batteryIp.name.equals("periodicConnectivityTimeoutInIP")) {
                        $jacocoInit[30] = true;
                        this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPBatteryId = batteryIp.id;
                        $jacocoInit[31] = true;
                        this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPBattery = Integer.parseInt(batteryIp.value);
                        $jacocoInit[32] = true;
                    } else {
                        $jacocoInit[29] = true;
                    }
                    $jacocoInit[33] = true;
                }
                $jacocoInit[34] = true;
            } else if (group.name.equals("EventConfig")) {
                List<Child> events = group.childs;
                $jacocoInit[36] = true;
                $jacocoInit[37] = true;
                for (Child config : events) {
                    $jacocoInit[39] = true;
                    if (config.name.equals("IPPeriodicCall")) {
                        List<Child> ipAlarmItems = config.childs;
                        $jacocoInit[41] = true;
                        Iterator<Child> it = ipAlarmItems.iterator();
                        $jacocoInit[42] = true;
                        while (it.hasNext()) {
                            Child ipAlarmItem = it.next();
                            $jacocoInit[44] = true;
                            if (ipAlarmItem.name.equals("raiseAlarmInAwayMode")) {
                                $jacocoInit[45] = true;
                                this.currentIPPeriodicCall.raiseAlarmInAwayModeId = ipAlarmItem.id;
                                $jacocoInit[46] = true;
                                // The string is decoded with the Utils helper, and commit writes
                                // it back with the matching encode helper.
                                this.currentIPPeriodicCall.raiseAlarmInAwayMode = Utils.decodeDMPBooleanString(ipAlarmItem.value);
                                $jacocoInit[47] = true;
                            } else if (ipAlarmItem.name.equals("raiseAlarmInHomeMode")) {
                                $jacocoInit[49] = true;
                                this.currentIPPeriodicCall.raiseAlarmInHomeModeId = ipAlarmItem.id;
                                $jacocoInit[50] = true;
                                this.currentIPPeriodicCall.raiseAlarmInHomeMode = Utils.decodeDMPBooleanString(ipAlarmItem.value);
                                $jacocoInit[51] = true;
                            } else {
                                $jacocoInit[48] = true;
                            }
                            $jacocoInit[52] = true;
                        }
                        $jacocoInit[43] = true;
                    } else {
                        $jacocoInit[40] = true;
                    }
                    $jacocoInit[53] = true;
                }
                $jacocoInit[38] = true;
            } else {
                $jacocoInit[35] = true;
            }
            $jacocoInit[54] = true;
        }
        $jacocoInit[55] = true;
    }

    /**
     * Puts four entries: both encoded alarm flags, then both timeouts. The guid is passed through
     * unchanged. For example, enabled with mains 5 and battery 15 sends "5" and "15" under their
     * ids, while disabled sends "1" for both and leaves the stored timeouts untouched.
     */
    void commitChangesToServer(String guid) {
        String value;
        boolean[] $jacocoInit = $jacocoInit();
        this.idMap.put(this.currentIPPeriodicCall.raiseAlarmInAwayModeId, Utils.encodeDMPBooleanString(this.currentIPPeriodicCall.raiseAlarmInAwayMode));
        $jacocoInit[56] = true;
        this.idMap.put(this.currentIPPeriodicCall.raiseAlarmInHomeModeId, Utils.encodeDMPBooleanString(this.currentIPPeriodicCall.raiseAlarmInHomeMode));
        $jacocoInit[57] = true;
        Map<Integer, String> mainsMap = this.idMap;
        Integer mainsId = this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPMainsId;
        // When disabled, both timeouts are sent as "1"
        if (isEnabled()) {
            $jacocoInit[58] = true;
            value = this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPMains + "";
        } else {
            value = "1";
            $jacocoInit[59] = true;
        }
        // If two ids coincide, such as ids still 0 because nothing was loaded, a later put
        // replaces the earlier entry under that key.
        mainsMap.put(mainsId, value);
        $jacocoInit[60] = true;
        Map<Integer, String> batteryMap = this.idMap;
        Integer batteryId = this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPBatteryId;
        if (isEnabled()) {
            $jacocoInit[61] = true;
            value = this.currentIPPeriodicCall.periodicConnectivityTimeoutInIPBattery + "";
        } else {
            // value still holds the mains branch result. isEnabled() gave false both times, so it
            // is the "1" set above.
            $jacocoInit[62] = true;
        }
        batteryMap.put(batteryId, value);
        $jacocoInit[63] = true;
        // Falls back to unit id 0 when no current unit has been stored.
        int unitID = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        $jacocoInit[64] = true;
        UnitSettings.setUnitSetting(unitID, this.idMap, guid);
        $jacocoInit[65] = true;
    }

    /**
     * Sixty-six probe slots cover indices 0 to 65 used in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-451605974121969286L, "com/dravavia/uca/solrelix/SolreLixViewModel", 66);
        $jacocoData = probes;
        return probes;
    }
}
