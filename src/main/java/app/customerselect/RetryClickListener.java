/*
 * Dialog button handler that closes the dialog and reloads the units of the fragment's district;
 * the outcome arrives later through unitsResult.
 */
package app.customerselect;

import android.content.DialogInterface;

/**
 * Sends a new request for bound units.
 */
public final class RetryClickListener implements DialogInterface.OnClickListener {
    public final DevicesFragment $fragment;

    public RetryClickListener(DevicesFragment devicesFragment) {
        this.$fragment = devicesFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int n) {
        DevicesFragment devicesFragment = this.$fragment;
        dialog.cancel();
        UnitListViewModel unitListViewModel = devicesFragment.unitsViewModel;
        // loadUnitsForDistrict resets its retry counter, so a manual retry again gets two
        // automatic retries.
        unitListViewModel.loadUnitsForDistrict(devicesFragment.districtId);
    }
}
