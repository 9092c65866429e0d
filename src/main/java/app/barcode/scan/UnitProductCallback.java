/*
 * Receives the product for a scanned unit's type and decides whether sensors can move to that
 * unit. If the scanned product's device and the selected device share a productLineId, it fills
 * the TransferSensorsViewModel and pushes TransferSensorsController. Otherwise, it shows
 * DIFFERENT_PRODUCT_LINE with both device names.
 */
package app.barcode.scan;

import app.products.ProductListener;
import app.priremex.TransferSensorsController;
import app.priremex.TransferSensorsViewModel;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.entities.Unit;

public class UnitProductCallback implements ProductListener {
    /**
     * This view model comes from the caller's store, so the values written here go into the shared
     * instance.
     */
    public final TransferSensorsViewModel deviceSetup;
    public final ScanFragment host;
    /**
     * This holds the CURRENT_UNIT_ID preference value that the caller read, with 0 when none was
     * saved.
     */
    public final int currentUnitId;
    public final Unit unit;

    @Override // app.products.ProductListener
    public void onError(String str) {
    }

    public UnitProductCallback(ScanFragment scanFragment, TransferSensorsViewModel transferSensorsViewModel, Unit unit2, int i) {
        this.host = scanFragment;
        this.deviceSetup = transferSensorsViewModel;
        this.unit = unit2;
        this.currentUnitId = i;
    }

    @Override // app.products.ProductListener
    public void onSuccess(Product product) {
        ProdInfo selectedDevice = ProdInfo.getSelectedDevice();
        ProdInfo device = ProdInfo.getDevice(product.productCode);
        // A null on either side counts as a mismatch, so a product code that ProdInfo cannot
        // resolve never leads to the transfer screen.
        if (selectedDevice != null && device != null && selectedDevice.productLineId == device.productLineId) {
            this.host.state = ScanFragment.ScanState.START_SCAN;
            TransferSensorsViewModel deviceSetup = this.deviceSetup;
            // unitId is the scanned unit, message carries its serial number, and targetUnitId is
            // the unit currently in use.
            deviceSetup.unitId = this.unit.unitId.intValue();
            deviceSetup.message = this.unit.serialNumber;
            deviceSetup.targetUnitId = this.currentUnitId;
            this.host.getRouter().pushController(RouterTransaction.with(new TransferSensorsController()));
            return;
        }
        // Each name that cannot be resolved shows call_unknown. For example, a known selected
        // device with an unknown scanned code shows the selected name and then the unknown text.
        String string = MainApplication.context.getString(R.string.call_unknown);
        String deviceName = device != null ? MainApplication.context.getString(device.nameId) : string;
        String selectedName = selectedDevice != null ? MainApplication.context.getString(selectedDevice.nameId) : string;
        // The selected device's name is passed first and the scanned device's name second.
        this.host.showState(ScanFragment.ScanState.DIFFERENT_PRODUCT_LINE, selectedName, deviceName);
    }
}
