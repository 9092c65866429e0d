/*
 * Builds a back-confirmation dialog that keeps both default buttons from BaseAlertDialog (finish
 * the activity, or cancel) and sets a fixed message.
 */
package app.ui;

import android.app.Activity;

import com.dravavia.uca.R;

public final class BackConfirmDialog extends BaseAlertDialog {


    public BackConfirmDialog(Activity activity) {
        super(activity, true, true);
        this.setMessageResource(R.string.back_btn_message);
    }
}
