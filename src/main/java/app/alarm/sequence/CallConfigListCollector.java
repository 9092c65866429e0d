/*
 * Turns each child setting into an ArraySetting and appends it to a caller-supplied list, in the
 * order the children arrive.
 */
package app.alarm.sequence;

import app.settings.model.ArraySetting;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.List;
import java.util.function.Consumer;

public final class CallConfigListCollector implements Consumer<Child> {
    public final CallConfigViewModel viewModel;
    public final List items;

    @Override
    public final void accept(Child child) {
        final CallConfigViewModel viewModel = this.viewModel;
        final List items = this.items;

        // The shown value comes from the view model's getValueOrDefault, with the child's own
        // value given as the default, while the child's value is also kept separately in the
        // setting.
        String s = viewModel.getValueOrDefault(child.id, child.value);

        items.add(new ArraySetting(child.id, child.name, child.displayName, child.value, s, child.array, false));
    }

    public CallConfigListCollector(CallConfigViewModel viewModel, List items) {
        this.viewModel = viewModel;
        this.items = items;
    }
}
