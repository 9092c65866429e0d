package app.settings.base;

import android.view.View;

import com.dravavia.uca.R;

import java.util.Objects;

/**
 * Asks for confirmation before logging out. Confirm logs out; cancel locks the drawer closed.
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final BaseDrawerActivity activity;

    public LogoutClickListener(BaseDrawerActivity baseDrawerActivity) {
        this.activity = baseDrawerActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseDrawerActivity baseDrawerActivity = this.activity;
        Objects.requireNonNull(baseDrawerActivity);
        c.c.a.c.n.b_2 builder = new c.c.a.c.n.b_2(baseDrawerActivity, 0);
        builder.c(R.string.dialog_logout_message);
        builder.e(R.string.dialog_logout_confirm, new LogoutConfirmListener(baseDrawerActivity));
        builder.d(R.string.cancel_string, new DrawerLockCancelListener(baseDrawerActivity));
        builder.a();
        builder.b();
    }
}
