/*
 * Binds a list of LifelineSensor entries to cards that show the type, location, identifier, image,
 * a duplicate marker and an active checkbox. The list is read at bind and count time, so assigning
 * a new sensors list and calling notifyDataSetChanged displays it. Checkbox clicks go through
 * SensorSwitchListener, which flips the sensor and reports its new state to the listener.
 */
package app.melvevik.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.sensor.LifelineSensor;

import java.util.List;
import java.util.Objects;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.SensorViewHolder> {

    public final LayoutInflater inflater;
    public List<LifelineSensor> sensors;
    /**
     * SensorSwitchListener casts this to VirtualPropertyExitController, so it must be that type
     * whenever a checkbox is clicked.
     */
    public SensorListener listener;

    public interface SensorListener {
    }

    public SensorAdapter(Context context, List<LifelineSensor> sensors2, SensorListener listener2) {

        this.inflater = LayoutInflater.from(context);
        this.sensors = sensors2;
        this.listener = listener2;
    }

    @Override
    public SensorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = this.inflater.inflate(R.layout.layout_exit_sensor_item, parent, false);
        return new SensorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SensorViewHolder holder, int position) {

        // Duplicate sensors get the error background, a visible duplicate label and a disabled
        // checkbox. Other sensors get a white card, a hidden label and an enabled checkbox.
        LifelineSensor sensor = this.sensors.get(position);
        holder.typeText.setText(sensor.getType());
        holder.locationText.setText(sensor.getLocation());
        String serial = sensor.getId();
        int colorRes = sensor.isDuplicate() == true ? R.color.dravavia_error_background : R.color.dravavia_white;
        holder.serialText.setText(serial);
        holder.imageView.setImageResource(sensor.getImage());
        holder.cardView.setCardBackgroundColor(MainApplication.resources.getColor(colorRes, MainApplication.context.getTheme()));
        holder.duplicateText.setVisibility(sensor.isDuplicate() == true ? View.VISIBLE : View.INVISIBLE);
        // The checked-change listener is cleared before setChecked, so a listener left on a
        // recycled checkbox does not fire for this update. Toggling by the user goes through the
        // click listener set below.
        holder.activeCheckBox.setOnCheckedChangeListener(null);
        holder.activeCheckBox.setChecked(sensor.isVirtualSensorEnabled());
        holder.activeCheckBox.setEnabled(sensor.isDuplicate() == true ? false : true);
        // Each bind creates a new click listener that captures this holder and this row's sensor.
        holder.activeCheckBox.setOnClickListener(new SensorSwitchListener(this, holder, sensor));

    }

    public class SensorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView typeText;
        public TextView locationText;
        public TextView serialText;
        public TextView duplicateText;
        public ImageView imageView;
        public CardView cardView;
        public CheckBox activeCheckBox;

        public SensorViewHolder(View view) {

            super(view);
            this.typeText = (TextView) view.findViewById(R.id.txt_sensor_type);
            this.locationText = (TextView) view.findViewById(R.id.txt_sensor_location);
            this.serialText = (TextView) view.findViewById(R.id.txt_sensor_serial);
            this.duplicateText = (TextView) view.findViewById(R.id.txt_sensor_duplicate);
            this.imageView = (ImageView) view.findViewById(R.id.img_sensor);
            this.cardView = (CardView) view.findViewById(R.id.card_sensor);
            this.activeCheckBox = (CheckBox) view.findViewById(R.id.cbx_active);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            SensorListener currentListener = SensorAdapter.this.listener;
            if (currentListener != null) {
                this.getAdapterPosition();
                Objects.requireNonNull((VirtualPropertyExitController) currentListener);
            }
        }
    }

    @Override
    public int getItemCount() {

        // sensors must not be null here, or the count call throws.
        return this.sensors.size();
    }


}
