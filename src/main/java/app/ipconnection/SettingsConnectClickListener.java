/*
 * Starts a connection from the connectivity methods screen when clicked. It calls
 * setProgressVisible with CONNECTING on its ConnectivityMethodsController, and only after that
 * asks the controller to select a unit.
 */
package app.ipconnection;

import android.view.View;

import com.dravavia.uca.customui.TextProgress;

public final class SettingsConnectClickListener implements View.OnClickListener {
    public final ConnectivityMethodsController owner;

    public SettingsConnectClickListener(ConnectivityMethodsController connectivityMethodsController) {
        this.owner = connectivityMethodsController;
    }

    @Override
    public final void onClick(View view) {
        ConnectivityMethodsController connectivityMethodsController = this.owner;
        connectivityMethodsController.setProgressVisible(true, TextProgress.ProgressType.CONNECTING);
        connectivityMethodsController.selectUnit();
    }
}
