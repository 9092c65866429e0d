package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.settings.base.HostActivity2;

import com.dravavia.uca.customui.TextProgress;

/**
 * Continue button. It connects only when there are unsaved changes; otherwise it only hides the
 * host's keyboard.
 */
public final class StartConnectClickListener implements View.OnClickListener {
    public final SpeechFragment fragment;

    public StartConnectClickListener(SpeechFragment fragment) {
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
            // The CONNECTING progress is set up before selectUnit() is called.
            this$0.setLoadingState(true, TextProgress.ProgressType.CONNECTING);
            this$0.selectUnit();
        }
    }
}
