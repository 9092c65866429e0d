/*
 * Starts a connection from the SIP account screen when clicked. It shows the CONNECTING progress
 * on its SipAccountController first and then asks that controller to select a unit.
 */
package app.ipconnection;

import android.view.View;

import com.dravavia.uca.customui.TextProgress;

public final class ConnectSheetClickListener implements View.OnClickListener {
    public final SipAccountController owner;

    public ConnectSheetClickListener(SipAccountController sipAccountController) {
        this.owner = sipAccountController;
    }

    @Override
    public final void onClick(View view) {
        SipAccountController sipAccountController = this.owner;
        sipAccountController.showProgress(true, TextProgress.ProgressType.CONNECTING);
        sipAccountController.selectUnit();
    }
}
