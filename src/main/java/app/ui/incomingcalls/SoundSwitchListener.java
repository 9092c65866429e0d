/*
 * Copies the sound switch's checked state into the enable controller's view model, where
 * hasChanges compares it with the stored sound toggle.
 */
package app.ui.incomingcalls;

import android.widget.CompoundButton;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final IncomingRingSignalEnableController owner;

    public SoundSwitchListener(IncomingRingSignalEnableController incomingRingSignalEnableController) {
        this.owner = incomingRingSignalEnableController;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        IncomingRingSignalEnableController incomingRingSignalEnableController = this.owner;
        // This writes a plain field, not LiveData, so no observer hears of the change.
        incomingRingSignalEnableController.viewModel.soundEnabled = isChecked;
    }
}
