/*
 * Asks the view model to build a sequence configuration for each child and collects the results
 * into a caller-supplied list.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.List;
import java.util.function.Consumer;

public final class CallItemCollector implements Consumer<Child> {
    public final CallConfigViewModel viewModel;
    public final List items;

    @Override
    public final void accept(Child child) {
        final CallConfigViewModel viewModel = this.viewModel;
        final List items = this.items;

        CallConfigViewModel.SequenceConfig sequence = viewModel.buildSequence(child);
        // A null from buildSequence skips that child, so the list holds only the sequences that
        // were built.
        if (sequence != null) {
            items.add(sequence);
        }
    }

    public CallItemCollector(CallConfigViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }
}
