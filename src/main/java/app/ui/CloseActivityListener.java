/*
 * Click listener that dismisses its dialog and then finishes the activity it holds;
 * BaseAlertDialog uses it as the default positive-button action.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class CloseActivityListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public CloseActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
