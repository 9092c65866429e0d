/*
 * Handles the finish button. If handleBack reports changes, the confirm dialog is left to act;
 * otherwise the activity ends with result code 1004, as MigrationController.onCancel does.
 */
package app.migration;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final MigrationController controller;

    public FinishClickListener(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        MigrationController controller = this.controller;
        if (!controller.handleBack()) {
            Activity activity = controller.getActivity();
            if (activity != null) {
                activity.setResult(1004);
                activity.finish();
            }
        }
    }
}
