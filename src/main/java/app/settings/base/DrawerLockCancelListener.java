/*
 * Negative-button listener for the logout dialog from LogoutClickListener; it sets
 * LOCK_MODE_LOCKED_CLOSED, so the drawer closes and cannot be swiped open.
 */
package app.settings.base;

import android.content.DialogInterface;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLockCancelListener implements DialogInterface.OnClickListener {
    public final BaseDrawerActivity activity;

    public DrawerLockCancelListener(BaseDrawerActivity baseDrawerActivity) {
        this.activity = baseDrawerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }
}
