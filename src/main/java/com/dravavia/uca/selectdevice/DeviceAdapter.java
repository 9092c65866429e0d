package com.dravavia.uca.selectdevice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;

import java.util.List;

/**
 * Shows two kinds of rows: device rows with a name and image, and text rows with a name only. The
 * row kind comes from each item's type.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private List<DeviceItem> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    /**
     * Instantiates a new Device adapter.
     *
     * @param context         the context
     * @param productInfoList the device items
     */
// data is passed into the constructor
    DeviceAdapter(Context context, List<DeviceItem> productInfoList) {
        mInflater = LayoutInflater.from(context);
        mData = productInfoList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's own type. onCreateViewHolder treats TYPE_DEVICE as a device
        // row and any other value as a text row.
        return mData.get(position).getItemType();
    }

    /**
     * Sets items.
     *
     * @param productInfoList the device item list
     */
    public void setItems(List<DeviceItem> productInfoList) {
        // Keeps the given list itself, without copying it, and redraws every row. Later changes to
        // that list show up in the adapter.
        mData = productInfoList;
        notifyDataSetChanged();
    }

    // inflates the row layout from xml when needed
    @Override
    public DeviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Any type other than TYPE_DEVICE, including TYPE_HEADING, uses the text layout.
        if (viewType == DeviceItem.TYPE_DEVICE) {
            v = mInflater.inflate(R.layout.layout_device_item, parent, false);
        } else {
            v = mInflater.inflate(R.layout.layout_text_item, parent, false);
        }
        return new ViewHolder(v, viewType);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(DeviceAdapter.ViewHolder holder, int position) {
        DeviceItem item = mData.get(position);

        if (item.getItemType() == DeviceItem.TYPE_DEVICE) {
            holder.txtTitle.setText(item.getItemName());
            // imgDevice is set only for device holders and stays null for text rows, so it may be
            // used only in this branch.
            holder.imgDevice.setImageResource(item.getDrawableId());
        } else {
            holder.txtTitle.setText(item.getItemName());
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtTitle;
        ImageView imgDevice;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == DeviceItem.TYPE_DEVICE) {
                txtTitle = itemView.findViewById(R.id.txt_device_name);
                imgDevice = itemView.findViewById(R.id.img_troubleshoot_image);
            } else {
                txtTitle = itemView.findViewById(R.id.txt_item);
            }
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks that happen before a listener is set are ignored.
            if (mClickListener == null)
                return;
            // The position may be RecyclerView.NO_POSITION (-1) while a data change is pending. It
            // is passed on unchanged.
            mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    /**
     * Gets item.
     *
     * @param id the id
     * @return the item
     */
    DeviceItem getItem(int id) {
        // The id is an adapter position. An out-of-range value throws from List.get.
        return mData.get(id);
    }

    /**
     * Sets click listener.
     *
     * @param itemClickListener the item click listener
     */
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    /**
     * Click listener for the items in the list
     */
    public interface ItemClickListener {
        /**
         * On item click.
         *
         * @param view     the view
         * @param position the position
         */
        void onItemClick(View view, int position);
    }
}
