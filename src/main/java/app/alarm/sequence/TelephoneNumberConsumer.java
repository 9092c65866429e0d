/*
 * Picks the telephone number out of a call's child settings and stores it in the CallEntry as a
 * text setting with a localized label.
 */
package app.alarm.sequence;

import app.settings.model.TextSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Consumer;

public final class TelephoneNumberConsumer implements Consumer<Child> {
    public final CallConfigViewModel.CallEntry entry;

    @Override
    public final void accept(Child child) {
        final CallConfigViewModel.CallEntry entry = this.entry;

        // Every other child name is ignored, so the entry's number is left as it was.
        if(!"telephoneNumber".equals(child.name)) return;
        // If several children are named telephoneNumber, the last one wins.
        entry.phoneNumber = new TextSetting(child.id, MainApplication.resources.getString(R.string.call_number), child.value);
    }

    public TelephoneNumberConsumer(CallConfigViewModel.CallEntry entry) {
        this.entry = entry;
    }
}
