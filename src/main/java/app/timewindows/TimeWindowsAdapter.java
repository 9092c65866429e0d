/*
 * Binds a list of time window models to RecyclerView rows, each showing a localized event-type
 * label, a matching sensor icon and start and end times formatted by DateUtils.formatTime. Row
 * taps are passed on by adapter position to an optional ItemClickListener that the owner assigns
 * after construction. The list is held by reference, so setItems can take a new list, or the same
 * list after it was changed in place, and then redraws every row.
 */
package app.timewindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.transition.DateUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;

import java.util.List;

public class TimeWindowsAdapter extends RecyclerView.Adapter<TimeWindowsAdapter.TimeWindowViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Held by reference, not copied. The controller passes the view model's enabledWindows list,
     * so changes made to that list in place appear here once notifyDataSetChanged runs.
     */
    public List<TimeWindowResources.TimeWindowModel> items;
    public LayoutInflater inflater;
    /**
     * Null until the owner sets it, and row taps are ignored while it is null.
     */
    public ItemClickListener itemClickListener;

    public TimeWindowsAdapter(Context context, List<TimeWindowResources.TimeWindowModel> data) {
        this.inflater = LayoutInflater.from(context);
        this.items = data;
    }

    @Override
    public TimeWindowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.layout_time_window_item, parent, false);
        return new TimeWindowViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeWindowViewHolder holder, int position) {
        TimeWindowResources.TimeWindowModel item = items.get(position);
        // The chain is tested from top to bottom. For example, DOOR_USAGE_CLOSING fails the first
        // two tests and gets the door-closing string. Types with no match, such as NONE, get an
        // empty label.
        holder.eventTypeText.setText(
                item.type == TimeWindowResources.TimeWindowType.PRESSURE_MAT_ACTIVATION ? MainApplication.resources.getString(R.string.time_windows_pressure_mat) :
                        item.type == TimeWindowResources.TimeWindowType.DOOR_USAGE_OPENING ? MainApplication.resources.getString(R.string.time_windows_door_opening) :
                                item.type == TimeWindowResources.TimeWindowType.DOOR_USAGE_CLOSING ? MainApplication.resources.getString(R.string.time_windows_door_closing) :
                                        item.type == TimeWindowResources.TimeWindowType.TES_LOW_TEMP ? MainApplication.resources.getString(R.string.time_windows_low_temperature) :
                                                item.type == TimeWindowResources.TimeWindowType.ENURESIS_ACTIVATION ? MainApplication.resources.getString(R.string.time_windows_enuresis) : ""
        );
        // Both door types share the door sensor icon. Any other type, including NONE, falls back
        // to the generic sensor icon.
        holder.eventTypeIcon.setImageResource(
                item.type == TimeWindowResources.TimeWindowType.PRESSURE_MAT_ACTIVATION ? R.drawable.ic_sensor_pressure_mat :
                        item.type == TimeWindowResources.TimeWindowType.DOOR_USAGE_OPENING ? R.drawable.ic_sensor_door_sensor :
                                item.type == TimeWindowResources.TimeWindowType.DOOR_USAGE_CLOSING ? R.drawable.ic_sensor_door_sensor :
                                        item.type == TimeWindowResources.TimeWindowType.TES_LOW_TEMP ? R.drawable.ic_sensor_temperature_extremes :
                                                item.type == TimeWindowResources.TimeWindowType.ENURESIS_ACTIVATION ? R.drawable.ic_sensor_enuresis : R.drawable.ic_sensor_generic_sensor
        );
        holder.startText.setText(DateUtils.formatTime(item.startHour, item.startMinute));
        holder.endText.setText(DateUtils.formatTime(item.endHour, item.endMinute));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the backing list and redraws every row, with no per-item animation. This also
     * covers a list that was changed in place.
     */
    public void setItems(List<TimeWindowResources.TimeWindowModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * An inner (non-static) class, so clicks can reach the adapter's itemClickListener field.
     */
    public class TimeWindowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView eventTypeText;
        public TextView startText;
        public TextView endText;
        public ImageView eventTypeIcon;

        public TimeWindowViewHolder(View view) {
            super(view);
            view.findViewById(R.id.the_view);
            eventTypeText = view.findViewById(R.id.txt_event_type);
            startText = view.findViewById(R.id.txt_start);
            endText = view.findViewById(R.id.txt_end);
            eventTypeIcon = view.findViewById(R.id.img_event_type);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks do nothing until a listener is set, or while the row is being removed or is
            // not yet laid out (NO_POSITION).
            if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }
}
