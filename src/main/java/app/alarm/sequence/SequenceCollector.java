/*
 * Collects sequence configs from settings children. Each child goes through buildSequence, and
 * only non-null results are added to the shared list, so a child named "CallSequence 2" is kept
 * and a child with any other kind of name is skipped.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.List;
import java.util.function.Consumer;

public final class SequenceCollector implements Consumer {
    public final CallConfigViewModel viewModel;
    public final List sequences;

    public SequenceCollector(CallConfigViewModel callConfigViewModel, List list) {
        viewModel = callConfigViewModel;
        this.sequences = list;
    }

    public final void accept(Object c) {
        CallConfigViewModel viewModel = this.viewModel;
        List sequences = this.sequences;
        CallConfigViewModel.SequenceConfig sequence = viewModel.buildSequence((Child) c);
        if (sequence != null) {
            sequences.add(sequence);
        }
    }
}
