/*
 * Holds a setting id and its value as a string, plus Long bounds that may be null. setValue stores
 * any string as given, without parsing it or checking it against min and max.
 */
package com.dravavia.uca.apicommon.singlesetting;

public class NumericSetting {
    private int id;
    private String value;
    private Long min;
    private Long max;

    public NumericSetting(int id, String value, Long min, Long max) {
        this.id = id;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public int getId() {
        return id;
    }

    public String getValueAsString() {
        return value;
    }

    public Long getMinValue() {
        return min;
    }

    public Long getMaxValue() {
        return max;
    }

    public void setValue(String newValue) {
        this.value = newValue;
    }
}
