/*
 * Runs when the agreement is declined. It clears the logged-in flag and finishes the hosting
 * activity together with the activities below it in its task that share its affinity.
 */
package app.onboarding;

import android.app.Activity;
import android.view.View;

import app.home.SessionUtil;

import java.util.Objects;

/** Closes the app when the EULA is declined */
public final class EulaDeclineListener implements View.OnClickListener {

    public final EulaController controller;

    public EulaDeclineListener(EulaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        EulaController controller = this.controller;
        Objects.requireNonNull(controller.viewModel);
        SessionUtil.setLoggedIn(false);
        // getActivity returns null when the controller is not attached; in that case only the
        // session flag changes.
        Activity activity = controller.getActivity();
        if (activity != null) {
            activity.finishAffinity();
        }
    }
}
