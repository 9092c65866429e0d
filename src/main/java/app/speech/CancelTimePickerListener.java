/*
 * Writes each new value of the cancel count picker into the view model's live cancelCount value.
 * The old value is ignored, and no range check happens here, so the picker's own bounds are the
 * only limit.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import com.dravavia.uca.customui.NumberPicker;

public final class CancelTimePickerListener implements NumberPicker.ValueChangeListener {
    public final CancelMessageFragment fragment;

    public CancelTimePickerListener(CancelMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker v, int oldValue, int newValue) {
        CancelMessageFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.cancelCount.setValue(newValue);
    }
}
