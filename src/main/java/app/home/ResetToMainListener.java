/*
 * Dialog action that leaves the current unit and returns to MainActivity without logging out: the
 * unit keys and unit settings are cleared, while credentials and LOGGED_IN stay as stored.
 */
package app.home;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;

import com.dravavia.uca.HomeActivity;
import com.dravavia.uca.MainActivity;

public final class ResetToMainListener implements DialogInterface.OnClickListener
{

    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        HomeActivity activity = this.activity;
        // Locks the drawer closed so it cannot be opened while the activity finishes.
        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        SessionUtil.clearCurrentUnit();
        UnitSettingsManager.resetSettings();
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
        activity.finish();
    }

    public ResetToMainListener(HomeActivity homeActivity)
    {
        this.activity = homeActivity;
    }
}
