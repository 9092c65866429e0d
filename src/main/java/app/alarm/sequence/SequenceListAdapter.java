/*
 * RecyclerView adapter for the sequence list. It owns a mutable list of ArraySetting items, which
 * replaceItems swaps out in one step. Each row shows the sensor icon, display name and effective
 * value, with the schedule icon on the name when the value has changed. When a selection callback
 * is set, a row click stores the tapped item as the view model's settingsItem and pushes an
 * AlarmTypeSequenceDetailsController onto the router.
 */
package app.alarm.sequence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.products.SensorCatalog;
import app.settings.model.ArraySetting;
import app.transition.DateUtils;

import com.dravavia.uca.R;

import app.util.ConfigJsonParser;

import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;

import java.util.List;

public class SequenceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Declares no methods; the click handler reaches the controller through the concrete listener
     * type.
     */
    public interface SequenceSelectionCallback {
    }

    /**
     * Must be mutable: replaceItems clears and refills it in place, so the list given to the
     * constructor is the one that changes.
     */
    public final List<ArraySetting> items;
    /**
     * Null by default, and then row clicks do nothing.
     */
    public SequenceSelectionCallback selectionCallback;

    public SequenceListAdapter(List<ArraySetting> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final View itemView = from.inflate(R.layout.layout_array_setting_item, parent, false) ;
        return new SequenceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SequenceViewHolder viewHolder = (SequenceViewHolder) holder;
        ArraySetting item = items.get(position);

        viewHolder.iconImage.setImageResource(SensorCatalog.getSensorIconRes(item.name));
        viewHolder.nameText.setText(item.displayName);
        viewHolder.valueText.setText(item.getEffectiveDisplay());

        // Same change test as the details screen: display value against effective display, so "A"
        // against "B" marks the row.
        final boolean hasChanges = !item.getDisplayValue().equals(item.getEffectiveDisplay());
        DateUtils.setScheduleIcon(viewHolder.nameText, hasChanges);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The given list's contents are copied, so later changes to that list do not reach the
     * adapter; passing this.items itself would leave it empty, since clear runs first.
     */
    public void replaceItems(List<ArraySetting> items) {
        this.items.clear();
        this.items.addAll(items);
        // Refreshes the whole list, with no per-item change events.
        notifyDataSetChanged();
    }

    public class SequenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public TextView valueText;
        public ImageView iconImage;

        public SequenceViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.txt_name_item);
            valueText = itemView.findViewById(R.id.txt_value_item);
            iconImage = itemView.findViewById(R.id.img_item);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The callback must be a ManageCallConfigurationController.ItemClickListener; the cast
            // below throws for any other implementation.
            SequenceSelectionCallback selectionCallback = SequenceListAdapter.this.selectionCallback;
            if (selectionCallback != null) {
                final int position = getAdapterPosition();
                // A row being removed or not yet laid out reports NO_POSITION and is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                final ManageCallConfigurationController.ItemClickListener listener = (ManageCallConfigurationController.ItemClickListener) selectionCallback;
                final CallConfigViewModel viewModel8 = listener.controller.viewModel9;
                // The position indexes the view model's sequenceItems, not this adapter's items,
                // so both lists must hold the same order.
                final ArraySetting item = viewModel8.sequenceItems.get(position);
                viewModel8.settingsItem = item;

                final Router hostActivity = listener.controller.getRouter();

                final AlarmTypeSequenceDetailsController detailsController = new AlarmTypeSequenceDetailsController();
                final RouterTransaction navReq = RouterTransaction
                        .with(detailsController);
                ConfigJsonParser.pushTransaction(navReq, hostActivity, navReq);
            }
        }
    }
}
