/*
 * Shows a non-cancelable, white-themed dialog with an inflated image layout, a fixed instruction
 * message and one OK button that dismisses the dialog and finishes the activity.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.dravavia.uca.R;

public final class ImageAlertDialog extends BaseAlertDialog {


    public ImageAlertDialog(Activity activity) {
        super(activity, false, false, R.style.ThemeDialog_White);
        View view = View.inflate(activity, R.layout.dialog_alert_with_imageview, null);
        setView(view);
        setMessageResource(R.string.press_green_btn);
        setPositiveButtonResource((Activity) activity, R.string.OK, (DialogInterface.OnClickListener) new FinishActivityListener(activity));
        setCancelable(false);
    }
}
