/*
 * Starts the connect step from the connect button. It hides the keyboard, and only when the view
 * model holds edits does it show a connecting progress and ask the fragment to select a unit.
 */
package app.ui.incomingcalls;

import android.view.View;

import app.settings.base.HostActivity2;

import com.dravavia.uca.customui.TextProgress;

public final class ConnectClickListener implements View.OnClickListener {
    public final IncomingCallsFragment fragment;

    public ConnectClickListener(IncomingCallsFragment incomingCallsFragment) {
        this.fragment = incomingCallsFragment;
    }

    @Override
    public final void onClick(View view) {
        IncomingCallsFragment incomingCallsFragment = this.fragment;
        HostActivity2 hostActivity2 = (HostActivity2) incomingCallsFragment.getActivity();
        if (hostActivity2 != null) {
            hostActivity2.hideKeyboard();
        }
        // With no edits the click does nothing beyond hiding the keyboard; updateProgress is
        // called before selectUnit.
        if (incomingCallsFragment.viewModel10.hasChanges()) {
            incomingCallsFragment.updateProgress(true, TextProgress.ProgressType.CONNECTING);
            incomingCallsFragment.selectUnit();
        }
    }
}
