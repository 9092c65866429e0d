package app.sensor;

import app.ui.SearchDialog;

/**
 * Fills sensorTypeDropdown with the picked item and clears any validation error shown on it.
 */
public final class SensorTypeSelectedCallback implements SearchDialog.SearchListener {

    public final SensorDetailController fragment;

    public SensorTypeSelectedCallback(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public void onItemSelected(String str) {
        this.fragment.binding.sensorTypeDropdown.setText(str);
        this.fragment.binding.sensorTypeDropdown.setError(null);
    }
}
