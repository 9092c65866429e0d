/*
 * Receives the product result of a BarcodeScanFragment lookup. A non-null product resets scanState
 * to START_SCAN. For a SENSOR lookup, it also places the product in the store's ProductViewModel
 * and pushes AddTransmitterFragment or AddSensorFormFragment, as the ProdInfo selection check
 * decides. A null product sets the ERROR state with the generic message.
 */
package app.barcode.scan;

import androidx.lifecycle.Observer;

import app.sensor.AddSensorFormFragment;
import app.sensor.AddTransmitterFragment;
import app.sensor.ProductViewModel;
import app.settings.base.BaseController;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ProductAndAdditionalInformation;

public final class SensorProductStartObserver implements Observer<ProductAndAdditionalInformation> {
    public final BarcodeScanFragment view;

    @Override
    public final void onChanged(ProductAndAdditionalInformation productAndAdditionalInformation) {
        BarcodeScanFragment fragment = this.view;
        if (fragment.isAttached()) {
            if (productAndAdditionalInformation != null) {
                fragment.scanState = BarcodeScanFragment.ScanState.START_SCAN;
                // Other lookup types stop after the state reset, with no navigation.
                if (fragment.viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR) {
                    BaseController controller = ProdInfo.isSelectedCarelineOrLifelineDigital() ? new AddTransmitterFragment() : new AddSensorFormFragment();
                    // The product is set before the push, because the new controller is built with
                    // no arguments.
                    fragment.store.getOrCreate(ProductViewModel.class).setProduct(productAndAdditionalInformation);
                    fragment.getRouter().pushController(RouterTransaction.with(controller));
                }
            } else {
                fragment.setScanState(BarcodeScanFragment.ScanState.ERROR, Errors.getErrorString("ERROR_ERROR"));
            }
        }
    }

    public SensorProductStartObserver(BarcodeScanFragment barcodeScanFragment) {
        this.view = barcodeScanFragment;
    }
}
