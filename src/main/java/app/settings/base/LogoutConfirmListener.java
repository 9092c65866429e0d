/*
 * Confirm-button listener that logs the session out and restarts the app at MainActivity.
 */
package app.settings.base;

import android.content.DialogInterface;
import android.content.Intent;

import com.dravavia.uca.MainActivity;

import app.home.SessionUtil;

import java.util.Objects;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener {
    public final BaseDrawerActivity activity;

    public LogoutConfirmListener(BaseDrawerActivity baseDrawerActivity) {
        this.activity = baseDrawerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseDrawerActivity baseDrawerActivity = this.activity;
        Objects.requireNonNull(baseDrawerActivity);
        // Passes false here, whereas the inactivity timeout in BaseController passes true.
        SessionUtil.logout(false);
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one included,
        // before MainActivity starts as the root of a new task.
        baseDrawerActivity.startActivity(new Intent(baseDrawerActivity.getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
