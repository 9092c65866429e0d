/*
 * Holds four inactivity-monitoring settings (warning period, period, type, enabled) together with
 * their server ids, all in one mutable record. getInactivityMonitoringFromSettings fills that
 * record from a Settings tree, the getters and setters let the screen read and edit the values,
 * and commitChangesToServer sends them as an id-to-value map. Loading should come before
 * committing: until then every id is the int default 0.
 */
package com.dravavia.uca.inactivitymonitoring;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.SensorUtilities;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.base.ViewModel;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InactivityMonitoringViewModel extends ViewModel {
    private static transient boolean[] $jacocoData;
    /**
     * Created once in the constructor and never replaced; the loader, setters, getters and commit
     * all share this one record.
     */
    private InactivityMonitoring currentMonitoring;
    /**
     * Reused across commits and emptied only when settings are loaded, so it always holds the
     * entries from the latest commit.
     */
    private Map<Integer, String> idMap;

    /**
     * Plain value holder: each setting's string value next to the numeric id it is stored under on
     * the server.
     */
    private static class InactivityMonitoring {
        private static transient boolean[] $jacocoData;
        String enabled;
        int enabledId;
        String period;
        int periodId;
        String type;
        int typeId;
        String warningPeriod;
        int warningPeriodId;

        private InactivityMonitoring() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        /**
         * Delegates to the private constructor; the marker argument is never read.
         */
        InactivityMonitoring(InactivityMonitoringViewModel$1 marker) {
            this();
            boolean[] probes = $jacocoInit();
            probes[1] = true;
        }

        // Coverage probes registered with the JaCoCo offline agent.
        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-3134785258962891287L,
                        "com/dravavia/uca/inactivitymonitoring/InactivityMonitoringViewModel$InactivityMonitoring", 2);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    public InactivityMonitoringViewModel() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.idMap = new HashMap<>();
        probes[1] = true;
        // The null marker is enough because the constructor ignores its argument.
        this.currentMonitoring = new InactivityMonitoring(null);
        probes[2] = true;
    }

    /**
     * The setters only change the local record; nothing is sent until commitChangesToServer.
     */
    void setWarningPeriod(String value) {
        boolean[] probes = $jacocoInit();
        this.currentMonitoring.warningPeriod = value;
        probes[3] = true;
    }

    void setPeriod(String value) {
        boolean[] probes = $jacocoInit();
        this.currentMonitoring.period = value;
        probes[4] = true;
    }

    void setType(String value) {
        boolean[] probes = $jacocoInit();
        this.currentMonitoring.type = value;
        probes[5] = true;
    }

    void setEnabled(String value) {
        boolean[] probes = $jacocoInit();
        this.currentMonitoring.enabled = value;
        probes[6] = true;
    }

    String getWarningPeriod() {
        boolean[] probes = $jacocoInit();
        String warningPeriod = this.currentMonitoring.warningPeriod;
        probes[7] = true;
        return warningPeriod;
    }

    String getPeriod() {
        boolean[] probes = $jacocoInit();
        String period = this.currentMonitoring.period;
        probes[8] = true;
        return period;
    }

    String getType() {
        boolean[] probes = $jacocoInit();
        String type = this.currentMonitoring.type;
        probes[9] = true;
        return type;
    }

    String getEnabled() {
        boolean[] probes = $jacocoInit();
        String enabled = this.currentMonitoring.enabled;
        probes[10] = true;
        return enabled;
    }

    /**
     * Fills the record by walking every group and handling only those named
     * "InactivityMonitoringConfig". Children are matched by exact name, and other names are
     * skipped. A setting that is missing keeps its previous value and id. With duplicates, the
     * last one read wins. A null group or child name throws NullPointerException from equals.
     */
    void getInactivityMonitoringFromSettings(Settings inactivityMonitoringSettings) {
        boolean[] probes = $jacocoInit();
        List<SettingsGroup> inactivitySettingsGroups = inactivityMonitoringSettings.settingsGroups;
        probes[11] = true;
        // Emptying the map here stops ids from an earlier load being sent again on the next
        // commit.
        this.idMap.clear();
        probes[12] = true;
        Iterator<SettingsGroup> groupIterator = inactivitySettingsGroups.iterator();
        probes[13] = true;
        while (groupIterator.hasNext()) {
            SettingsGroup currentGroup = groupIterator.next();
            probes[14] = true;
            if (currentGroup.name.equals("InactivityMonitoringConfig")) {
                List<Child> childSettings = currentGroup.childs;
                probes[16] = true;
                Iterator<Child> childIterator = childSettings.iterator();
                probes[17] = true;
                while (childIterator.hasNext()) {
                    Child currentSettings = childIterator.next();
                    probes[19] = true;
                    if (currentSettings.name.equals("inactivityWarningPeriod")) {
                        probes[20] = true;
                        this.currentMonitoring.warningPeriodId = currentSettings.id;
                        this.currentMonitoring.warningPeriod = currentSettings.value;
                        probes[21] = true;
                    } else if (currentSettings.name.equals("inactivityPeriod")) {
                        probes[22] = true;
                        this.currentMonitoring.periodId = currentSettings.id;
                        this.currentMonitoring.period = currentSettings.value;
                        probes[23] = true;
                    } else if (currentSettings.name.equals("inactivityType")) {
                        probes[24] = true;
                        this.currentMonitoring.typeId = currentSettings.id;
                        this.currentMonitoring.type = currentSettings.value;
                        probes[25] = true;
                    } else if (currentSettings.name.equals("basicInactivityMonitoringEnabled")) {
                        probes[27] = true;
                        this.currentMonitoring.enabledId = currentSettings.id;
                        this.currentMonitoring.enabled = currentSettings.value;
                        probes[28] = true;
                    } else {
                        probes[26] = true;
                    }
                    probes[29] = true;
                }
                probes[18] = true;
            } else {
                probes[15] = true;
            }
            probes[30] = true;
        }
        probes[31] = true;
    }

    void commitChangesToServer(String tag) {
        boolean[] probes = $jacocoInit();
        // Entries are keyed by id, so equal ids overwrite each other; for example, with nothing
        // loaded all four ids are 0, and the map ends up as {0: enabled}.
        this.idMap.put(this.currentMonitoring.warningPeriodId, this.currentMonitoring.warningPeriod);
        probes[32] = true;
        // Only the period is converted, through SensorUtilities.getInactivityPeriodInternalText,
        // before it is put in the map; currentMonitoring.period keeps its unconverted text, so
        // getPeriod is unaffected.
        String unitSettingsPeriod = SensorUtilities.getInactivityPeriodInternalText(this.currentMonitoring.period);
        this.idMap.put(this.currentMonitoring.periodId, unitSettingsPeriod);
        probes[33] = true;
        this.idMap.put(this.currentMonitoring.typeId, this.currentMonitoring.type);
        probes[34] = true;
        this.idMap.put(this.currentMonitoring.enabledId, this.currentMonitoring.enabled);
        probes[35] = true;
        // The unit comes from shared preferences and falls back to 0 when "CURRENT_UNIT_ID" is
        // absent.
        int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        probes[36] = true;
        // The whole map goes out in one call for that unit, with the caller's tag passed along
        // unchanged.
        UnitSettings.setUnitSetting(unitId, this.idMap, tag);
        probes[37] = true;
    }

    // Coverage probes registered with the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // 38 probes cover indexes 0 to 37.
            probes = Offline.getProbes(-4132141549147058347L,
                    "com/dravavia/uca/inactivitymonitoring/InactivityMonitoringViewModel", 38);
            $jacocoData = probes;
        }
        return probes;
    }
}
