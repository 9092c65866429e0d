/*
 * Consumer that fills one CallEntry from a destination's children, choosing by child name.
 * Telephony and IP destination groups pass their own children on to TelephoneNumberConsumer and
 * CallConfigItemConsumer. unitID and telephoneOrIPCall become settings on the entry directly, and
 * any other name changes nothing.
 */
package app.alarm.sequence;

import app.settings.model.ArraySetting;
import app.settings.model.BaseSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

public final class DestinationChildHandler implements Consumer {
    public final CallConfigViewModel viewModel;
    public final CallConfigViewModel.CallEntry target;
    public final Child child;

    public DestinationChildHandler(CallConfigViewModel viewModel, CallConfigViewModel.CallEntry callEntry, Child settingsGroup) {
        this.viewModel = viewModel;
        this.target = callEntry;
        this.child = settingsGroup;
    }

    @Override
    public final void accept(Object o) {
        final CallConfigViewModel viewModel8 = this.viewModel;
        final CallConfigViewModel.CallEntry callEntry = this.target;
        final Child cr = this.child;
        final Child cs = (Child) o;

        Objects.requireNonNull(viewModel8);
        final String childName = cs.name;

        // A switch on a String throws NullPointerException if the child has no name.
        switch(childName) {
            case "TelephonyDestination":
                final List<Child> tc = cs.getChilds();
                tc.forEach(new TelephoneNumberConsumer(callEntry));
                break;
            case "IPDestination":
                if (!"IPDestination".equals(cs.name)) {
                    break;
                }
                List<Child> ic = cs.getChilds();
                ic.forEach(new CallConfigItemConsumer(callEntry, cs));
                break;
            case "unitID":
                // The label comes from a string resource rather than the child, and no current
                // value is given.
                final BaseSetting cl = new BaseSetting(cs.id, MainApplication.context.getString(R.string.call_unit_id), cs.value, null);
                callEntry.unitId = cl;
                break;
            case "telephoneOrIPCall":
                // The call type is rebuilt from the child's value and options, and
                // callTypeSelected is reset to false every time this child is seen.
                callEntry.callType = new ArraySetting(cs.id, cs.name, cs.value, cs.array);
                callEntry.callTypeSelected = false;
                break;
            default:
                String id = cr.name;
                MainApplication app = MainApplication.instance;
                break;
        }
    }
}
