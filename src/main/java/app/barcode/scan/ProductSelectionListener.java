/*
 * Receives the product found for a scanned unit and checks it against the currently selected
 * device's product line. When both devices are known and share a product line, it fills
 * TransferSensorsViewModel with the unit id, serial number and slot, then pushes
 * TransferSensorsController. Otherwise it reports DIFFERENT_PRODUCT_LINE through the fragment.
 */
package app.barcode.scan;

import android.content.res.Resources;

import app.products.ProductListener;
import app.priremex.TransferSensorsController;
import app.priremex.TransferSensorsViewModel;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.entities.Unit;

public final class ProductSelectionListener implements ProductListener {
    public final BarcodeScanFragment fragment;
    public final Unit unit;
    /**
     * Written to TransferSensorsViewModel.targetUnitId when the transfer screen opens.
     */
    public final int slot;

    public ProductSelectionListener(
            BarcodeScanFragment fragment,
            Unit unit,
            int slot) {
        this.fragment = fragment;
        this.unit = unit;
        this.slot = slot;
    }

    @Override
    public void onSuccess(Product product) {
        ProdInfo selected = ProdInfo.getSelectedDevice();
        Number productCode = product.productCode;
        // The product code selects the device whose productLineId is compared; a null on either
        // side counts as a mismatch.
        ProdInfo device = ProdInfo.getDevice(productCode.intValue());
        if (selected != null &&
                device != null &&
                selected.productLineId ==
                        device.productLineId) {
            // Set directly rather than through setScanState, so the toolbar title does not change.
            fragment.scanState = BarcodeScanFragment.ScanState.START_SCAN;
            TransferSensorsViewModel vm = fragment.store.getOrCreate(TransferSensorsViewModel.class);
            Number unitId = unit.unitId;
            String serial = unit.serialNumber;
            int selectedProduct = slot;
            vm.unitId = unitId.intValue();
            // The unit's serial number travels to the transfer screen in the view model's message
            // field.
            vm.message = serial;
            vm.targetUnitId = selectedProduct;
            TransferSensorsController controller = new TransferSensorsController();
            fragment.getRouter().pushController(com.bluelinelabs.conductor.RouterTransaction.with(controller));
        } else {
            Resources res = MainApplication.resources;
            String unknown = res.getString(R.string.call_unknown);
            // A missing device is named with call_unknown; the selected device comes first and the
            // scanned one second, filling setScanState's two placeholders in that order.
            String dev = device == null
                    ? unknown
                    : res.getString(device.nameId);
            String lineOne = selected != null
                    ? res.getString(selected.nameId)
                    : unknown;
            fragment.setScanState(
                    BarcodeScanFragment.ScanState.DIFFERENT_PRODUCT_LINE,
                    lineOne,
                    dev
            );
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
