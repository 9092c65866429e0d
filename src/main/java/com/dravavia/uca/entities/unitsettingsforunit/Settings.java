/*
 * Root of a unit's settings tree: a version string, an integer-keyed map named diff, and the list
 * of settings groups. Static checks report whether an instance lacks groups or a diff, and the
 * name lookups return blank objects or empty lists instead of null.
 */
package com.dravavia.uca.entities.unitsettingsforunit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Settings {

    @SerializedName("Version")
    public String version;
    @SerializedName("diff")
    public Map<Integer, String> diff;
    @SerializedName("settingsGroups")
    public List<SettingsGroup> settingsGroups = null;

    /**
     * True when invalidSettings holds or when diff is null or empty; invalidSettings runs first,
     * so a null settings is never dereferenced.
     */
    public static boolean invalidDiff(Settings settings) {
        Map<Integer, String> diff = null;
        if (Settings.invalidSettings(settings) || (diff = settings.diff) == null || diff.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * True for a null settings or for a group list that is null or empty.
     */
    public static boolean invalidSettings(Settings settings) {
        List<SettingsGroup> settingsGroups = null;
        if (settings == null || (settingsGroups = settings.settingsGroups) == null || settingsGroups.size() == 0) {
            return true;
        }
        return false;
    }

    public List<Child> getChilds(String settingsGroupName) {
        List<Child> childs = null;
        // A null name or a null group list gives null here, which the checks below turn into an
        // empty list; an unmatched name gives a blank SettingsGroup whose null childs also ends as
        // an empty list.
        SettingsGroup settingsGroup = settingsGroupName != null && this.settingsGroups != null ? this.settingsGroups.stream().filter(group -> settingsGroupName.equals(group.name)).findFirst().orElse(new SettingsGroup()) : null;
        if (settingsGroup != null) {
            childs = settingsGroup.childs;
        }
        if (childs == null) {
            childs = new ArrayList<>();
        }
        return childs;
    }

    /**
     * Returns the first group whose name matches, otherwise a new blank SettingsGroup; the null
     * check below covers a null name or a null group list.
     */
    public SettingsGroup getSettingsGroup(String settingsGroupName) {
        SettingsGroup settingsGroup = null;
        if(settingsGroupName != null && this.settingsGroups != null)
            settingsGroup =this.settingsGroups.stream().filter(group -> settingsGroupName.equals(group.name)).findFirst().orElse(new SettingsGroup());
        if (settingsGroup == null) {
            settingsGroup = new SettingsGroup();
        }
        return settingsGroup;
    }
}
