package app.sensor;

import app.ui.SearchDialog;

/**
 * Fills mainEventDropdown with the picked item and clears any validation error shown on it.
 */
public final class MainEventSelectedCallback implements SearchDialog.SearchListener {

    public final SensorDetailController fragment;

    public MainEventSelectedCallback(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public void onItemSelected(String str) {
        this.fragment.binding.mainEventDropdown.setText(str);
        this.fragment.binding.mainEventDropdown.setError(null);
    }
}
