/*
 * Click listener for the drawer's logout button: it asks for confirmation in a dialog whose
 * confirm button logs out through LogoutConfirmListener and whose cancel button locks the drawer
 * closed through DrawerLockCancelListener.
 */
package app.settings.base;

import android.view.View;

import com.dravavia.uca.R;

import java.util.Objects;

public final class LogoutClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public LogoutClickListener(BaseDrawerActivity baseDrawerActivity) {
        this.activity = baseDrawerActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseDrawerActivity baseDrawerActivity = this.activity;
        // Throws NullPointerException at click time if built with a null activity.
        Objects.requireNonNull(baseDrawerActivity);
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(baseDrawerActivity, 0);
        builder.setMessage(R.string.dialog_logout_message);
        builder.setPositiveButton(R.string.dialog_logout_confirm, new LogoutConfirmListener(baseDrawerActivity));
        builder.setNegativeButton(R.string.cancel_string, new DrawerLockCancelListener(baseDrawerActivity));
        builder.create();
        builder.show();
    }
}
