package app.home;

import android.content.DialogInterface;
import android.content.Intent;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.MainActivity;

import java.util.Objects;

/**
 * Confirm action of the logout dialog: clears the session, including the last interaction
 * timestamp, then opens the login screen and closes the home screen.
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
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }

    public LogoutConfirmListener(HomeActivity activity)
    {
        this.activity = activity;
    }
}
