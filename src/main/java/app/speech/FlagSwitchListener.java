/*
 * Copies the confidence switch's checked state straight into the view model's
 * confidenceTonesEnabled field; it is a plain field rather than a live value, so no observer is
 * notified of the change.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

public final class FlagSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SpeechActivationFragment fragment;

    public FlagSwitchListener(SpeechActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean on) {
        SpeechActivationFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.confidenceTonesEnabled = on;
    }
}
