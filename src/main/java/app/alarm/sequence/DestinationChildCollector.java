/*
 * Consumer that turns each destination child into a CallEntry and appends it to the given list.
 * Only children named "Destination" followed by digits are kept. Each kept child's name and
 * display name are copied, and its own children are handed one by one to DestinationChildHandler.
 */
package app.alarm.sequence;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DestinationChildCollector implements Consumer {
    public final CallConfigViewModel viewModel;
    public final List list;

    public DestinationChildCollector(CallConfigViewModel viewModel8, List list) {
        this.viewModel = viewModel8;
        this.list = list;
    }

    @Override
    public final void accept(Object o) {
        final CallConfigViewModel vm8 = this.viewModel;
        final List list = this.list;
        final Child callDest = (Child) o;

        Objects.requireNonNull(vm8);
        CallConfigViewModel.CallEntry callEntry = null;
        final String name = callDest.name;

        // matches() must cover the whole name: "Destination 3" passes, while "Destination 3b" or
        // "destination 3" do not.
        final Pattern pattern = Pattern.compile("^Destination [0-9]+$");
        final Matcher matchDest = pattern.matcher(name);
        if (!matchDest.matches()) {
            MainApplication app = MainApplication.instance;
        } else {
            final CallConfigViewModel.CallEntry eg = new CallConfigViewModel.CallEntry();
            eg.name = callDest.name;
            eg.displayName = callDest.displayName;
            final List<Child> cs = callDest.getChilds();
            cs.forEach(new DestinationChildHandler(vm8, eg, callDest));
            callEntry = eg;
        }

        // Non-matching children leave callEntry null and add nothing to the list.
        if (callEntry != null) {
            list.add(callEntry);
        }
    }
}
