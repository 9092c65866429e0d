/*
 * Holds the raw stored value of one setting along with an ArrayEntity that maps raw values to
 * display names and list positions. The getters turn the raw value into a name or position through
 * the array. With useLocal they also pass names through MainApplication.translate. setValue goes
 * the other way, looking up a name and storing its raw value.
 */
package com.dravavia.uca.apicommon.singlesetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.ArrayEntity;

import java.util.ArrayList;
import java.util.List;

public class ArraySetting {
    private int id;
    private String value;
    private ArrayEntity array;
    private boolean useLocal;

    public ArraySetting(int id, String value, ArrayEntity array) {
        this.id = id;
        this.value = value;
        this.array = array;
        this.useLocal = false;
    }

    /**
     * With useLocal true, names pass through MainApplication.translate before being
     * returned.
     */
    public ArraySetting(int id, String value, ArrayEntity array, boolean useLocal) {
        this.id = id;
        this.value = value;
        this.array = array;
        this.useLocal = useLocal;
    }

    public int getId() {
        return id;
    }

    public boolean isNotSet() {
        // Both null and the empty string count as not set.
        return value == null || value.length() == 0;
    }

    /**
     * Takes a display name, not a raw value. An unknown name throws and leaves the stored value
     * unchanged.
     */
    public void setValue(String valueName) {
        // Search for the value name
        String tmpValue = array.getItemValueFromName(valueName);

        if (tmpValue == null) {
            throw new RuntimeException("Value name [" + valueName + "] not found in array");
        }

        this.value = tmpValue;
    }


    /**
     * Returns the raw stored value, with no lookup and no translation.
     */
    public String getRowValue() {
        return value;
    }

    public String getValueAsString() {
        // This placeholder is returned when array is null. With useLocal it is passed through
        // translate too.
        String rval = "array missing";
        if (array != null) {
            rval = array.getItemNameFromValue(value);
        }

        if (useLocal) {
            rval = MainApplication.translate(rval);
        }

        return rval;
    }

    public int getValuePosInList() {
        int rval = -1;
        if (array != null) {
            // Stays -1 when there is no array.
            rval = array.getItemPosInItems(value);
        }
        return rval;
    }

    public List<String> getValidList() {
        List<String> rval = new ArrayList<>();

        if (array != null) {
            // The copy lets the translation loop below replace entries without touching the
            // array's own list.
            rval = new ArrayList<>(array.getItemNames());
        }

        if (useLocal) {
            for (int i = 0; i < rval.size(); i++) {
                rval.set(i, MainApplication.translate(rval.get(i)));
            }
        }

        return rval;
    }
}
