package app.home;

import android.content.DialogInterface;

import com.dravavia.uca.HomeActivity;

import java.util.Objects;

/**
 * Confirm action of the logout dialog: clears the session, including the last interaction
 * timestamp, then closes the home screen.
 */
public final class LogoutConfirmListener implements DialogInterface.OnClickListener
{

    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        HomeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        SessionUtil.logout(false);
        activity.finish();
    }

    public LogoutConfirmListener(HomeActivity activity)
    {
        this.activity = activity;
    }
}
