package app.home;

import android.view.View;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.R;

import java.util.Objects;

public final class LogoutClickListener implements View.OnClickListener
{

    public final HomeActivity activity;

    /**
     * Asks before logging out: confirming clears the session and finishes the activity, while
     * cancelling only changes the drawer lock mode.
     */
    @Override public final void onClick(View view)
    {
        HomeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        c.c.a.c.n.b_2 builder = new c.c.a.c.n.b_2(activity, 0);
        builder.c(R.string.dialog_logout_message);
        builder.e(R.string.ambient_dialog_confirm_option, new LogoutConfirmListener(activity));
        builder.d(R.string.cancel_string, new UnlockDrawerListener(activity));
        builder.a();
        builder.b();
    }

    public LogoutClickListener(HomeActivity activity)
    {
        this.activity = activity;
    }
}
