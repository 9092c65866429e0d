/*
 * On click, opens a searchable dialog listing the types reported by the given sensor. The chosen
 * entry goes to a SensorTypeSelectedCallback bound to the same detail controller.
 */
package app.sensor;

import android.content.Context;
import android.view.View;

import app.ui.SearchDialog;

import com.dravavia.uca.entities.sensor.Sensor;

import java.util.List;

public final class SensorTypesClickListener implements View.OnClickListener {
    public final SensorDetailController fragment;
    public final Sensor sensor;

    public SensorTypesClickListener(final SensorDetailController fragment, final Sensor sensor) {
        this.fragment = fragment;
        this.sensor = sensor;
    }

    @Override
    public final void onClick(final View view) {
        SensorDetailController fragment = this.fragment;
        Sensor s = this.sensor;
        Context context = fragment.binding.sensorTypeDropdown.getContext();
        // If the sensor type dropdown has no context, the click does nothing.
        if (context != null) {
            List<String> validList = s.getTypes();
            new SearchDialog(context,
                            validList,
                            new SensorTypeSelectedCallback(fragment)).show();
        }
    }
}
