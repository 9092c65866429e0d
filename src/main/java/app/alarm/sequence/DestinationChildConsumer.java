/*
 * Fills one DestinationPair from the children of a destination entry. "numberOfDialAttempts"
 * becomes the attempts field and "destinationIndex" the destination field, each a RangeSetting
 * with a localized label and the child's value, min and max. Other child names leave the pair
 * unchanged.
 */
package app.alarm.sequence;

import app.settings.model.RangeSetting;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Consumer;

public final class DestinationChildConsumer implements Consumer {
    public final CallConfigViewModel.DestinationGroup.DestinationPair group;
    /**
     * The parent whose children are being visited, not the child passed to accept.
     */
    public  final Child child;

    public DestinationChildConsumer(CallConfigViewModel.DestinationGroup.DestinationPair callConfigViewModel, Child parent) {
        this.group = callConfigViewModel;
        this.child = parent;
    }

    public final void accept(Object c) {
        Child child = (Child) c;
        // A repeated name overwrites the field built from the earlier child.
        switch (child.name) {
            case "numberOfDialAttempts":
                group.attemptsField = new RangeSetting(child.id,
                        MainApplication.resources.getString(R.string.call_no_of_attempts),
                        child.value, child.min, child.max);
                break;
            case "destinationIndex":
                group.destinationField  = new RangeSetting(child.id,
                        MainApplication.resources.getString(R.string.destination_txt),
                        child.value, child.min, child.max);
                break;
            default:
                String parentName = this.child.name;
                MainApplication application = MainApplication.instance;
                break;
        }
    }
}
