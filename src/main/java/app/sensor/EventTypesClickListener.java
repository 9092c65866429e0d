/*
 * On click, opens a searchable dialog that lists the item names of the given ArraySetting. The
 * user's choice goes to a MainEventSelectedCallback bound to the same detail controller.
 */
package app.sensor;

import android.content.Context;
import android.view.View;

import app.settings.model.ArraySetting;
import app.ui.SearchDialog;

import java.util.List;

public final class EventTypesClickListener implements View.OnClickListener {
    public final SensorDetailController fragment;
    public final ArraySetting eventType;

    public EventTypesClickListener(final SensorDetailController fragment, final ArraySetting eventType) {
        this.fragment = fragment;
        this.eventType = eventType;
    }

    @Override
    public final void onClick(final View view) {
        SensorDetailController fragment = this.fragment;
        ArraySetting eventType = this.eventType;
        Context context = fragment.binding.mainEventDropdown.getContext();
        // The context is taken from the main event dropdown; when it is null, the click is ignored
        // and no dialog opens.
        if (context != null) {
            List<String> validList = eventType.getItemNames();
            new SearchDialog(context,
                                      validList,
                                      new MainEventSelectedCallback(fragment)).show();
        }
    }
}
