/*
 * Handles the OK button of the success dialog shown after a template is applied: it dismisses the
 * dialog and closes the controller's activity.
 */
package c.f.a.templates;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final TemplatesController host;

    public FinishActivityListener(TemplatesController host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        // The activity is fetched first. It is null once the controller is detached, and then the
        // dialog is only dismissed.
        Activity activity = host.getActivity();
        dialog.dismiss();
        // Close the host activity, reporting that the template was applied
        if (activity != null) {
            activity.setResult(1003);
            activity.finish();
        }
    }
}
