package app.sensor;

import app.ui.binding.LoginFormBinding;
import app.ui.SearchDialog;

/**
 * Fills dropdownOne with the picked item and clears any validation error shown on it.
 */
public final class LocationSelectedCallback implements SearchDialog.SearchListener {

    public final SensorDetailController fragment;

    public LocationSelectedCallback(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public void onItemSelected(String str) {
        LoginFormBinding loginFormBinding = this.fragment.binding;
        loginFormBinding.dropdownOne.setText(str);
        LoginFormBinding loginFormBinding2 = this.fragment.binding;
        loginFormBinding2.dropdownOne.setError(null);
    }
}
