/*
 * Positive-button listener for the troubleshoot dialog from BaseController.showTroubleshootPrompt;
 * it opens TroubleshootingConfigurationActivity from the controller.
 */
package app.settings.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.dravavia.uca.R;
import com.dravavia.uca.troubleshooting.smarthub.TroubleshootingConfigurationActivity;

public final class TroubleshootClickListener implements DialogInterface.OnClickListener {
    public final BaseController fragment;

    public TroubleshootClickListener(BaseController baseController) {
        this.fragment = baseController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseController fragment = this.fragment;
        Activity host = fragment.getActivity();
        // Nothing happens when getActivity() returns null, so a detached controller ignores the press.
        if (host != null) {
            fragment.startActivity(new Intent(fragment.getActivity(), TroubleshootingConfigurationActivity.class));
            // The slide-in-right and slide-out-right animations replace the default transition,
            // applied right after startActivity so they affect that launch.
            fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }
}
