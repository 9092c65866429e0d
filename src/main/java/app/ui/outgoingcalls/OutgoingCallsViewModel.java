/*
 * Holds the outgoing-calls screen state: the two ArraySetting objects, the names the user
 * currently has selected, the title, and a map of setting id to value waiting to be sent. The
 * fragment fills in the settings and the listeners overwrite the selected names. hasChanges
 * compares those names with the stored values to drive the save button and back handling.
 */
package app.ui.outgoingcalls;

import app.settings.model.ArraySetting;
import app.settings.base.ScreenState;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class OutgoingCallsViewModel extends ScreenState {
    public ArraySetting preAlarmSetting;
    public ArraySetting muteDialingSetting;
    /**
     * This map is filled and then cleared within a single save in onSettingsLoaded.
     */
    public final Map<Integer, String> pendingValues = new HashMap<>();
    public String preAlarmSignal = "";
    public String muteDialingValue = "";
    public String title = "Outgoing calls";

    /**
     * Never returns null: getEffectiveDisplay wins, then getDisplayValue, then the empty string,
     * which is also the result when no setting is loaded.
     */
    public final String getPreAlarmValue() {
        String str;
        ArraySetting arraySetting = this.preAlarmSetting;
        String str2 = null;
        if (arraySetting == null) {
            str = null;
        } else {
            str = arraySetting.getEffectiveDisplay();
        }
        if (str == null) {
            ArraySetting arraySetting2 = this.preAlarmSetting;
            if (arraySetting2 == null) {
                str2 = "";
            } else {
                str2 = arraySetting2.getDisplayValue();
                if (str2 == null) {
                    str2 = "";
                }
            }
        } else {
            return str;
        }
        return str2;
    }

    /**
     * With no settings loaded, both sides of each comparison are "", so the result is false.
     */
    public final boolean hasChanges() {
        return !Objects.equals(this.preAlarmSignal, getPreAlarmValue()) || !Objects.equals(this.muteDialingValue, getMuteDialingValue());
    }

    public final String getMuteDialingValue() {
        String str;
        ArraySetting arraySetting = this.muteDialingSetting;
        String str2 = null;
        if (arraySetting == null) {
            str = null;
        } else {
            str = arraySetting.getEffectiveDisplay();
        }
        if (str == null) {
            ArraySetting arraySetting2 = this.muteDialingSetting;
            if (arraySetting2 == null) {
                str2 = "";
            } else {
                str2 = arraySetting2.getDisplayValue();
                if (str2 == null) {
                    str2 = "";
                }
            }
        } else {
            return str;
        }
        return str2;
    }
}
