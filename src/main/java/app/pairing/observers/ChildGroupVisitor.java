/*
 * Walks a group of Child entries. For each Child passed to accept, it hands every one of that
 * Child's own children to a ChildSettingAssigner that shares the same view model and diff map.
 */
package app.pairing.observers;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.Map;
import java.util.function.Consumer;

public final class ChildGroupVisitor implements Consumer {
    private final SettingsViewModel owner;
    private final Map diffs;

    public ChildGroupVisitor(SettingsViewModel owner, Map diffs) {
        this.owner = owner;
        this.diffs = diffs;
    }

    @Override
    public final void accept(Object object) {
        SettingsViewModel owner = this.owner;
        Map diffs = this.diffs;
        Child child = (Child) object;
        // A new assigner is created for each parent Child, so each one holds the group its entries
        // came from.
        child.getChilds().forEach(new ChildSettingAssigner(owner, diffs, child));
    }
}
