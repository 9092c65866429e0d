/*
 * Starts a connection from the APN edit screen when clicked. It shows the CONNECTING progress on
 * its ApnEditController first and only then asks that controller to select a unit.
 */
package app.ipconnection;

import android.view.View;

import com.dravavia.uca.customui.TextProgress;

public final class ConnectClickListener implements View.OnClickListener {
    public final ApnEditController owner;

    public ConnectClickListener(ApnEditController apnEditController) {
        this.owner = apnEditController;
    }

    @Override
    public final void onClick(View view) {
        ApnEditController apnEditController = this.owner;
        apnEditController.showProgress(true, TextProgress.ProgressType.CONNECTING);
        apnEditController.selectUnit();
    }
}
