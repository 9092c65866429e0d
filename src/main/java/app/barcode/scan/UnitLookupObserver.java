/*
 * Checks a unit found on BarcodeScanFragment against the CURRENT_UNIT_ID preference. The same id
 * sets SAME_DEVICE. A different id requests the unit's product type as a DEVICE product, and a
 * ProductSelectionListener gets the response. A null unit sets the ERROR state.
 */
package app.barcode.scan;

import androidx.lifecycle.Observer;

import app.products.ProductKind;
import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.Unit;

import java.util.Objects;

public final class UnitLookupObserver implements Observer<Unit> {
    public final BarcodeScanFragment view;

    @Override
    public final void onChanged(Unit unit) {
        BarcodeScanFragment fragment = this.view;
        if (fragment.isAttached()) {
            if (unit != null) {
                // The preference int is boxed so Objects.equals can compare it with the boxed
                // unitId; a null unitId compares unequal instead of throwing.
                Integer currentId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
                if (Objects.equals(unit.unitId, currentId)) {
                    fragment.setScanState(BarcodeScanFragment.ScanState.SAME_DEVICE);
                } else {
                    int currentUnitId = currentId;
                    // The listener is given the fragment, the scanned unit and the current id, so
                    // it can act on the product response.
                    ProductSelectionListener callback = new ProductSelectionListener(fragment, unit, currentUnitId);
                    SettingsUtils.requestProduct(ProductKind.DEVICE, unit.productTypeId.intValue(), false, 0, callback);
                }
            } else {
                fragment.setScanState(BarcodeScanFragment.ScanState.ERROR, Errors.getErrorString("ERROR_ERROR"));
            }
        }
    }

    public UnitLookupObserver(BarcodeScanFragment barcodeScanFragment) {
        this.view = barcodeScanFragment;
    }
}
