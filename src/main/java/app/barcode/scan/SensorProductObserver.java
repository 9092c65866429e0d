/*
 * Receives the product result of a ScanFragment lookup. A non-null product resets the state to
 * START_SCAN. For a SENSOR lookup, it also stores the product in the ProductViewModel from the
 * fragment's store and pushes AddTransmitterFragment or AddSensorFormFragment, chosen by the
 * ProdInfo selection check. A null product shows the generic ERROR state.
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

public final class SensorProductObserver implements Observer<ProductAndAdditionalInformation> {
    public final ScanFragment host;

    @Override
    public final void onChanged(ProductAndAdditionalInformation productAndAdditionalInformation) {
        ScanFragment scanFragment = this.host;
        if (scanFragment.isAttached()) {
            if (productAndAdditionalInformation != null) {
                scanFragment.state = ScanFragment.ScanState.START_SCAN;
                // For any other lookupType, the product only resets the state, and no screen is
                // pushed.
                if (scanFragment.viewModel.lookupType == UnitLookupViewModel.LookupType.SENSOR) {
                    BaseController addSensorFragment2 = ProdInfo.isSelectedCarelineOrLifelineDigital() ? new AddTransmitterFragment() : new AddSensorFormFragment();
                    // The product goes into the shared store's view model before the push, since
                    // neither controller receives it through its constructor.
                    ProductViewModel productViewModel = scanFragment.store.getOrCreate(ProductViewModel.class);
                    productViewModel.setProduct(productAndAdditionalInformation);
                    scanFragment.getRouter().pushController(RouterTransaction.with(addSensorFragment2));
                    return;
                }
                return;
            }
            scanFragment.showState(ScanFragment.ScanState.ERROR, Errors.getErrorString("ERROR_ERROR"));
        }
    }

    public SensorProductObserver(ScanFragment scanFragment) {
        this.host = scanFragment;
    }
}
