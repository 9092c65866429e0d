/*
 * Handles the close button of the incoming-calls screen. It hides the keyboard first, then shows
 * an info dialog when the view model reports edits, or otherwise finishes the host activity.
 */
package app.ui.incomingcalls;

import android.app.Activity;
import android.view.View;

import app.settings.base.HostActivity2;

import com.dravavia.uca.R;

public final class CloseClickListener implements View.OnClickListener {
    public final IncomingCallsFragment fragment;

    public CloseClickListener(IncomingCallsFragment incomingCallsFragment) {
        this.fragment = incomingCallsFragment;
    }

    @Override
    public final void onClick(View view) {
        IncomingCallsFragment incomingCallsFragment = this.fragment;
        // The cast assumes the host is a HostActivity2; getActivity() returns null once the
        // fragment is detached, hence the check.
        HostActivity2 hostActivity2 = (HostActivity2) incomingCallsFragment.getActivity();
        if (hostActivity2 != null) {
            hostActivity2.hideKeyboard();
        }
        // With edits the screen stays open and only the dialog appears; opening the screen and
        // changing nothing lets close finish the activity directly.
        if (incomingCallsFragment.viewModel10.hasChanges()) {
            incomingCallsFragment.showInfoDialog(incomingCallsFragment.getActivity(), R.string.incoming_calls);
        } else {
            Activity activity = incomingCallsFragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
