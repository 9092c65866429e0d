/*
 * Turns one settings Child into a CallEntry, or into null when its name has no destination marker;
 * SettingsObserver filters out the nulls. A matching entry takes the child's name and display
 * name, and its children go to CallConfigChildMapper with an extension-config pattern.
 */
package app.alarm.sequence;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Function;
import java.util.regex.Pattern;

public final class SequenceChildMapper implements Function {
    public final CallConfigViewModel viewModel;

    public SequenceChildMapper(CallConfigViewModel callConfigViewModel) {
        viewModel = callConfigViewModel;
    }

    public final Object apply(Object obj) {
        Child child = (Child) obj;
        CallConfigViewModel.CallEntry entry;
        // Only address and number children describe a call destination
        if (Pattern.compile("(Address|Number [A-N0-9]+)").matcher(child.name).find()) {
            entry = new CallConfigViewModel.CallEntry();
            entry.name = child.name;
            entry.displayName = child.displayName;
            Pattern pattern = Pattern.compile("([a-zA-Z]+)_[a-zA-Z0-9]+_EXT_CFG");
            child.getChilds().forEach(new CallConfigChildMapper(viewModel, pattern, entry, child));
        } else {
            entry = null;
        }
        return entry;
    }
}
