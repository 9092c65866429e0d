/*
 * Holds a setting id and a string value, which setValue replaces as given, with no parsing and no
 * range check.
 */
package com.dravavia.uca.apicommon.singlesetting;

public class NumericStringSetting {
    private int id;
    private String value;

    public NumericStringSetting(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValueAsString() {
        return value;
    }

    public void setValue(String newValue) {
        this.value = newValue;
    }
}
