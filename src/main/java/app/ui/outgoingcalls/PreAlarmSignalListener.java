/*
 * Records the checked pre alarm radio button's text as the selected name, then refreshes the save
 * button. Unchecking only triggers the refresh, because the newly checked button reports its own
 * name.
 */
package app.ui.outgoingcalls;

import android.widget.CompoundButton;

public final class PreAlarmSignalListener implements CompoundButton.OnCheckedChangeListener {
    public final OutgoingCallsFragment owner;

    public PreAlarmSignalListener(OutgoingCallsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OutgoingCallsFragment fragment = this.owner;
        if (z) {
            OutgoingCallsViewModel viewModel = fragment.viewModel;
            String obj = compoundButton.getText().toString();
            viewModel.preAlarmSignal = obj;
        }
        fragment.updateSaveVisibility();
    }
}
