/*
 * Holds a setting's id, name and raw value, with a display name that defaults to the value when
 * none is given. getDisplayText falls back to value when the display name is empty.
 */
package app.settings.model;

import app.util.SettingsUtils;

public class BaseSetting {
    public final int id;

    public final String name;

    public final String displayName;

    public String value;

    public BaseSetting(int id, String name, String value, String display) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.displayName = display != null ? display : value;
    }

    public String getDisplayText() {
        return SettingsUtils.isNullOrEmpty(displayName) ? value : displayName;
    }
}
