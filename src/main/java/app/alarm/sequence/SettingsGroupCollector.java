/*
 * Consumer that processes one SettingsGroup. Each of its children is mapped by SequenceChildMapper
 * and null results are dropped. The rest are passed in order to a ConfigSorter built from the
 * group and this collector's two lists.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Stream;

public final class SettingsGroupCollector implements Consumer {
    public final CallConfigViewModel viewModel;
    public final List list;
    public final List output;

    public SettingsGroupCollector(CallConfigViewModel viewModel8, List list, List output) {
        this.viewModel = viewModel8;
        this.list = list;
        this.output = output;
    }

    @Override
    public final void accept(Object o) {
        final CallConfigViewModel vm8 = this.viewModel;
        final List list = this.list;
        final List out = this.output;
        final SettingsGroup sg = (SettingsGroup) o;

        Objects.requireNonNull(vm8);
        final List<Child> boundGroups = sg.getChilds();
        final Stream<Child> tStream = boundGroups.stream();
        // Children for which SequenceChildMapper returns null are dropped here, so ConfigSorter
        // never receives null.
        final Stream entryStream = tStream
                .map(new SequenceChildMapper(vm8))
                .filter(Objects::nonNull);
        // A new ConfigSorter is made for each group, but every group this collector visits shares
        // the same two lists.
        entryStream.forEach(new ConfigSorter(sg, list, out));
    }
}
