/*
 * Starts a connection from the callback phone number screen when clicked. The CONNECTING progress
 * is shown on the CallbackPhoneNumberController before selectUnit runs, so the indicator is
 * already up when unit selection begins.
 */
package app.ipconnection;

import android.view.View;

import com.dravavia.uca.customui.TextProgress;

public final class ConnectFragmentClickListener implements View.OnClickListener {
    public final CallbackPhoneNumberController owner;

    public ConnectFragmentClickListener(CallbackPhoneNumberController callbackPhoneNumberController) {
        this.owner = callbackPhoneNumberController;
    }

    @Override
    public final void onClick(View view) {
        CallbackPhoneNumberController callbackPhoneNumberController = this.owner;
        callbackPhoneNumberController.showProgress(true, TextProgress.ProgressType.CONNECTING);
        callbackPhoneNumberController.selectUnit();
    }
}
