/*
 * Accepts a SettingsGroup whose name matches the stored group name with case-sensitive equality. A
 * null name on the group gives false, and a null stored name throws.
 */
package app.unit.filter;

import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.function.Predicate;

/** Matches unit settings by group name */
public final class SettingsGroupNameMatcher implements Predicate<SettingsGroup> {

    public final String groupName;

    public SettingsGroupNameMatcher(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public boolean test(SettingsGroup group) {
        return groupName.equals(group.name);
    }
}
