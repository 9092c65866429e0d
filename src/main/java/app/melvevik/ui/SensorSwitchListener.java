/*
 * Handles a click on a sensor row's checkbox. It flips that sensor's virtual-sensor flag, copies
 * the new value into the controller's sensorStates at the same position and refreshes sensor
 * visibility.
 */
package app.melvevik.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.entities.sensor.LifelineSensor;

public class SensorSwitchListener implements View.OnClickListener {

    public final SensorAdapter adapter;
    public final SensorAdapter.SensorViewHolder holder;
    public final LifelineSensor sensor;

    public SensorSwitchListener(SensorAdapter sensorAdapter, SensorAdapter.SensorViewHolder holder2, LifelineSensor sensor2) {

        this.adapter = sensorAdapter;
        this.holder = holder2;
        this.sensor = sensor2;
    }

    @Override
    public void onClick(View view) {

        int adapterPosition = this.holder.getAdapterPosition();
        // Clicks are ignored while the holder has no adapter position.
        if (adapterPosition != RecyclerView.NO_POSITION) {

            // The flag is read from the captured sensor and written to the list entry at the
            // current position. These are normally the same object, because every bind creates a
            // new listener.
            this.adapter.sensors.get(adapterPosition).setVirtualSensorEnabled(!this.sensor.isVirtualSensorEnabled());

            SensorAdapter.SensorListener listener = this.adapter.listener;
            boolean virtualSensorEnabled = this.sensor.isVirtualSensorEnabled();
            VirtualPropertyExitController controller = (VirtualPropertyExitController) listener;

            controller.sensorStates.set(adapterPosition, virtualSensorEnabled);
            controller.updateSensorsVisibility();

        }
    }
}
