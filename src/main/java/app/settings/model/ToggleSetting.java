/*
 * On/off setting that accepts several encodings: digit strings with a min and max, the words True
 * and False, or lowercase text. The constructor classifies the value once, and setOn writes back
 * in the matching encoding.
 */
package app.settings.model;

import com.dravavia.uca.entities.ProdInfo;

public class ToggleSetting {
    public final int id;

    public final String name;

    public final String defaultValue;

    public String minValue;

    public String maxValue;

    public String value;

    public boolean numeric = false;

    public boolean logical = false;

    public static ToggleSetting copy(ToggleSetting src) {
        return new ToggleSetting(src.id, src.value);
    }

    public ToggleSetting(int id, String value) {
        this(id, null, value, value, null, null);
    }

    public ToggleSetting(int id, String name, String value, String defaultValue, String maxValue, String minValue) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue == null ? value : defaultValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        // A value made only of digits is numeric and gets a default range of "0" to "1". Exactly
        // "True" or "False" is logical, and anything else is neither. A null value throws here.
        if (value.matches("^[0-9]+$")) {
            this.numeric = true;
            if (this.minValue == null || this.minValue.isEmpty()) {
                this.minValue = "0";
            }
            if (this.maxValue == null || this.maxValue.isEmpty()) {
                this.maxValue = "1";
            }
        } else if ("True".equals(value) || "False".equals(value)) {
            this.logical = true;
        }
    }

    /**
     * Example with a numeric setting and maxValue "1": "1" matches maxValue, "2" parses to 2 and
     * counts as on, "0" is off, and "abc" fails to parse and is off. For non-numeric settings,
     * only "True", "true" or maxValue count as on.
     */
    public final boolean isOnValue(String text) {
        boolean result = false;
        try {
            if ("True".equals(text) || "true".equals(text) || (maxValue != null && maxValue.equals(text))) {
                result = true;
            } else if (numeric ) {
                int number = Integer.parseInt(text);
                result = number > 0;
            }
        } catch (NumberFormatException ex) {
            result = false;
        }
        return result;
    }

    public boolean isDefaultOn() {
        return isOnValue(defaultValue);
    }

    public boolean isOn() {
        return isOnValue(value);
    }

    /**
     * Numeric settings write "1"/"0", except when ProdInfo.isSelectedLifelineDigital() is true;
     * then they write "true"/"false", which isOnValue still reads correctly.
     */
    public void setOn(boolean v) {
        if (numeric) {
            if (!ProdInfo.isSelectedLifelineDigital()) {
                value = v ? "1" : "0";
            } else {
                value = v ? "true" : "false";
            }
        } else if (logical){
            value = v ? "True" : "False";
        } else {
            value = v ? "true" : "false";
        }
    }
}
