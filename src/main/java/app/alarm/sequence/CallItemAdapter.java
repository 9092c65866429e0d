/*
 * Binds CallEntry items to the rows of a call list. Each row shows a destination name, a call-type
 * icon, a unit id or alarm code, a phone number or IP address, and a type label, each chosen by
 * which settings the entry has. Tapping a row stores the matching entry from the owning
 * controller's view model as selectedCall and pushes CallDetailsController onto that controller's
 * router. DestinationListObserver shares the items list and clears and refills it in place.
 */
package app.alarm.sequence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConfigJsonParser;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import com.dravavia.uca.R;

import java.util.List;

public class CallItemAdapter extends RecyclerView.Adapter<CallItemAdapter.CallItemViewHolder> {

    /**
     * Must stay mutable, because DestinationListObserver clears and adds to it directly instead of
     * replacing it.
     */
    public List<CallConfigViewModel.CallEntry> items;
    public LayoutInflater inflater;

    /**
     * No methods. onClick casts the listener to ManageCallConfigurationController.ItemClickHandler, so any
     * other implementation throws ClassCastException on click.
     */
    public interface CallItemClickListener {
    }

    /**
     * Stays null unless set from outside, and while it is null, row taps do nothing.
     */
    public CallItemClickListener listener;

    public CallItemAdapter(Context context, List<CallConfigViewModel.CallEntry> items){
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public CallItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_call_item, parent, false);
        CallItemViewHolder viewHolder = new CallItemViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CallItemViewHolder holder, int position) {

        CallConfigViewModel.CallEntry item = items.get(position);
        // Names "Destination 1" to "Destination 10" get localized strings. Any other name, such as
        // "Number 2" from SequenceChildMapper, shows the entry's displayName as is.
        switch(item.name){
            case "Destination 1":
                holder.destinationText.setText(R.string.destination_1_txt);
                break;
            case "Destination 2":
                holder.destinationText.setText(R.string.destination_2_txt);
                break;
            case "Destination 3":
                holder.destinationText.setText(R.string.destination_3_txt);
                break;
            case "Destination 4":
                holder.destinationText.setText(R.string.destination_4_txt);
                break;
            case "Destination 5":
                holder.destinationText.setText(R.string.destination_5_txt);
                break;
            case "Destination 6":
                holder.destinationText.setText(R.string.destination_6_txt);
                break;
            case "Destination 7":
                holder.destinationText.setText(R.string.destination_7_txt);
                break;
            case "Destination 8":
                holder.destinationText.setText(R.string.destination_8_txt);
                break;
            case "Destination 9":
                holder.destinationText.setText(R.string.destination_9_txt);
                break;
            case "Destination 10":
                holder.destinationText.setText(R.string.destination_10_txt);
                break;
            default:
                holder.destinationText.setText(item.displayName);
                break;
        }

        // Requires a non-null callType. Any value other than the three listed gets the fallback
        // icon.
        switch (item.callType.value){
            case "TELEPHONE_CALL":
                holder.callIcon.setImageResource(R.drawable.ic_symbol_telephony);
                break;
            case "IP_CALL":
                holder.callIcon.setImageResource(R.drawable.ic_symbol_ip);
                break;
            case "SMS_CALL":
                holder.callIcon.setImageResource(R.drawable.ic_symbol_sms);
                break;
            default:
                holder.callIcon.setImageResource(R.drawable.ic_cartoon_mouse_red);
                break;
        }

        // unit_id takes priority over alarm_code. With neither, the text is cleared so a recycled
        // row does not keep an older entry's value.
        if(item.hasSetting("unit_id")){
            holder.unitIdText.setText(item.unitId.value);
        } else if (item.hasSetting("alarm_code")){
            holder.unitIdText.setText(item.alarmCode.getDisplayText());
        } else {
            holder.unitIdText.setText("");
        }

        // IP calls show the IP address and other calls show the phone number. An IP call that has
        // only a phone number shows nothing.
        if(item.isIpCall() && item.hasSetting("ip_address")){
            holder.infoText.setText(item.ipAddress.getDisplayText());
        } else if(!item.isIpCall() && item.hasSetting("phone_number")){
            holder.infoText.setText(item.phoneNumber.getDisplayText());
        } else {
            holder.infoText.setText("");
        }

        // The protocol is shown only when a protocol exists and either the type was picked through
        // setCallType or the call is IP. For example, a telephone call with a protocol but
        // callTypeSelected false shows CallTypeMapper's name for TELEPHONE_CALL.
        if ((item.callTypeSelected || item.isIpCall()) && item.hasSetting("protocol")){
            holder.typeText.setText(item.protocol.getEffectiveDisplay());
        } else {
            holder.typeText.setText(CallTypeMapper.toCallTypeName(item.callType.value));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per holder and handles taps on the whole row.
     */
    public class CallItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView destinationText;
        public TextView infoText;
        public TextView typeText;
        public ImageView callIcon;
        public TextView unitIdText;

        public CallItemViewHolder(@NonNull View itemView){
            super(itemView);

            destinationText = itemView.findViewById(R.id.txt_destination);
            infoText = itemView.findViewById(R.id.txt_info);
            typeText = itemView.findViewById(R.id.txt_type);
            callIcon = itemView.findViewById(R.id.img_call);
            unitIdText = itemView.findViewById(R.id.txt_unit_id);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                int position = getAdapterPosition();
                // NO_POSITION means the row is no longer bound to an adapter item, so there is
                // nothing to select.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ManageCallConfigurationController.ItemClickHandler handler = (ManageCallConfigurationController.ItemClickHandler) listener;
                CallConfigViewModel viewModel = handler.controller.viewModel9;
                // The position indexes the controller's viewModel9.calls, not this adapter's
                // items, so both lists must hold the same entries in the same order.
                viewModel.selectedCall = viewModel.calls.get(position);
                Router router = handler.controller.getRouter();
                RouterTransaction request = RouterTransaction.with(new CallDetailsController());
                ConfigJsonParser.pushTransaction(request, router, request);
            }
        }
    }
}
