/*
 * Shows a list of TimeWindowUtils.TimeWindow entries in a RecyclerView, one inflated row per entry
 * with its event-type text and image and its start and end times. The adapter stores the list
 * reference it is given, so removeItem edits that same list object in place, while setItems swaps
 * in a new one. Each row's ViewHolder passes taps to an optional ItemClickListener, along with the
 * row's adapter position.
 */
package com.dravavia.uca.timewindows;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravavia.uca.R;
import com.dravavia.uca.utils.Utils;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TimeWindowsAdapter extends RecyclerView.Adapter<TimeWindowsAdapter.ViewHolder> {
    private static transient /* synthetic */ boolean[] $jacocoData;
    /**
     * Optional; it stays null until setClickListener is called, and ViewHolder.onClick checks for
     * that.
     */
    private ItemClickListener mClickListener;
    private LayoutInflater mInflater;
    /**
     * Must not be null: getItemCount, onBindViewHolder and getItem all dereference it without a
     * check.
     */
    private List<TimeWindowUtils.TimeWindow> mData;

    public TimeWindowsAdapter(Context context, List<TimeWindowUtils.TimeWindow> data) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        $jacocoInit[1] = true;
    }

    /**
     * Replaces the whole list reference and asks the RecyclerView to rebind every row, so no
     * per-item animation runs.
     */
    public void setItems(List<TimeWindowUtils.TimeWindow> data) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mData = data;
        $jacocoInit[2] = true;
        notifyDataSetChanged();
        $jacocoInit[3] = true;
    }

    public List<TimeWindowUtils.TimeWindow> getItems() {
        boolean[] $jacocoInit = $jacocoInit();
        List<TimeWindowUtils.TimeWindow> list = this.mData;
        $jacocoInit[4] = true;
        return list;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = this.mInflater.inflate(R.layout.layout_time_window_item, parent, false);
        $jacocoInit[5] = true;
        ViewHolder viewHolder = new ViewHolder(view, viewType);
        $jacocoInit[6] = true;
        return viewHolder;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // position comes from the RecyclerView and lies within 0 to getItemCount()-1, so no bounds
        // check is done here.
        TimeWindowUtils.TimeWindow mTimeWindowItem = this.mData.get(position);
        $jacocoInit[7] = true;
        holder.txtEventType.setText(mTimeWindowItem.getEventTypeUserString());
        $jacocoInit[8] = true;
        holder.imgEventType.setImageResource(mTimeWindowItem.getEventTypeImage());
        $jacocoInit[9] = true;
        // Start and end both go through the same Utils.timeToString call, so the two times are
        // always shown in one format.
        holder.txtStart.setText(Utils.timeToString(mTimeWindowItem.startHour, mTimeWindowItem.startMinute));
        $jacocoInit[10] = true;
        holder.txtEnd.setText(Utils.timeToString(mTimeWindowItem.endHour, mTimeWindowItem.endMinute));
        $jacocoInit[11] = true;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int size = this.mData.size();
        $jacocoInit[12] = true;
        return size;
    }

    /**
     * Removes the item from the shared list and signals only that slot, so the RecyclerView
     * animates one row away. An index outside the list makes List.remove throw.
     */
    public void removeItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mData.remove(position);
        $jacocoInit[13] = true;
        notifyItemRemoved(position);
        $jacocoInit[14] = true;
    }

    /**
     * id is a list index; an out-of-range value throws from List.get.
     */
    public TimeWindowUtils.TimeWindow getItem(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        TimeWindowUtils.TimeWindow timeWindow = this.mData.get(id);
        $jacocoInit[15] = true;
        return timeWindow;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mClickListener = itemClickListener;
        $jacocoInit[16] = true;
    }

    /**
     * Declared as an inner, non-static class so a row's click can read the adapter's current
     * mClickListener at tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static transient /* synthetic */ boolean[] $jacocoData;
        ImageView imgEventType;
        TextView txtEnd;
        TextView txtEventType;
        TextView txtStart;
        View theView;

        /**
         * Looks up the row's child views once, so onBindViewHolder can set them on every rebind
         * without searching the view tree again.
         */
        ViewHolder(View itemView, int viewType) {
            super(itemView);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
            this.theView = itemView.findViewById(R.id.the_view);
            $jacocoInit[2] = true;
            this.txtEventType = (TextView) itemView.findViewById(R.id.txt_event_type);
            $jacocoInit[3] = true;
            this.txtStart = (TextView) itemView.findViewById(R.id.txt_start);
            $jacocoInit[4] = true;
            this.txtEnd = (TextView) itemView.findViewById(R.id.txt_end);
            $jacocoInit[5] = true;
            this.imgEventType = (ImageView) itemView.findViewById(R.id.img_event_type);
            $jacocoInit[6] = true;
            // The whole row is the click target, not any single child view.
            itemView.setOnClickListener(this);
            $jacocoInit[7] = true;
        }

        @Override
        public void onClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // With no listener set, taps are ignored.
            if (TimeWindowsAdapter.this.mClickListener == null) {
                $jacocoInit[8] = true;
            } else {
                $jacocoInit[9] = true;
                // getAdapterPosition returns the row's current index, which takes pending removals
                // into account. It can be RecyclerView.NO_POSITION (-1) while a layout is pending,
                // so the listener must handle that value.
                TimeWindowsAdapter.this.mClickListener.onItemClick(getAdapterPosition());
                $jacocoInit[10] = true;
            }
            $jacocoInit[11] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 == null) {
                $jacocoData2 = Offline.getProbes(9066829190841168456L, "com/dravavia/uca/timewindows/TimeWindowsAdapter$ViewHolder", 12);
                $jacocoData = $jacocoData2;
            }
            return $jacocoData2;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Lazily fetches and caches the adapter class's 20-entry probe array; the ViewHolder keeps a
     * separate array of its own.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(-8167642130613848035L, "com/dravavia/uca/timewindows/TimeWindowsAdapter", 20);
            $jacocoData = $jacocoData2;
        }
        return $jacocoData2;
    }
}
