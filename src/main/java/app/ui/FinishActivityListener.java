/*
 * Click listener that dismisses its dialog and then finishes the activity it holds;
 * ImageAlertDialog attaches it to its OK button.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishActivityListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
