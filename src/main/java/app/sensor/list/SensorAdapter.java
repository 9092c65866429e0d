/*
 * Shows one card per Sensor in a RecyclerView, with battery and signal icons taken from the
 * matching Peripheral when one is known. The sensors list drives the row count and binding.
 * peripherals is optional and is searched per row with SensorPeripheralFilter, matching the sensor
 * id against the peripheral serial number. Tapping a row stores the tapped sensor and its index in
 * the ManageSensorsController view model and opens a SensorDetailController.
 */
package app.sensor.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConfigJsonParser;
import app.sensor.SensorDetailController;
import app.sensor.ManageSensorsController;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Peripheral;
import com.dravavia.uca.entities.UnitRanges;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.List;

public class SensorAdapter extends RecyclerView.Adapter {

    /**
     * Replaced wholesale by setSensors. It must not be null, because getItemCount and
     * onBindViewHolder read it without a check.
     */
    public List<Sensor> sensors;
    /**
     * Starts as null and is never assigned in this class, so a caller must set it before taps do
     * anything.
     */
    public SensorClickListener clickListener;
    /**
     * May stay null, and then every row binds with no battery or signal icon.
     */
    public List<Peripheral> peripherals;

    public class SensorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView, locationView, duplicateView;
        public ImageView batteryView, signalView;
        public CardView cardView;

        public SensorViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_name);
            locationView = view.findViewById(R.id.tv_location);
            duplicateView = view.findViewById(R.id.tv_duplicate);
            batteryView = view.findViewById(R.id.iv_battery_level);
            signalView = view.findViewById(R.id.iv_signal_strength);
            cardView = view.findViewById(R.id.card_sensor);

            // The whole row is the tap target, and the holder handles the click itself.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener makes taps do nothing. A non-null listener is assumed to be a
            // ManageSensorsController.SensorClickHandler and is cast at the next step.
            SensorClickListener listener = SensorAdapter.this.clickListener;
            if (listener != null) {
                int position = getAdapterPosition();
                ManageSensorsController.SensorClickHandler handler = (ManageSensorsController.SensorClickHandler) listener;
                // The sensor is read from the view model's live list, not from this adapter's
                // sensors field. Both lists must have the same order for a tap to open the row
                // that was shown.
                List<Sensor> list = handler.controller.viewModel.sensorListLive.getValue();
                // Select the tapped sensor and open its details
                if (list != null && position != RecyclerView.NO_POSITION && list.size() > position) {
                    // The selected sensor is set before its index. A tap past the end of the live
                    // list is skipped by the size check above; for example, with 3 items, position
                    // 3 fails 3 > 3.
                    handler.controller.viewModel.selectedSensor.setValue(list.get(position));
                    handler.controller.viewModel.selectedSensorIndex.setValue(position);
                    Router router = handler.controller.getRouter();
                    RouterTransaction transaction = RouterTransaction.with(new SensorDetailController());
                    ConfigJsonParser.pushTransaction(transaction, router, transaction);
                }
            }
        }
    }

    public SensorAdapter(List<Sensor> sensors) {
        this.sensors = sensors;
    }

    @Override
    public SensorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_sensor_item, viewGroup, false);
        return new SensorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SensorViewHolder sensorViewHolder = (SensorViewHolder) holder;
        Sensor sensor = sensors.get(position);
        Peripheral peripheral = null;
        if (peripherals != null) {
            // The first peripheral whose serial number equals the sensor id is used and any later
            // match is ignored. No match leaves peripheral null.
            peripheral = (Peripheral) peripherals.stream()
                    .filter(new SensorPeripheralFilter(sensor))
                    .findFirst()
                    .orElse(null);
        }
        UnitRanges ranges = null;
        // A peripheral with status 3 or 4 is handled like a missing one: ranges stays null, so
        // both icons are cleared.
        if (peripheral != null && peripheral.getStatus() != 4 && peripheral.getStatus() != 3) {
            ranges = peripheral.getUnitRanges();
        }
        // Setting a null drawable clears the icon, which matters because a recycled holder may
        // still show an earlier row's icons.
        sensorViewHolder.batteryView.setImageDrawable(ranges != null ? ranges.getBatteryLevelDrawable() : null);
        sensorViewHolder.signalView.setImageDrawable(ranges != null ? ranges.getSignalStrengthDrawable() : null);
        sensorViewHolder.nameView.setText(sensor.getType());
        sensorViewHolder.locationView.setText(sensor.getLocation());
        // Duplicate sensors get the error background and a visible duplicate label. Others get the
        // white colour and an INVISIBLE label, which still keeps its layout space.
        sensorViewHolder.cardView.setCardBackgroundColor(MainApplication.resources.getColor(sensor.isDuplicate() ? R.color.dravavia_error_background : R.color.dravavia_white, MainApplication.instance.getTheme()));
        sensorViewHolder.duplicateView.setVisibility(sensor.isDuplicate() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return sensors.size();
    }

    public void setSensors(List<Sensor> sensors) {
        this.sensors = sensors;
        // Every row is rebound, since no per-item change is reported.
        notifyDataSetChanged();
    }

    /**
     * Has no methods. onClick casts it to ManageSensorsController.SensorClickHandler, so only that
     * type works here.
     */
    public interface SensorClickListener {
    }
}
