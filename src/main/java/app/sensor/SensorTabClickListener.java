/*
 * Starts adding a sensor. It sets the shared UnitLookupViewModel's lookup type to SENSOR, then
 * pushes either the sensor detail form or the barcode scanner onto the router.
 */
package app.sensor;

import android.view.View;

import app.barcode.scan.BarcodeScanFragment;
import app.barcode.scan.UnitLookupViewModel;
import app.settings.base.BaseController;
import app.util.ConfigJsonParser;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.entities.ProdInfo;

public final class SensorTabClickListener implements View.OnClickListener {

    public final ManageSensorsController controller;

    public SensorTabClickListener(ManageSensorsController manageSensorsController) {
        this.controller = manageSensorsController;
    }

    @Override
    public final void onClick(View view) {
        BaseController nextScreen;
        // Set before pushing, so the store's view model already holds SENSOR when the next screen
        // starts.
        this.controller.store.getOrCreate(UnitLookupViewModel.class).lookupType = UnitLookupViewModel.LookupType.SENSOR;
        // When isSelectedCarelineOrLifelineDigital holds, the flow goes straight to the detail
        // form; otherwise it starts at the barcode scan.
        if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            nextScreen = new SensorDetailController(true);
        } else {
            nextScreen = new BarcodeScanFragment(true);
        }
        Router router = this.controller.getRouter();
        RouterTransaction transaction = RouterTransaction.with(nextScreen);
        ConfigJsonParser.pushTransaction(transaction, router, transaction);
    }
}
