package app.services;

import android.view.View;

import androidx.lifecycle.Observer;

import app.products.UnitSettingsManager;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;

/**
 * Answers the services controller's settings request: hides the progress and fills the list with
 * the service cards of the selected product line. Snapshots for other requests are ignored; the
 * refresh request (empty tag) is answered too.
 */
public final class ServicesObserver implements Observer<UnitSettingsManager.SettingsSnapshot> {
    public final ServicesController controller;

    public ServicesObserver(ServicesController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(UnitSettingsManager.SettingsSnapshot snapshot) {
        if (snapshot == null || controller.binding == null
                || !(controller.tag.equals(snapshot.command) || "".equals(snapshot.command))) {
            return;
        }
        int cardsLayout;
        if (ProdInfo.isSelectedDeviceCarelineProduct()) {
            cardsLayout = R.layout.layout_services_careline;
        } else if (ProdInfo.isSelectedLifelineDigital()) {
            cardsLayout = R.layout.layout_services_lifeline_digital;
        } else {
            cardsLayout = R.layout.layout_services_lifeline;
        }
        controller.binding.itemList.setAdapter(new ServicesAdapter(controller, cardsLayout));
        controller.binding.progressView.setVisibility(View.GONE);
        controller.binding.itemList.setVisibility(View.VISIBLE);
    }
}
