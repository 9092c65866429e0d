/*
 * Handles the back control of SpeechFragment. It hides the host activity's keyboard; then, if the
 * view model holds unsaved changes, it shows an info dialog with the speech messages string
 * instead of leaving, and otherwise it finishes the activity.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import app.settings.base.HostActivity2;

import com.dravavia.uca.R;

public final class BackClickListener implements View.OnClickListener {
    public final SpeechFragment fragment;

    public BackClickListener(SpeechFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SpeechFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HostActivity2 hostActivity2 = (HostActivity2)this$0.getActivity();
        if (hostActivity2 != null) {
            hostActivity2.hideKeyboard();
        }
        if (this$0.viewModel.hasChanges()) {
            this$0.showInfoDialog(this$0.getActivity(), R.string.speech_messages);
        } else {
            // With no activity attached, the click does nothing further.
            Activity activity = this$0.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
