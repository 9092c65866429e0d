/*
 * Maps one settings Child to a DestinationPair rather than a CallEntry. A DestinationChildConsumer
 * fills the pair from the child's own children, and the pair is returned even if both fields stay
 * null.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Function;

public final class ChildToCallEntryMapper implements Function {
    public final CallConfigViewModel viewModel;

    public ChildToCallEntryMapper(CallConfigViewModel callConfigViewModel) {
        viewModel =callConfigViewModel;
    }

    public final Object apply(Object obj) {
        Child child = (Child) obj;
        CallConfigViewModel.DestinationGroup.DestinationPair pair = new CallConfigViewModel.DestinationGroup.DestinationPair();
        child.getChilds().forEach(new DestinationChildConsumer(pair, child));
        return pair;
    }
}
