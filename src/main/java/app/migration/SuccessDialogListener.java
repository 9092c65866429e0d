/*
 * Handles the success dialog's button by hiding the progress text and finishing the activity. It
 * sets no result code, unlike the finish and cancel paths.
 */
package app.migration;

import android.content.DialogInterface;
import android.view.View;

public final class SuccessDialogListener implements DialogInterface.OnClickListener {
    public final MigrationController controller;

    public SuccessDialogListener(MigrationController controller) {
        super();
        this.controller = controller;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        controller.binding.progressText.setVisibility(View.GONE);
        controller.getActivity().finish();
    }
}
