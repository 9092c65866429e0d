/*
 * Forwards each check change of the speech activation switch into the fragment's live
 * voiceMessageActive value, so anything observing that value reacts to the switch; it keeps no
 * state of its own.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

public final class ActivationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SpeechActivationFragment fragment;

    public ActivationSwitchListener(SpeechActivationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean on) {
        SpeechActivationFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewModel.voiceMessageActive.setValue(on);
    }
}
