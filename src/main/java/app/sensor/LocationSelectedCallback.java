package app.sensor;

import app.ui.SearchDialog;

/**
 * Fills locationDropdown with the picked item and clears any validation error shown on it.
 */
public final class LocationSelectedCallback implements SearchDialog.SearchListener {

    public final SensorDetailController fragment;

    public LocationSelectedCallback(SensorDetailController sensorDetailController) {
        this.fragment = sensorDetailController;
    }

    @Override
    public void onItemSelected(String str) {
        this.fragment.binding.locationDropdown.setText(str);
        this.fragment.binding.locationDropdown.setError(null);
    }
}
