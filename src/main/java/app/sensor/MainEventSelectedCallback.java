package app.sensor;

import app.ui.binding.LoginFormBinding;
import app.ui.SearchDialog;

/**
 * Fills dropdownTwo with the picked item and clears any validation error shown on it.
 */
public final class MainEventSelectedCallback implements SearchDialog.SearchListener {

    public final SensorDetailController fragment;

    public MainEventSelectedCallback(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public void onItemSelected(String str) {
        LoginFormBinding loginFormBinding = this.fragment.binding;
        loginFormBinding.dropdownTwo.setText(str);
        LoginFormBinding loginFormBinding2 = this.fragment.binding;
        loginFormBinding2.dropdownTwo.setError(null);
    }
}
