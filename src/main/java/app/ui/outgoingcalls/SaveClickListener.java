/*
 * Handles a tap on the save button by calling selectUnit on the outgoing-calls screen through its
 * UnitSettingsController type. Nothing is read from the clicked view.
 */
package app.ui.outgoingcalls;

import android.view.View;

import app.settings.base.UnitSettingsController;

public final class SaveClickListener implements View.OnClickListener {
    public final OutgoingCallsFragment owner;

    public SaveClickListener(OutgoingCallsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        UnitSettingsController controller = this.owner;
        controller.selectUnit();
    }
}
