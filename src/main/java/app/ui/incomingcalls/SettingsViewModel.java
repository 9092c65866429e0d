/*
 * Holds the incoming-calls screen's edited values beside the setting objects they are compared
 * against, and tells whether any edit differs. Listeners write the edits: pickers set the three
 * LiveData integers, while switches and language buttons set plain fields. The getters turn each
 * setting object into a comparable value, and hasChanges checks them in a fixed order, stopping at
 * the first difference.
 */
package app.ui.incomingcalls;

import androidx.lifecycle.MutableLiveData;

import app.settings.base.ScreenState;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

public final class SettingsViewModel extends ScreenState {
    public MutableLiveData<Integer> brightnessData;
    public RangeSetting brightnessOption;
    public ArraySetting languageSetting;
    /**
     * Starts empty, which matches getLanguage's result when there is no language setting or no
     * display value.
     */
    public String selectedLanguage = "";
    public ToggleSetting soundFlag;
    public boolean soundEnabled;
    public String title = "Incoming calls";
    public ToggleSetting vibrationFlag;
    public boolean vibrationEnabled;
    public MutableLiveData<Integer> volumeData;
    public RangeSetting volumeOption;
    public MutableLiveData<Integer> timeoutData;
    public RangeSetting timeoutOption;
    public Map<Integer, String> labels;

    public final Map<Integer, String> languageNames = new HashMap<>();

    /**
     * All three pickers start at 0, matching a getter's result when its setting is absent or
     * unparseable, so a fresh model with no settings reports no changes.
     */
    public SettingsViewModel() {
        Integer valueOf = 0;
        brightnessData = new MutableLiveData<>(valueOf);
        volumeData = new MutableLiveData<>(valueOf);
        timeoutData = new MutableLiveData<>(valueOf);
    }

    /**
     * Parses the timeout setting's display text with Kotlin's toIntOrNull: "30" gives 30, while a
     * null setting, null text, text like "30 s" or a number outside the Int range gives 0.
     */
    public final int getTimeoutValue() {
        RangeSetting rangeSetting = this.timeoutOption;
        String displayText;
        if (rangeSetting != null) {
            displayText = rangeSetting.getDisplayText();
        } else {
            displayText = null;
        }
        if (displayText != null) {
            Integer num = StringsKt.toIntOrNull(displayText);
            if (num != null) {
                return num.intValue();
            }
            return 0;
        }
        return 0;
    }

    /**
     * Same parsing as getTimeoutValue, applied to the volume setting.
     */
    public final int getVolumeValue() {
        RangeSetting rangeSetting = this.volumeOption;
        String displayText;
        if (rangeSetting != null) {
            displayText = rangeSetting.getDisplayText();
        } else {
            displayText = null;
        }
        if (displayText != null) {
            Integer num = StringsKt.toIntOrNull(displayText);
            if (num != null) {
                return num.intValue();
            }
            return 0;
        }
        return 0;
    }

    /**
     * Same parsing as getTimeoutValue, applied to the brightness setting.
     */
    public final int getBrightnessValue() {
        RangeSetting rangeSetting = this.brightnessOption;
        String displayText;
        if (rangeSetting != null) {
            displayText = rangeSetting.getDisplayText();
        } else {
            displayText = null;
        }
        if (displayText != null) {
            Integer num = StringsKt.toIntOrNull(displayText);
            if (num != null) {
                return num.intValue();
            }
            return 0;
        }
        return 0;
    }

    /**
     * Falls back to "" when the setting or its effective display is null, so it never returns
     * null.
     */
    public final String getLanguage() {
        ArraySetting arraySetting = this.languageSetting;
        String language = "";
        if (arraySetting != null) {
            String value = arraySetting.getEffectiveDisplay();
            if (value != null) {
                language = value;
            }
        }
        return language;
    }

    // True when any edited value differs from the one loaded from the settings
    public final boolean hasChanges() {
        if (!Objects.equals(this.selectedLanguage, getLanguage())) {
            return true;
        }
        if (this.vibrationEnabled != isVibrationEnabled()) {
            return true;
        }
        if (this.soundEnabled != isSoundEnabled()) {
            return true;
        }
        // A null LiveData value counts as a change even when the saved value parses to 0. Example:
        // with volumeData at 5 and volume text "5" the check passes on, while text "7" returns
        // true here.
        Integer current = this.volumeData.getValue();
        int saved = getVolumeValue();
        if (current == null || current.intValue() != saved) {
            return true;
        }
        current = this.brightnessData.getValue();
        saved = getBrightnessValue();
        if (current == null || current.intValue() != saved) {
            return true;
        }
        current = this.timeoutData.getValue();
        saved = getTimeoutValue();
        if (current == null || current.intValue() != saved) {
            return true;
        }
        return false;
    }

    /**
     * Without a toggle the saved state reads as false, so a switch left off counts as unchanged.
     */
    public final boolean isVibrationEnabled() {
        ToggleSetting toggleSetting = this.vibrationFlag;
        return toggleSetting == null ? false : toggleSetting.isDefaultOn();
    }

    public final boolean isSoundEnabled() {
        ToggleSetting toggleSetting = this.soundFlag;
        return toggleSetting == null ? false : toggleSetting.isDefaultOn();
    }
}
