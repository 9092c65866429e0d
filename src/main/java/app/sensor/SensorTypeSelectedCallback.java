package app.sensor;

import app.ui.binding.LoginFormBinding;
import app.ui.SearchDialog;

/**
 * Fills dropdownFour with the picked item and clears any validation error shown on it.
 */
public final class SensorTypeSelectedCallback implements SearchDialog.SearchListener {

    public final SensorDetailController fragment;

    public SensorTypeSelectedCallback(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public void onItemSelected(String str) {
        LoginFormBinding loginFormBinding = this.fragment.binding;
        loginFormBinding.dropdownFour.setText(str);
        LoginFormBinding loginFormBinding2 = this.fragment.binding;
        loginFormBinding2.dropdownFour.setError(null);
    }
}
