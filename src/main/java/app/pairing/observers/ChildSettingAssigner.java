/*
 * Maps one child entry onto the view model's pending form by its exact name. Two names build
 * RangeSetting objects and four build ArraySetting objects. Each keeps the entry's id, display
 * name and current value, plus either its min/max range or its option array. When a diff map is
 * given, the preferred value comes from that map.
 */
package app.pairing.observers;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;

import java.util.Map;
import java.util.function.Consumer;

public final class ChildSettingAssigner implements Consumer {
    private final SettingsViewModel owner;
    private final Map diffs;
    private final Child child;

    public ChildSettingAssigner(SettingsViewModel owner, Map diffs, Child child) {
        this.owner = owner;
        this.diffs = diffs;
        this.child = child;
    }

    @Override
    public final void accept(Object object) {
        SettingsViewModel owner = this.owner;
        Map diffs = this.diffs;
        Child parent = this.child;
        Child item = (Child) object;
        // With a diff map, pref is the entry stored under item.id, or null when that id is absent.
        // Without a map it is the item's own value. A null pref makes ArraySetting fall back to
        // item.value.
        String pref = diffs != null ? (String) diffs.get(item.id) : item.value;
        switch (item.name) {
            case "User def. alarm type value":
                // Given RangeSetting's six-argument order, displayName goes into the name slot and
                // pref into the displayName slot. That slot falls back to item.value when pref is
                // null.
                owner.pending.userAlarmValue = new RangeSetting(
                        item.id, item.displayName, item.value, pref, item.min, item.max
                );
                break;
            case "Alarm type for yellow button":
                owner.pending.yellowAlarmType = new ArraySetting(
                        item.id, item.name, item.displayName, item.value, pref, item.array, false
                );
                break;
            case "Home zone monitoring interval (minutes)":
                owner.pending.homeZoneInterval = new RangeSetting(
                        item.id, item.displayName, item.value, pref, item.min, item.max
                );
                break;
            case "Number of digits":
                owner.pending.digitCount = new ArraySetting(
                        item.id, item.name, item.displayName, item.value, pref, item.array, false
                );
                break;
            case "Replace digit":
                owner.pending.replaceDigit = new ArraySetting(
                        item.id, item.name, item.displayName, item.value, pref, item.array, false
                );
                break;
            case "Home zone out of range signalling":
                owner.pending.homeZoneOutOfRange = new ArraySetting(
                        item.id, item.name, item.displayName, item.value, pref, item.array, false
                );
                break;
            // Any other name leaves owner.pending as it was. Matching is exact and case-sensitive,
            // so a name differing only in spacing or case lands here.
            default:
                String parentName = parent.name;
                MainApplication app = MainApplication.instance;
        }
    }
}
