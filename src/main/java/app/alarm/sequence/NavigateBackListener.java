/*
 * Back-navigation click handler for ManageCallConfigurationController: it hides the keyboard, then
 * lets showTroubleshootPrompt decide whether trySendOrFinish runs.
 */
package app.alarm.sequence;

import android.view.View;

import app.settings.base.HostActivity2;

public final class NavigateBackListener implements View.OnClickListener {
    public final ManageCallConfigurationController fragment;

    public NavigateBackListener(ManageCallConfigurationController fragment) {
        this.fragment = fragment;
    }

    /**
     * getActivity() must be a HostActivity2, or the cast throws.
     */
    @Override
    public void onClick(View v) {
        ((HostActivity2) fragment.getActivity()).hideKeyboard();
        // trySendOrFinish runs only when showTroubleshootPrompt() returns false.
        if (!fragment.showTroubleshootPrompt()) {
            fragment.trySendOrFinish();
        }
    }
}
