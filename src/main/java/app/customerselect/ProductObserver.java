/*
 * Responds to a product change by showing the selected product's image and redrawing the current
 * unit. The first time only, it also plays a card-flip hint animation on that image. This one-time
 * behaviour is kept in the controller's hasDisplayedTeaser flag, which is also written to
 * preferences.
 */
package app.customerselect;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;

import androidx.lifecycle.Observer;

import app.home.AppPreferences;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;

/**
 * Updates the device image for the selected product and shows the unit.
 */
public final class ProductObserver implements Observer {
    public final DeviceController $fragment;

    public ProductObserver(DeviceController deviceController) {
        this.$fragment = deviceController;
    }

    @Override
    public final void onChanged(Object value) {
        DeviceController deviceController = this.$fragment;
        Product product = (Product) value;

        // The image comes from ProdInfo.getSelectedDevice(), not from the observed value; when
        // that returns null the previous image stays.
        ProdInfo selectedProduct = ProdInfo.getSelectedDevice();

        if (selectedProduct != null) {
            deviceController.binding.ivDevice.setImageResource(
                    selectedProduct.imageId);
        }

        deviceController.showUnit(deviceController.viewModel.getCurrentUnit());

        // Show a one-time hint that the card can be flipped.
        if (!deviceController.hasDisplayedTeaser) {
            // The flag is set before the animation starts, so later product changes skip the hint.
            deviceController.hasDisplayedTeaser = true;

            AppPreferences appPreferences = MainApplication.preferences;
            // Stored under has_displayed_teaser; apply() writes in the background without blocking
            // this callback.
            appPreferences.prefs.edit()
                    .putBoolean("has_displayed_teaser", true)
                    .apply();

            // The animator is loaded with the application context and then bound to ivDevice as
            // its target.
            Animator teaser = AnimatorInflater.loadAnimator(MainApplication.instance, R.animator.card_flip_teaser);

            teaser.setTarget(deviceController.binding.ivDevice);

            AnimatorSet teaseSet = new AnimatorSet();

            // Delay for 1 second.
            teaseSet.setStartDelay(1000);
            teaseSet.play(teaser);

            teaseSet.start();
        }
    }
}
