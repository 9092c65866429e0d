/*
 * Shows a list of Sensor rows in a RecyclerView, each with type, location, serial number, image
 * and an active checkbox. The adapter keeps the caller's list by reference, so setItems,
 * removeItem and checkbox toggles all act on that shared list. Row taps and checkbox toggles are
 * reported through ItemClickListener, and a toggle flips the sensor's virtualSensorEnabled flag
 * before the listener is told.
 */
package com.dravavia.uca.virtualpropertyexit;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Sensor;

import java.util.List;

/**
 * Adapter to display sensor information
 */
public class MelveVikAdapter extends RecyclerView.Adapter<MelveVikAdapter.ViewHolder> {

    /**
     * Stored without copying, so removeItem and checkbox clicks change the caller's list directly.
     */
    private List<Sensor> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    public MelveVikAdapter(Context context, List<Sensor> data, ItemClickListener clickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mClickListener = clickListener;
    }

    public void setItems(List<Sensor> data) {
        mData = data;
        // Redraws every row, since the adapter does not know which items changed.
        notifyDataSetChanged();
    }

    public List<Sensor> getItems() {
        return mData;
    }

    // inflates the row layout from xml when needed
    @Override
    public MelveVikAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached, because RecyclerView attaches it itself.
        View view = mInflater.inflate(
                R.layout.layout_exit_sensor_item,
                parent,
                false);
        return new MelveVikAdapter.ViewHolder(view, viewType);
    }

    // binds the data to returned view
    @Override
    public void onBindViewHolder(final MelveVikAdapter.ViewHolder holder, final int position) {

        final Sensor sensorItem = mData.get(position);

        holder.txtType.setText(sensorItem.getTranslatedSensorType());
        holder.txtLocation.setText(sensorItem.getTranslatedLocation());
        holder.txtSerial.setText(sensorItem.getSensorSerialNumber());

        holder.imgSensor.setImageResource(sensorItem.getSensorImage());

        // A duplicate sensor gets the error background, a visible duplicate label and a disabled
        // checkbox; INVISIBLE rather than GONE keeps the row's layout the same either way.
        holder.background.setCardBackgroundColor(MainApplication.resources.getColor(sensorItem.duplicateSensor ? R.color.dravavia_error_background : R.color.dravavia_white));
        holder.txtDuplicate.setVisibility(sensorItem.duplicateSensor ? View.VISIBLE : View.INVISIBLE);

        // setChecked below would otherwise fire a change listener left on this recycled holder by
        // the row it showed before.
        holder.cbxActive.setOnCheckedChangeListener(null); // Remove any previous listener
        holder.cbxActive.setChecked(sensorItem.virtualSensorEnabled);
        holder.cbxActive.setEnabled(!sensorItem.duplicateSensor);
        holder.cbxActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live position rather than the bound one, which goes stale after
                // removeItem or other moves; NO_POSITION means the row is being removed or is not
                // laid out yet, so the click is dropped.
                final int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) return;
                final Sensor current = mData.get(adapterPosition);
                // The flag is flipped in the model rather than read from the checkbox, so an
                // enabled sensor becomes disabled and the listener receives false along with its
                // current position.
                current.virtualSensorEnabled = !current.virtualSensorEnabled;
                mClickListener.isCheckboxChecked(current.virtualSensorEnabled, adapterPosition);
            }
        });

    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Removes from the shared list and animates only that row; position must lie in 0..size-1 or
     * List.remove throws.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
    }

    public Sensor getItem(int id) {
        return mData.get(id);
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(final View view, int position);

        void isCheckboxChecked(boolean checked, int position);

    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtType;
        TextView txtLocation;
        TextView txtSerial;
        TextView txtDuplicate;
        ImageView imgSensor;
        CheckBox cbxActive;
        CardView background;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            txtType = itemView.findViewById(R.id.txt_sensor_type);
            txtLocation = itemView.findViewById(R.id.txt_sensor_location);
            txtSerial = itemView.findViewById(R.id.txt_sensor_serial);
            txtDuplicate = itemView.findViewById(R.id.txt_sensor_duplicate);
            imgSensor = itemView.findViewById(R.id.img_sensor);
            background = itemView.findViewById(R.id.card_sensor);
            cbxActive = itemView.findViewById(R.id.cbx_active);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Row taps are ignored until a listener is set, and the position passed on can be
            // NO_POSITION while the row is being removed.
            if (mClickListener == null) return;
            mClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
