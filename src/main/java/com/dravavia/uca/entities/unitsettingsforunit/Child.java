/*
 * A node of the settings tree as Gson reads it, with nested nodes under the key childs and an
 * optional ArrayEntity of choices. Neither accessor returns null, so callers can chain lookups
 * without null checks.
 */
package com.dravavia.uca.entities.unitsettingsforunit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Child {

    @SerializedName("id")
    public Integer id;
    @SerializedName("name")
    public String name;
    @SerializedName("displayName")
    public String displayName;
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public String value;
    @SerializedName("activeInUnit")
    public Boolean activeInUnit;
    @SerializedName("epromAddress")
    public String epromAddress;
    @SerializedName("sort")
    public Integer sort;
    @SerializedName("htmlDesc")
    public Object htmlDesc;
    @SerializedName("readOnly")
    public Boolean readOnly;
    @SerializedName("min")
    public Long min;
    @SerializedName("max")
    public Long max;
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
     * Returns the first child whose name equals childName; a null childName, a null childs or no
     * match gives a new blank Child, which is not added to childs.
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

    public List<Child> getChilds() {
        // A null childs yields a fresh list that is not stored, so adding to it does not change
        // this node.
        List<Child> childs = this.childs == null ? new ArrayList<>() : this.childs;
        return childs;
    }
}
