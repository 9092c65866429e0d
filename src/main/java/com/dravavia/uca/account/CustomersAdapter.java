package com.dravavia.uca.account;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.CustomersResponse;

import java.util.List;

/**
 * Shows one row per customer, displaying only the customer name; clicks are forwarded to an
 * optional listener.
 */
public class CustomersAdapter extends RecyclerView.Adapter<CustomersAdapter.ViewHolder> {

    /**
     * The caller's list is stored as is, not copied, so it must not be null and later changes to
     * it are what the rows show.
     */
    private List<CustomersResponse.Customer> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;

    // data is passed into the constructor
    CustomersAdapter(Context context, List<CustomersResponse.Customer> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_customer_item, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CustomersResponse.Customer animal = mData.get(position);
        holder.myTextView.setText(animal.customerName);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = (TextView) itemView.findViewById(R.id.txt_customer_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener set, clicks are silently ignored.
            if (mClickListener == null) return;
            // getAdapterPosition can be NO_POSITION (-1) while an update is pending, so listeners
            // should check it before calling getItem.
            mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    CustomersResponse.Customer getItem(int id) {
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // receives click events on the rows
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
