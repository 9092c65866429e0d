/*
 * A forEach consumer that sends each call entry to one of two lists, chosen by the name of the
 * group given at construction.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.SettingsGroup;

import java.util.List;
import java.util.function.Consumer;

public final class ConfigSorter implements Consumer<CallConfigViewModel.CallEntry> {
    public final SettingsGroup group;

    public final List<CallConfigViewModel.CallEntry> list;
    public final List<CallConfigViewModel.CallEntry> output;

    public ConfigSorter(SettingsGroup group, List<CallConfigViewModel.CallEntry> list, List<CallConfigViewModel.CallEntry> output) {
        this.group = group;
        this.list = list;
        this.output = output;
    }

    @Override
    public void accept(CallConfigViewModel.CallEntry entry) {
        // The group is fixed per instance, so a whole pass goes to list for GPRS/IP and to output
        // otherwise.
        if ("GPRS/IP".equals(group.name)) {
            list.add(entry);
        } else {
            output.add(entry);
        }
    }
}
