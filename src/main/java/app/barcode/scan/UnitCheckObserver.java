/*
 * Checks a unit found on ScanFragment against the unit id saved in preferences. The same id shows
 * SAME_DEVICE. Otherwise, the unit's productTypeId is requested as a DEVICE product, and
 * UnitProductCallback gets the result along with the TransferSensorsViewModel, the unit and the
 * current id. A null unit shows the generic ERROR state.
 */
package app.barcode.scan;

import androidx.lifecycle.Observer;

import app.products.ProductKind;
import app.priremex.TransferSensorsViewModel;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.Unit;

public final class UnitCheckObserver implements Observer<Unit> {
    public final ScanFragment host;

    @Override
    public final void onChanged(Unit unit) {
        ScanFragment scanFragment = this.host;
        if (scanFragment.isAttached()) {
            if (unit != null) {
                // The view model is fetched here so the callback can fill it later without
                // reaching the store itself.
                TransferSensorsViewModel transferSensorsViewModel = scanFragment.store.getOrCreate(TransferSensorsViewModel.class);
                // A missing key reads as 0, so with no saved unit, any unit whose id is not 0 goes
                // to the product request.
                int currentUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                if (unit.unitId.intValue() == currentUnitId) {
                    scanFragment.showState(ScanFragment.ScanState.SAME_DEVICE);
                } else {
                    SettingsUtils.requestProduct(ProductKind.DEVICE, unit.productTypeId.intValue(), false, 0, new UnitProductCallback(scanFragment, transferSensorsViewModel, unit, currentUnitId));
                }
            } else {
                scanFragment.showState(ScanFragment.ScanState.ERROR, Errors.getErrorString("ERROR_ERROR"));
            }
        }
    }

    public UnitCheckObserver(ScanFragment scanFragment) {
        this.host = scanFragment;
    }
}
