/*
 * Click listener that dismisses its dialog and then finishes the activity it holds; ErrorDialog
 * attaches it to its exit button.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

public final class ExitAppListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Activity activity = this.activity;
        dialogInterface.dismiss();
        activity.finish();
    }
}
