/*
 * Starts a connection from the IP connection details screen when clicked. It calls setProgress,
 * not showProgress, with CONNECTING on its IpConnectionDetailsController, and then asks that
 * controller to select a unit.
 */
package app.ipconnection;

import android.view.View;

import com.dravavia.uca.customui.TextProgress;

public final class ConnectPanelClickListener implements View.OnClickListener {
    public final IpConnectionDetailsController owner;

    public ConnectPanelClickListener(IpConnectionDetailsController ipConnectionDetailsController) {
        this.owner = ipConnectionDetailsController;
    }

    @Override
    public final void onClick(View view) {
        IpConnectionDetailsController ipConnectionDetailsController = this.owner;
        ipConnectionDetailsController.setProgress(true, TextProgress.ProgressType.CONNECTING);
        ipConnectionDetailsController.selectUnit();
    }
}
