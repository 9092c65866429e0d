/*
 * Handles a choice from a dialog listing the scanned codes held in ScanFragment.codes, where the
 * clicked index selects the code. A valid choice stops the camera, shows the SEARCHING state, and
 * then sends the code either to a new AddTransmitterFragment or to the view model's barcode
 * lookup.
 */
package app.barcode.scan;

import android.content.DialogInterface;

import app.sensor.AddTransmitterFragment;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.entities.ProdInfo;

import java.util.List;

public final class ProductSelectListener implements DialogInterface.OnClickListener {
    public final ScanFragment host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ScanFragment scanFragment = this.host;
        List<String> codes = scanFragment.codes;
        // Only react to a choice that is still inside the list of scanned codes
        if (codes != null && codes.size() > which) {
            // The camera is stopped before either branch runs, so both navigation and lookup start
            // with the preview halted.
            scanFragment.cameraSource.stop();
            scanFragment.showState(ScanFragment.ScanState.SEARCHING);
            // The ProdInfo selection check picks the route: when it is true, the code goes
            // straight to AddTransmitterFragment; otherwise, lookupByBarcode starts a search for
            // it.
            if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
                scanFragment.getRouter().pushController(RouterTransaction.with(new AddTransmitterFragment(scanFragment.codes.get(which))));
            } else {
                scanFragment.viewModel.lookupByBarcode(scanFragment.codes.get(which));
            }
        }
    }

    public ProductSelectListener(ScanFragment scanFragment) {
        this.host = scanFragment;
    }
}
