/*
 * Click handler for the save button that starts a settings update through the controller's
 * saveSettings.
 */
package app.ambienttemp;

import android.view.View;

public class SaveClickListener implements View.OnClickListener {

    public final AmbientTempController controller;

    public SaveClickListener(AmbientTempController controller){
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.saveSettings();
    }
}
