/*
 * Forwards each value chosen on a number picker into the owning controller's view model as the
 * current volume.
 */
package app.ui.incomingcalls;

import com.dravavia.uca.customui.NumberPicker;

public final class VolumeChangeListener implements NumberPicker.ValueChangeListener {
    public final IncomingRingSignalController owner;

    public VolumeChangeListener(IncomingRingSignalController incomingRingSignalController) {
        this.owner = incomingRingSignalController;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        IncomingRingSignalController incomingRingSignalController = this.owner;
        // The old value is dropped and only newValue is stored; setValue must run on the main
        // thread, as LiveData requires.
        incomingRingSignalController.viewModel.volumeData.setValue(Integer.valueOf(newValue));
    }
}
