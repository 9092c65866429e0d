/*
 * Function that turns one sequence child into a DestinationGroup carrying the child's display
 * name. The group holds one call entry for each CallSequenceRecord child that passes
 * CallSequenceRecordFilter; ChildToCallEntryMapper maps each one and SubItemCollector adds it, in
 * stream order.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

public final class ChildToSequenceRecordMapper implements Function {
    public final CallConfigViewModel viewModel;

    public ChildToSequenceRecordMapper(CallConfigViewModel viewModel8) {
        this.viewModel = viewModel8;
    }

    @Override
    public final Object apply(Object o) {
        final CallConfigViewModel vm8 = this.viewModel;
        final Child i = (Child) o;

        Objects.requireNonNull(vm8);
        final CallConfigViewModel.DestinationGroup cg = new CallConfigViewModel.DestinationGroup();
        cg.displayName = i.displayName;

        // The result of getChild is dereferenced directly, so each sequence child is expected to
        // contain a CallSequenceRecord.
        final Child sg = i.getChild("CallSequenceRecord");
        final List<Child> gs = sg.getChilds();

        final Stream<Child> unitGroups = gs.stream();
        final Stream<Child> callStream = unitGroups
                .filter(CallSequenceRecordFilter.INSTANCE);
        callStream
                .map(new ChildToCallEntryMapper(vm8))
                .forEach(new SubItemCollector(cg));

        return cg;
    }
}
