/*
 * Keeps the screen's six editable settings in pending, and the edits waiting to go out in changes,
 * keyed by setting id. loadSettings rebuilds pending from the Telecare/Other group. The apply
 * methods update a setting and record it, and sendChanges forwards the map for the stored unit id.
 */
package app.pairing.observers;

import app.products.UnitSettingsManager;
import app.settings.base.ScreenState;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.HashMap;
import java.util.Map;

public class SettingsViewModel extends ScreenState {
    public static class PendingSettings {
        public ArraySetting homeZoneOutOfRange;
        public RangeSetting homeZoneInterval;
        public ArraySetting digitCount;
        public ArraySetting replaceDigit;
        public ArraySetting yellowAlarmType;
        public RangeSetting userAlarmValue;
    }

    /**
     * A later edit of the same id overwrites the earlier entry. The map is cleared only by
     * loadSettings.
     */
    public final Map<Integer, String> changes = new HashMap<>();

    public final PendingSettings pending = new PendingSettings();

    public void sendChanges(String sendText) {
        // With an empty map nothing is sent to the manager.
        if (!changes.isEmpty() ) {
            UnitSettingsManager.sendSettingsUpdate(
                    MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0),
                    changes,
                    sendText
            );
        }
    }

    /**
     * setValueFromName resolves the shown name to a raw value and throws if it matches no option.
     * A null setting records nothing.
     */
    public void applyArraySetting(ArraySetting setting, String value) {
        if (setting != null) {
            setting.setValueFromName(value);
            changes.put(setting.id, setting.value);
        } else {
            MainApplication app = MainApplication.instance;
        }
    }

    public void applyRangeSetting(RangeSetting setting, String value) {
        if (setting != null) {
            setting.value = value;
            changes.put(setting.id, setting.value);
        } else {
            MainApplication app = MainApplication.instance;
        }
    }

    public void loadSettings(Settings settings) {
        // Changes are cleared even when the settings turn out invalid and the method returns
        // early; in that case pending keeps its earlier contents.
        changes.clear();
        if (Settings.invalidSettings(settings)) return;
        Map<Integer, String> diffs = settings.diff;
        settings.getSettingsGroup("Telecare").getChild("Other").getChilds().forEach(new ChildGroupVisitor(this, diffs));
    }
}
