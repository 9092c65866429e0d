/*
 * Keeps the speech-message settings loaded for one unit next to the values the wizard pages edit,
 * and tells whether they differ. Each loaded value is read through a getter that prefers the
 * pending or display value and falls back to the stored value or a default. The fragment seeds the
 * editable fields from these getters, so hasChanges is false right after loading. changedValues
 * gathers raw values by setting id for one send and is emptied afterwards.
 */
package app.speech;

import app.settings.base.ScreenState;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.Map;

public final class SpeechMessagesViewModel extends ScreenState {
    /**
     * The voice-message setting and its edit are LiveData, so pages can observe them. The edit
     * defaults to false.
     */
    public final MutableLiveData<ToggleSetting> voiceMessageSetting = new MutableLiveData<>();
    public final MutableLiveData<Boolean> voiceMessageActive = new MutableLiveData<>(Boolean.FALSE);
    public ArraySetting languageSetting;
    public String languageValue = "";
    public ArraySetting volumeSetting;
    public int volumeValue;
    public RangeSetting cancelCountSetting;
    /**
     * Both start at 0 until handleResult seeds them from the loaded settings.
     */
    public MutableLiveData<Integer> cancelCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> cancelPause = new MutableLiveData<>(0);
    public RangeSetting cancelPauseSetting;

    /**
     * Parses the stored value. No setting, a null value or non-numeric text all give 0; for
     * example "3" gives 3 and "abc" gives 0.
     */
    public final int getCancelCountSetting() {
        RangeSetting rangeSetting = this.cancelCountSetting;
        int i = 0;
        if (!(rangeSetting == null || rangeSetting.value == null)) {
            Integer parseOrNull = StringsKt.toIntOrNull(rangeSetting.value);
            if (parseOrNull != null) {
                i = parseOrNull;
            }
        }
        return i;
    }

    public final int getCancelPauseSetting() {
        RangeSetting rangeSetting = this.cancelPauseSetting;
        int i = 0;
        if (!(rangeSetting == null || rangeSetting.value == null)) {
            Integer parseOrNull = StringsKt.toIntOrNull(rangeSetting.value);
            if (parseOrNull != null) {
                i = parseOrNull;
            }
        }
        return i;
    }

    /**
     * Tries the effective display, then the plain display value, and returns "" when neither
     * exists.
     */
    public final String getLanguageValue() {
        ArraySetting arraySetting = this.languageSetting;
        String effectiveDisplay = arraySetting == null ? null : arraySetting.getEffectiveDisplay();
        if (effectiveDisplay == null) {
            ArraySetting arraySetting2 = this.languageSetting;
            String str = "";
            if (arraySetting2 != null) {
                String displayValue = arraySetting2.getDisplayValue();
                if (displayValue != null) {
                    str = displayValue;
                }
            }
            return str;
        }
        return effectiveDisplay;
    }

    /**
     * Falls back to "0" rather than "", so the callers' Integer.parseInt gets 0 when there is no
     * volume setting.
     */
    public final String getVolumeText() {
        ArraySetting arraySetting = this.volumeSetting;
        String effectiveDisplay = arraySetting == null ? null : arraySetting.getEffectiveDisplay();
        if (effectiveDisplay == null) {
            ArraySetting arraySetting2 = this.volumeSetting;
            String str = "0";
            if (arraySetting2 != null) {
                String displayValue = arraySetting2.getDisplayValue();
                if (displayValue != null) {
                    str = displayValue;
                }
            }
            return str;
        }
        return effectiveDisplay;
    }

    /**
     * Uses isDefaultOn when it is non-null, otherwise isOn, and returns false when no setting is
     * loaded.
     */
    public final boolean isVoiceMessageEnabled() {
        ToggleSetting current = this.voiceMessageSetting.getValue();
        Boolean bool = null;
        Boolean isDefaultOn = current == null ? null : current.isDefaultOn();
        if (isDefaultOn == null) {
            ToggleSetting latest = this.voiceMessageSetting.getValue();
            if (latest != null) {
                bool = Boolean.valueOf(latest.isOn());
            }
            isDefaultOn = bool;
            if (isDefaultOn == null) {
                return false;
            }
        }
        return isDefaultOn.booleanValue();
    }

    /**
     * Example: display text "4" gives 4; a null display with stored value "2" gives 2; with
     * neither, the result is 0.
     */
    public final int getCancelCountValue() {
        RangeSetting rangeSetting = this.cancelCountSetting;
        String displayText;
        Integer parseOrNull = (rangeSetting == null || (displayText = rangeSetting.getDisplayText()) == null) ? null : StringsKt.toIntOrNull(displayText);
        if (parseOrNull == null) {
            return getCancelCountSetting();
        }
        return parseOrNull.intValue();
    }

    public final int getCancelPauseValue() {
        RangeSetting rangeSetting = this.cancelPauseSetting;
        String displayText;
        Integer parseOrNull = (rangeSetting == null || (displayText = rangeSetting.getDisplayText()) == null) ? null : StringsKt.toIntOrNull(displayText);
        if (parseOrNull == null) {
            return getCancelPauseSetting();
        }
        return parseOrNull.intValue();
    }

    public ToggleSetting confidenceTones;
    public boolean confidenceTonesEnabled;
    /**
     * Keyed by setting id; onSettingsLoaded fills it and clears it after sending.
     */
    public final Map<Integer, String> changedValues = new HashMap<>();
    public String title = "Speech messages";

    public final boolean isConfidenceTonesSet() {
        ToggleSetting toggleSetting = this.confidenceTones;
        Boolean bool = null;
        Boolean isDefaultOn = toggleSetting == null ? null : toggleSetting.isDefaultOn();
        if (isDefaultOn == null) {
            ToggleSetting toggleSetting2 = this.confidenceTones;
            if (toggleSetting2 != null) {
                bool = Boolean.valueOf(toggleSetting2.isOn());
            }
            isDefaultOn = bool;
            if (isDefaultOn == null) {
                return false;
            }
        }
        return isDefaultOn.booleanValue();
    }

    /**
     * True as soon as any of the six edited values differs from its loaded value. The volume part
     * parses the volume text, so non-numeric text throws here.
     */
    public final boolean hasChanges() {
        return !Intrinsics.areEqual(this.voiceMessageActive.getValue(), isVoiceMessageEnabled())
                || this.confidenceTonesEnabled != isConfidenceTonesSet()
                || !Intrinsics.areEqual(this.cancelCount.getValue(), Integer.valueOf(getCancelCountValue()))
                || !Intrinsics.areEqual(this.cancelPause.getValue(), Integer.valueOf(getCancelPauseValue()))
                || this.volumeValue != Integer.parseInt(getVolumeText())
                || !Intrinsics.areEqual(this.languageValue, getLanguageValue());
    }
}
