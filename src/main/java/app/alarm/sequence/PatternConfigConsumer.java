/*
 * Sorts the children of one sequence into a SequenceConfig. A child whose name contains a match
 * for the given pattern is appended to secondaryItems. A child named exactly Cascade becomes
 * primaryItem. Every setting is built with the value resolved through the view model.
 */
package app.alarm.sequence;

import app.settings.model.ArraySetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Consumer;
import java.util.regex.Pattern;

public final class PatternConfigConsumer implements Consumer<Child> {
    public final CallConfigViewModel viewModel;
    public final Pattern pattern;
    public final CallConfigViewModel.SequenceConfig sequence;
    public final Child parent;

    @Override
    public final void accept(Child child) {
        final CallConfigViewModel viewModel = this.viewModel;
        final Pattern pattern = this.pattern;
        final CallConfigViewModel.SequenceConfig sequence = this.sequence;
        final Child parent = this.parent;

        // getValueOrDefault gets the child's own value as the default, and the result is computed
        // for every child, even ones that are ignored.
        String resolvedValue = viewModel.getValueOrDefault(child.id, child.value);

        // find accepts a match anywhere in the name, not only the whole name.
        if (!pattern.matcher(child.name).find()) {
            // A second Cascade child would replace the first.
            if ("Cascade".equals(child.name)) {
                sequence.primaryItem = new ArraySetting(child.id, child.name, child.displayName, child.value, resolvedValue, child.array, false);
            } else {
                // Unknown setting: nothing is stored
                String parentName = parent.name;
                MainApplication application = MainApplication.instance;
            }
        } else {
            // Matching children are appended in the order they arrive, so that order is the order
            // of the list.
            ArraySetting arraySetting = new ArraySetting(child.id, child.name, child.displayName, child.value, resolvedValue, child.array, false);
            sequence.secondaryItems.add(arraySetting);
        }
    }

    public PatternConfigConsumer(CallConfigViewModel viewModel, Pattern pattern, CallConfigViewModel.SequenceConfig sequence, Child parent) {
        this.viewModel = viewModel;
        this.pattern = pattern;
        this.sequence = sequence;
        this.parent = parent;
    }
}
