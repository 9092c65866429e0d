/*
 * BaseSetting for free-text values. Its copy keeps id, name and value but drops any separate
 * display name, which then defaults to the value.
 */
package app.settings.model;

public class TextSetting extends BaseSetting {

    public static TextSetting copy(TextSetting src) {
        return new TextSetting(src.id, src.name, src.value);
    }

    public TextSetting(int id, String name, String value) {
        this(id, name, value, null);
    }

    public TextSetting(int id, String name, String value, String display) {
        super(id, name, value, display);
    }
}
