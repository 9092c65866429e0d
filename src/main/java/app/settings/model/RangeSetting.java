/*
 * Numeric setting stored as text, with optional Long bounds. Its display name falls back to the
 * value when null, and getDisplayText also falls back to the value when the display name is empty.
 */
package app.settings.model;

import app.util.SettingsUtils;

public class RangeSetting {
    public final int id;

    public final String name;

    public final String displayName;

    public String value;

    public final Long minValue;

    public final Long maxValue;

    public static RangeSetting copy(RangeSetting src) {
        return new RangeSetting(src.id, src.name, src.value, src.minValue, src.maxValue);
    }

    /**
     * Uses value as the display name too. copy goes through this constructor, so a copy's display
     * name is the source's current value.
     */
    public RangeSetting(int id, String name, String value, Long minValue, Long maxValue) {
        this(id, name, value, value, minValue, maxValue);
    }

    public RangeSetting(int id, String name, String value, String displayName, Long minValue, Long maxValue) {
        this.id = id;
        this.name = name;
        this.value = value;
        if (displayName == null) {
            displayName = value;
        }
        this.displayName = displayName;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public String getDisplayText() {
        return SettingsUtils.isNullOrEmpty(displayName) ? value : displayName;
    }
}
