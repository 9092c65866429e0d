/*
 * Appends each DestinationPair it receives to the group's pairs in arrival order, without checking
 * for duplicates; any other object passed in fails the cast.
 */
package app.alarm.sequence;

import java.util.function.Consumer;

public final class SubItemCollector implements Consumer {
    public final CallConfigViewModel.DestinationGroup group;

    public SubItemCollector(CallConfigViewModel.DestinationGroup group) {
        this.group = group;

    }

    public final void accept(Object obj) {
        CallConfigViewModel.DestinationGroup group = this.group;
        CallConfigViewModel.DestinationGroup.DestinationPair pair = (CallConfigViewModel.DestinationGroup.DestinationPair) obj;
        group.pairs.add(pair);
    }
}
