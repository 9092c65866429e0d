/*
 * Renders unit list results on the devices fragment once its view is ready. On success it stores
 * the units, reapplies the status filter from the checked chip and attaches the adapter. On
 * failure it switches to state 0 and shows an error dialog whose button runs RetryClickListener to
 * reload the district's units.
 */
package app.customerselect;

import android.widget.CheckBox;

import androidx.lifecycle.Observer;

import com.google.android.material.chip.Chip;
import com.dravavia.uca.R;

import app.ui.ErrorDialog;

/**
 * Shows the loaded units, or an error dialog with a retry option.
 */
public final class UnitsResultObserver implements Observer {
    public final DevicesFragment $fragment;

    public UnitsResultObserver(DevicesFragment devicesFragment) {
        this.$fragment = devicesFragment;
    }

    @Override
    public final void onChanged(Object result) {
        DevicesFragment devicesFragment = this.$fragment;
        UnitListViewModel.UnitsResult unitsResult = (UnitListViewModel.UnitsResult) result;
        // Results that arrive before the view is ready are dropped, not queued.
        if (devicesFragment.viewReady) {
            if (unitsResult.success) {
                devicesFragment.units = unitsResult.units;
                int checkedChipId = devicesFragment.binding.statusChipGroup.getCheckedChipId();
                // -1 means no chip is checked, and the filter then gets 0; a checked chip's
                // Integer tag is used as the filter value.
                if (checkedChipId != -1) {
                    CheckBox chip = (Chip) devicesFragment.binding.statusChipGroup.findViewById(checkedChipId);
                    devicesFragment.statusFilter.applyFilter((Integer) chip.getTag());
                } else {
                    devicesFragment.statusFilter.applyFilter(0);
                }
                // The adapter is attached only after the filter has been applied to the new units.
                devicesFragment.binding.devicesList.setAdapter(devicesFragment.adapter);
            } else {
                devicesFragment.showState(0);
                if (devicesFragment.getActivity() != null) {
                    ErrorDialog errorDialog = new ErrorDialog(devicesFragment.getActivity(), unitsResult.errorMessage);
                    errorDialog.setPositiveButtonResource(devicesFragment.getActivity(), R.string.error_dialog_positive_button, new RetryClickListener(devicesFragment));
                    errorDialog.show();
                }
            }
        }
    }
}
