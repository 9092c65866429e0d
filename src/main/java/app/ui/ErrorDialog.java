/*
 * Builds an error dialog on the white dialog theme with a fixed title and a message from the
 * caller. Its positive button only dismisses the dialog, and its negative button finishes the
 * activity through ExitAppListener.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.dravavia.uca.R;

public final class ErrorDialog extends BaseAlertDialog {

    public static final int NO_ACTION2 = 0;


    public ErrorDialog(Activity activity, String message) {
        // Both flags are false, so no default buttons are added before the two set below.
        super(activity, false, false, R.style.ThemeDialog_White);
        this.setTitleResource(R.string.error_dialog_title);
        // Same as setMessageResource, but for a runtime string instead of a resource.
        setMessage(message);
        this.setPositiveButtonResource((Activity) activity, R.string.error_dialog_positive_button, (DialogInterface.OnClickListener) DismissListener.INSTANCE);
        this.setNegativeButtonResource(R.string.critical_button_exit, (DialogInterface.OnClickListener) new ExitAppListener(activity));
        // Back presses and outside taps no longer close the dialog, so the user has to pick one of
        // the two buttons.
        this.setCancelable(false);
    }
}
