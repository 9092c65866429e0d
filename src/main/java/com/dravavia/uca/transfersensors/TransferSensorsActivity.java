package com.dravavia.uca.transfersensors;

import app.barcode.scan.BarcodeScanFragment;
import app.barcode.scan.UnitLookupViewModel;
import app.settings.base.BaseController;
import app.settings.base.BaseDrawerActivity;
import app.settings.base.ViewModelRegistry;

/**
 * Hosts the sensor transfer: the scan screen looks up the old unit (OLD_UNIT), then
 * TransferSensorsController moves its sensors to the current unit and finishes with 1002 (sent) or
 * 1001 (no change).
 */
public class TransferSensorsActivity extends BaseDrawerActivity {

    @Override
    public BaseController createHomeFragment() {
        // Set before the scan screen is built, so its lookups go to oldUnitEvent.
        UnitLookupViewModel model = ViewModelRegistry.INSTANCE.getOrCreate(UnitLookupViewModel.class);
        model.lookupType = UnitLookupViewModel.LookupType.OLD_UNIT;
        return new BarcodeScanFragment();
    }
}
