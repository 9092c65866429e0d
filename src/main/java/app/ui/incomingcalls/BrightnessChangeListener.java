/*
 * Forwards each value chosen on a number picker into the owning controller's view model as the
 * current brightness.
 */
package app.ui.incomingcalls;

import com.dravavia.uca.customui.NumberPicker;

public final class BrightnessChangeListener implements NumberPicker.ValueChangeListener {
    public final IncomingRingSignalController owner;

    public BrightnessChangeListener(IncomingRingSignalController incomingRingSignalController) {
        this.owner = incomingRingSignalController;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        IncomingRingSignalController incomingRingSignalController = this.owner;
        // The old value is dropped and only newValue is stored; setValue must run on the main
        // thread, as LiveData requires.
        incomingRingSignalController.viewModel.brightnessData.setValue(Integer.valueOf(newValue));
    }
}
