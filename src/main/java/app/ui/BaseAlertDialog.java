package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

/**
 * Alert dialog with optional preset buttons. Its helpers load text through MainApplication.context
 * and return this for chaining.
 */
public class BaseAlertDialog  extends b.b.c.c_2 {

    public static final int NO_ACTION = 0;


    public final BaseAlertDialog setMessageResource(int resId) {

        CharSequence string = MainApplication.context.getText(resId);

        // The text is stored in every case and also written to F whenever F is non-null.
        AlertController alertController = this.l;
        alertController.f = string;
        TextView textView = alertController.F;
        if (textView != null) {
            textView.setText(string);
        }
        return this;
    }

    public final BaseAlertDialog setTitleResource(int resId) {
        CharSequence string = MainApplication.context.getText(resId);
        setTitle(string);
        return this;

    }

    /**
     * A null listener falls back to CloseActivityListener, so the default positive button finishes
     * the activity.
     */
    public final BaseAlertDialog setPositiveButtonResource(Activity activity, int resId, DialogInterface.OnClickListener onClickListener) {
        DialogInterface.OnClickListener onClickListener2;

        if (onClickListener != null) onClickListener2 = onClickListener;
        else onClickListener2 = new CloseActivityListener(activity);

        String string = MainApplication.context.getString(resId);

        // -1 equals DialogInterface.BUTTON_POSITIVE. Calling this again after the constructor
        // replaces the preset go-back button.
        this.l.d(-1, string, onClickListener2,  null, null);
        return this;
    }

    /**
     * A null listener falls back to the shared CancelListener, which cancels the dialog.
     */
    public final BaseAlertDialog setNegativeButtonResource(int resId, DialogInterface.OnClickListener onClickListener) {
        DialogInterface.OnClickListener onClickListener2;

        if (onClickListener != null) onClickListener2 = onClickListener;
        else {
            onClickListener2 = CancelListener.INSTANCE;
        }

        String string = MainApplication.context.getString(resId);
        // -2 equals DialogInterface.BUTTON_NEGATIVE.
        this.l.d( -2, string, onClickListener2, null, null);
        return this;
    }

    /**
     * Uses R.style.ThemeDialog; callers that need another theme use the four-argument form.
     */
    public BaseAlertDialog (Activity activity, boolean btnGoBack, boolean btnCancel) {

        this(activity, btnGoBack, btnCancel, R.style.ThemeDialog);

    }

    public BaseAlertDialog (Activity activity, boolean btnGoBack, boolean btnCancel, int themeResId) {
        super((Context) activity, themeResId);
        // btnGoBack adds a positive go-back button that finishes the activity; btnCancel adds a
        // negative one that cancels.
        if (btnGoBack)  this.setPositiveButtonResource(activity, R.string.go_back_lose_changes, null);

        if (btnCancel) this.setNegativeButtonResource(R.string.cancel_string, null);
    }
}
