/*
 * Click handler that opens a SearchDialog over the locations list passed in when the listener was
 * built.
 */
package app.sensor;

import android.content.Context;
import android.view.View;

import app.ui.binding.SensorDetailBinding;
import app.ui.SearchDialog;

import java.util.List;

/**
 * Opens a searchable list of locations. The chosen location goes to locationDropdown through
 * LocationSelectedCallback.
 */
public final class LocationsClickListener implements View.OnClickListener {

    public final SensorDetailController fragment;

    /**
     * Handed to the dialog as it stands on every click; its contents are not checked here.
     */
    public final List locations;

    public LocationsClickListener(SensorDetailController sensorDetailController, List list) {
        this.fragment = sensorDetailController;
        this.locations = list;
    }

    @Override
    public final void onClick(View view) {
        List locations = this.locations;
        SensorDetailController sensorDetailController = this.fragment;

        SensorDetailBinding sensorDetailBinding = sensorDetailController.binding;
        // The dialog takes its context from the dropdown view; when that is null the click shows
        // nothing.
        Context context = sensorDetailBinding.locationDropdown.getContext();
        if (context != null) {
            new SearchDialog(
                    context,
                    locations,
                    new LocationSelectedCallback(sensorDetailController)).show();
        }
    }
}
