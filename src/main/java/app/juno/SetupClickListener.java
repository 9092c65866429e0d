/*
 * Dialog button handler that starts the Juno setup call for the unit on the confirmation screen.
 * It resets the static retry count and posts the stored serial number under the controller's
 * reference code, with a JunoCheckCallback. It then switches the controller to its loading view
 * with a connecting hint and dismisses the dialog.
 */
package app.juno;

import android.content.DialogInterface;
import android.view.View;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.juno.JunoSetup;

import java.util.Objects;

public final class SetupClickListener implements DialogInterface.OnClickListener {
    public final UserConfirmationController controller;

    public SetupClickListener(UserConfirmationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserConfirmationController controller = this.controller;
        Objects.requireNonNull(controller);
        UserConfirmationController.retryCount = 0;
        // The serial number falls back to "0" when none is stored.
        String serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "0");
        controller.api.setup(controller.junoRefCode, new JunoSetup(serialNumber)).enqueue(new JunoCheckCallback(controller));
        controller.showState(UserConfirmationController.ViewState.LOADING);
        controller.binding.hintText.setVisibility(View.VISIBLE);
        controller.binding.hintText.setText(R.string.progress_bar_connecting);
        dialog.dismiss();
    }

}
