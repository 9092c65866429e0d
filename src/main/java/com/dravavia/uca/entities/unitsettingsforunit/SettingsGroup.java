/*
 * A top-level group of the settings tree, holding Child nodes and offering the same lookups as
 * Child, which never return null. Here min and max are untyped, unlike the Long fields in Child.
 */
package com.dravavia.uca.entities.unitsettingsforunit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SettingsGroup {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("value")
    public Object value;
    @SerializedName("type")
    public String type;
    @SerializedName("activeInUnit")
    public Boolean activeInUnit;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("htmlDesc")
    public Object htmlDesc;
    @SerializedName("readOnly")
    public Boolean readOnly;
    @SerializedName("min")
    public Object min;
    @SerializedName("max")
    public Object max;
    @SerializedName("parent")
    public Object parent;
    @SerializedName("array")
    public ArrayEntity array;
    @SerializedName("arrayId")
    public Object arrayId;
    @SerializedName("length")
    public Integer length;
    @SerializedName("noEdit")
    public Object noEdit;
    @SerializedName("childs")
    public List<Child> childs = null;

    /**
     * Scans childs in order for the first equal name; a null name, a null list or no match gives a
     * new Child with every field null, and that Child is never stored.
     */
    public Child getChild(String childName) {
        Child childPosInChilds = null;
        List<Child> childs = childName != null && this.childs != null ? this.childs : null;
        if (childs != null) {
            childPosInChilds = childs.stream().filter(child -> childName.equals(child.name)).findFirst().orElse(new Child());
        }
        if (childPosInChilds == null) {
            childPosInChilds = new Child();
        }
        return childPosInChilds;
    }

    /**
     * Returns the live list when present, so edits to it change this group; otherwise returns a
     * fresh empty list that is not kept.
     */
    public List<Child> getChilds() {
        List<Child> childs = this.childs == null ? new ArrayList<>() : this.childs;
        return childs;
    }
}
