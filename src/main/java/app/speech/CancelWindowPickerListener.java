/*
 * Writes each new pause picker value into the view model's live cancelPause value, ignoring the
 * old value and relying on the picker's own bounds for its range.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import com.dravavia.uca.customui.NumberPicker;

public final class CancelWindowPickerListener implements NumberPicker.ValueChangeListener {
    public final CancelMessageFragment fragment;

    public CancelWindowPickerListener(CancelMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker v, int oldValue, int newValue) {
        CancelMessageFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.cancelPause.setValue(newValue);
    }
}
