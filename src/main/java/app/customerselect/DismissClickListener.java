/*
 * Dialog button handler that closes the dialog and then asks the devices fragment to open the unit
 * for its current search text.
 */
package app.customerselect;

import android.content.DialogInterface;

/**
 * Cancels the dialog and opens the unit.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final DevicesFragment $fragment;

    public DismissClickListener(DevicesFragment devicesFragment) {
        this.$fragment = devicesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        DevicesFragment devicesFragment = this.$fragment;
        dialog.cancel();
        // searchText is read at click time, not when the listener was created.
        devicesFragment.openUnit(devicesFragment.searchText);
    }
}
