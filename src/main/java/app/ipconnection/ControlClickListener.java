/*
 * Starts a connection from the common settings screen when clicked. It shows the CONNECTING
 * progress on its CommonSettingsController first and then asks that controller to select a unit.
 */
package app.ipconnection;

import android.view.View;

import com.dravavia.uca.customui.TextProgress;

public final class ControlClickListener implements View.OnClickListener {
    public final CommonSettingsController owner;

    public ControlClickListener(CommonSettingsController commonSettingsController) {
        this.owner = commonSettingsController;
    }

    @Override
    public final void onClick(View view) {
        CommonSettingsController commonSettingsController = this.owner;
        commonSettingsController.showProgress(true, TextProgress.ProgressType.CONNECTING);
        commonSettingsController.selectUnit();
    }
}
