/*
 * Feeds a list of sensors to a RecyclerView, inflating one card per sensor and filling in its
 * type, location, serial number and image. Duplicate sensors get an error background and a visible
 * label. Row taps go from each ViewHolder to the listener set by setClickListener. The adapter
 * keeps the given list rather than a copy, so removeItem also shrinks the caller's list.
 */
package com.dravavia.uca.uicommon;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Sensor;

import java.util.List;

public class SensorAdapter extends RecyclerView.Adapter<SensorAdapter.ViewHolder> {
    private List<Sensor> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    /**
     * Looks up the row's child views once, so binding need not search again, and serves as the
     * row's click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtType;
        TextView txtLocation;
        TextView txtSerial;
        TextView txtDuplicate;
        ImageView imgSensor;
        CardView background;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            txtType = itemView.findViewById(R.id.txt_sensor_type);
            txtLocation = itemView.findViewById(R.id.txt_sensor_location);
            txtSerial = itemView.findViewById(R.id.txt_sensor_serial);
            txtDuplicate = itemView.findViewById(R.id.txt_sensor_duplicate);
            imgSensor = itemView.findViewById(R.id.img_sensor);
            background = itemView.findViewById(R.id.card_sensor);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null) {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while a removal awaits
                // layout, and that value is passed on unchecked.
                mClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    // data is passed into the constructor
    public SensorAdapter(Context context, List<Sensor> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    public void setItems(List<Sensor> data) {
        // mData must not be null afterwards, because getItemCount calls size on it;
        // notifyDataSetChanged rebinds every visible row.
        mData = data;
        notifyDataSetChanged();
    }

    public List<Sensor> getItems() {
        return mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_sensor_item, parent, false);
        return new SensorAdapter.ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final SensorAdapter.ViewHolder holder, int position) {
        Sensor sensorItem = mData.get(position);
        holder.txtType.setText(sensorItem.getTranslatedSensorType());
        holder.txtLocation.setText(sensorItem.getTranslatedLocation());
        holder.txtSerial.setText(sensorItem.getSensorSerialNumber());
        holder.imgSensor.setImageResource(sensorItem.getSensorImage());

        // Both styles are set on every bind because holders are recycled and would otherwise keep
        // an earlier sensor's duplicate look. INVISIBLE keeps the label's space in the layout.
        holder.background.setCardBackgroundColor(MainApplication.resources.getColor((sensorItem.duplicateSensor) ? R.color.dravavia_error_background : R.color.dravavia_white));
        holder.txtDuplicate.setVisibility((sensorItem.duplicateSensor) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void removeItem(int position) {
        mData.remove(position);
        // Only the removed row is announced, and later rows shift up: removing position 2 of 5
        // leaves 4 items, with the old item 3 now at 2.
        notifyItemRemoved(position);
    }

    public Sensor getItem(int id) {
        return mData.get(id);
    }


    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives clicks on sensor items
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
