package app.sensor;

import android.view.View;

import app.barcode.scan.BarcodeScanFragment;
import app.barcode.scan.UnitLookupViewModel;
import app.settings.base.BaseController;

import com.dravavia.uca.entities.ProdInfo;

public final class SensorTabClickListener implements View.OnClickListener {

    public final ManageSensorsController controller;

    public SensorTabClickListener(ManageSensorsController manageSensorsController) {
        this.controller = manageSensorsController;
    }

    @Override
    public final void onClick(View view) {
        BaseController nextScreen;
        // Set before navigating, so the next lookup is handled as a sensor rather than a unit.
        this.controller.viewModelProvider.get(UnitLookupViewModel.class).lookupType = UnitLookupViewModel.LookupType.SENSOR;
        // Careline and Lifeline Digital products go straight to the detail form. Others scan a
        // barcode first.
        if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            nextScreen = new SensorDetailController(true);
        } else {
            nextScreen = new BarcodeScanFragment(true);
        }
        c.b.a.k router = this.controller.t_2;
        c.b.a.n transaction = c.b.a.n.f(nextScreen);
        c.a.a.a.a_2.r(transaction, router, transaction);
    }
}
