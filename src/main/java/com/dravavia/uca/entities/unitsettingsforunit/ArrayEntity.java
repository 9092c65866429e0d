/*
 * A named list of name/value pairs that Gson can fill or a caller can build, with lookups that
 * translate between names and values. Each lookup scans items in order and takes the first match,
 * and a null items list behaves like an empty one.
 */
package com.dravavia.uca.entities.unitsettingsforunit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArrayEntity {
    @SerializedName("id")
    public Integer id;

    @SerializedName("name")
    public String name;

    @SerializedName("items")
    public List<NameValue> items;

    public ArrayEntity(int id, String name, List<NameValue> items2_setuplistdisplay) {
        this.id = id;
        this.name = name;
        this.items = items2_setuplistdisplay;
    }

    /**
     * Returns the name of the first item whose value equals the argument, or the argument
     * unchanged on a miss; e.g. with items [("On","1")], "1" gives "On" and "2" gives "2".
     */
    public String getItemNameFromValue(String value) {
        if(this.items != null)
            for (NameValue nv : this.items) {
                if (nv.value.equals(value)) {
                    value = nv.name;
                    break;
                }
            }
        return value;
    }

    /**
     * Builds a new list on each call, so changes to it do not touch items; the list is empty when
     * items is null.
     */
    public List<String> getItemNames() {
        ArrayList<String> items = new ArrayList();
        if(this.items != null)
            for (NameValue nv : this.items)
                    items.add(nv.name);
        return items;
    }

    /**
     * Zero-based index of the first item with a matching value, or -1 when none matches; e.g.
     * values [a,b] with b gives 1.
     */
    public int getItemPosInItems(String value) {
        int pos = 0;
        if(this.items != null)
            for (NameValue nv : this.items) {
                if (nv.value.equals(value)) {
                    return pos;
                }
                pos++;
            }
        return -1;
    }

    /**
     * Reverse of getItemNameFromValue, except that a miss returns null rather than the argument.
     */
    public String getItemValueFromName(String name) {
        String value = null;
        if(this.items != null)
            for (NameValue nv : this.items) {
                if (nv.name.equals(name)) {
                    value = nv.value;
                    break;
                }
            }
        return value;
    }

    public static class NameValue {

        @SerializedName("name")
        public String name;

        @SerializedName("value")
        public String value;

        public NameValue(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
