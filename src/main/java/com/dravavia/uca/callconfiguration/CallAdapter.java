/*
 * Displays a list of call configuration entries in a RecyclerView, one row per Call, and reports
 * row taps by position. The adapter holds the list it was given and edits it in place through
 * setItems and removeItem, so the caller's list and the rows stay in step only while changes go
 * through these methods. Binding picks a localized destination label and chooses what each row
 * shows from the call type. Clicks travel from each ViewHolder to whatever ItemClickListener is
 * set at click time.
 */
package com.dravavia.uca.callconfiguration;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;

import java.util.List;

public class CallAdapter extends RecyclerView.Adapter<CallAdapter.ViewHolder> {

    private ItemClickListener mClickListener;
    /**
     * The very list passed to the constructor, not a copy; it must support clear, addAll and
     * remove, or those methods throw UnsupportedOperationException.
     */
    private List<CallConfigurationViewModel.Call> mData;
    private LayoutInflater mInflater;
    private Context context;

    public CallAdapter(Context context, List<CallConfigurationViewModel.Call> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context = context;
    }

    /**
     * Replaces the contents of the held list rather than the reference, so the list given to the
     * constructor is also emptied and refilled, and notifyDataSetChanged then redraws every row.
     */
    public void setItems(List<CallConfigurationViewModel.Call> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, so edits made through it bypass the adapter's change
     * notifications.
     */
    public List<CallConfigurationViewModel.Call> getItems() {
        return mData;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_call_item, parent, false);
        return new ViewHolder(view, viewType);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CallConfigurationViewModel.Call callItem = mData.get(position);
        // The names "Destination 1" to "Destination 10" are swapped for string resources so they
        // show translated, and any other name is shown as stored; a null name throws
        // NullPointerException because a String switch calls hashCode.
        switch (callItem.destinationName) {
            case "Destination 1":
                holder.txtDestination.setText(R.string.destination_1_txt);
                break;
            case "Destination 2":
                holder.txtDestination.setText(R.string.destination_2_txt);
                break;
            case "Destination 3":
                holder.txtDestination.setText(R.string.destination_3_txt);
                break;
            case "Destination 4":
                holder.txtDestination.setText(R.string.destination_4_txt);
                break;
            case "Destination 5":
                holder.txtDestination.setText(R.string.destination_5_txt);
                break;
            case "Destination 6":
                holder.txtDestination.setText(R.string.destination_6_txt);
                break;
            case "Destination 7":
                holder.txtDestination.setText(R.string.destination_7_txt);
                break;
            case "Destination 8":
                holder.txtDestination.setText(R.string.destination_8_txt);
                break;
            case "Destination 9":
                holder.txtDestination.setText(R.string.destination_9_txt);
                break;
            case "Destination 10":
                holder.txtDestination.setText(R.string.destination_10_txt);
                break;
            default:
                holder.txtDestination.setText(callItem.destinationName);
                break;
        }
        holder.txtType.setText(CallUtilities.getCallTypeUserText(callItem.callType));
        holder.imgCall.setImageResource(CallUtilities.getCallTypeSmallImage(callItem.callType));
        holder.txtUnitID.setText(callItem.unitId);
        holder.txtInfo.setText(callItem.callType == CallUtilities.CallType.IP ? callItem.ipAddress : callItem.telephoneNumber);

        // For IP calls the row shows the IP address and, as its type, the name of proto when set,
        // falling back to the supportedProtocol text; for any other type it shows the call type
        // text and telephone number, replacing the values set just above.
        if (callItem.callType == CallUtilities.CallType.IP) {
            //alternative here is for Ip address
            holder.txtInfo.setText(
                    callItem.ipAddress
            );

            if (callItem.proto != null) {
                holder.txtType.setText(
                        callItem.proto.getValueAsString()
                );
            } else {
                holder.txtType.setText(
                        CallUtilities.getSupportedProtocolText(callItem.supportedProtocol)
                );
            }
        } else {
            holder.txtType.setText(
                    CallUtilities.getCallTypeUserText(callItem.callType)
            );
            holder.txtInfo.setText(callItem.telephoneNumber);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Removes one row and animates only that change; a position outside 0 to size minus 1 throws
     * IndexOutOfBoundsException from the list.
     */
    public void removeItem(int position) {
        mData.remove(position);
        // notify the item removed by position
        notifyItemRemoved(position);
    }

    public CallConfigurationViewModel.Call getItem(int position) {
        return mData.get(position);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtDestination;
        TextView txtInfo;
        TextView txtType;
        TextView txtUnitID;
        ImageView imgCall;

        ViewHolder(View itemView, int viewType) {
            super(itemView);
            txtDestination = itemView.findViewById(R.id.txt_destination);
            txtInfo = itemView.findViewById(R.id.txt_info);
            txtType = itemView.findViewById(R.id.txt_type);
            imgCall = itemView.findViewById(R.id.img_call);
            txtUnitID = itemView.findViewById(R.id.txt_unit_id);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at click time, so one set after rows were created still
            // receives clicks; getAdapterPosition returns RecyclerView.NO_POSITION, which is -1,
            // while a removal is pending, so the listener may receive -1.
            if (mClickListener != null)
                mClickListener.onItemClick(getAdapterPosition());
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // implemented by callers to respond to click events
    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
