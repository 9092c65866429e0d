/*
 * Provides an AlertDialog base whose fluent setters load text from string resources through
 * MainApplication.context and return the dialog, so calls can be chained. The constructors can add
 * a positive button that finishes the activity and a negative button that cancels the dialog.
 * Subclasses pass false for either flag and then set their own buttons with the same setters.
 * AlertDialog keeps one button per index, so a later call for the same button replaces the earlier
 * one.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

public class BaseAlertDialog  extends AlertDialog {

    public static final int NO_ACTION = 0;


    public final BaseAlertDialog setMessageResource(int resId) {

        CharSequence string = MainApplication.context.getText(resId);

        setMessage(string);
        return this;
    }

    public final BaseAlertDialog setTitleResource(int resId) {
        CharSequence string = MainApplication.context.getText(resId);
        setTitle(string);
        return this;

    }

    public final BaseAlertDialog setPositiveButtonResource(Activity activity, int resId, DialogInterface.OnClickListener onClickListener) {
        DialogInterface.OnClickListener onClickListener2;

        if (onClickListener != null) onClickListener2 = onClickListener;
        else onClickListener2 = new CloseActivityListener(activity);

        String string = MainApplication.context.getString(resId);

        // -1 is DialogInterface.BUTTON_POSITIVE; with a null listener the button dismisses the
        // dialog and finishes the given activity through CloseActivityListener.
        setButton(-1, string, onClickListener2);
        return this;
    }

    public final BaseAlertDialog setNegativeButtonResource(int resId, DialogInterface.OnClickListener onClickListener) {
        DialogInterface.OnClickListener onClickListener2;

        if (onClickListener != null) onClickListener2 = onClickListener;
        else {
            onClickListener2 = CancelListener.INSTANCE;
        }

        String string = MainApplication.context.getString(resId);
        // -2 is DialogInterface.BUTTON_NEGATIVE; with a null listener the shared CancelListener
        // cancels the dialog.
        setButton(-2, string, onClickListener2);
        return this;
    }

    public BaseAlertDialog (Activity activity, boolean btnGoBack, boolean btnCancel) {

        // Defaults the theme to R.style.ThemeDialog; ErrorDialog and ImageAlertDialog call the
        // four-argument form to pick a white theme.
        this(activity, btnGoBack, btnCancel, R.style.ThemeDialog);

    }

    public BaseAlertDialog (Activity activity, boolean btnGoBack, boolean btnCancel, int themeResId) {
        super((Context) activity, themeResId);
        // The default buttons are set before any subclass code runs, so a subclass that passes
        // true can still swap their text or listeners afterwards.
        if (btnGoBack)  this.setPositiveButtonResource(activity, R.string.go_back_lose_changes, null);

        if (btnCancel) this.setNegativeButtonResource(R.string.cancel_string, null);
    }
}
