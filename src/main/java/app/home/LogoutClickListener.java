/*
 * On click, opens a confirmation dialog whose confirm button logs out through
 * LogoutConfirmListener and whose cancel button unlocks the drawer through UnlockDrawerListener.
 */
package app.home;

import android.view.View;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.R;

import java.util.Objects;

public final class LogoutClickListener implements View.OnClickListener
{

    public final HomeActivity activity;

    @Override public final void onClick(View view)
    {
        HomeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Theme override 0 means the dialog theme comes from the activity's theme.
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity, 0);
        builder.setMessage(R.string.dialog_logout_message);
        builder.setPositiveButton(R.string.ambient_dialog_confirm_option, new LogoutConfirmListener(activity));
        builder.setNegativeButton(R.string.cancel_string, new UnlockDrawerListener(activity));
        builder.create();
        builder.show();
    }

    public LogoutClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }
}
