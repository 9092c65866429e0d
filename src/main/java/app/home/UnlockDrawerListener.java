/*
 * Dialog handler that lets the user open the home drawer again, used as the cancel button of the
 * dialog built by LogoutClickListener.
 */
package app.home;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dravavia.uca.HomeActivity;

/**
 * Cancel action of the logout dialog; mode 0 unlocks the drawer.
 */
public final class UnlockDrawerListener implements DialogInterface.OnClickListener
{

    public final HomeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        HomeActivity activity = this.activity;
        activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public UnlockDrawerListener(HomeActivity homeActivity)
    {
        this.activity = homeActivity;
    }
}
