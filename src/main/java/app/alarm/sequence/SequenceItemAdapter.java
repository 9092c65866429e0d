package app.alarm.sequence;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UnitItemBinding;

import com.dravavia.uca.R;

import java.util.List;

/**
 * Shows ConfigItem rows through data binding. Every row uses one layout. A single listener holder
 * is handed to each view holder, and each item is bound as the row's model.
 */
public class SequenceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * All view holders share this one holder, so setting its listener later reaches rows that
     * already exist.
     */
    public final SequenceListenerHolder clickListener = new SequenceListenerHolder();
    public final List<CallConfigViewModel.ConfigItem> items;

    public SequenceItemAdapter(List<CallConfigViewModel.ConfigItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row reports this layout ID as its view type, and onCreateViewHolder inflates the view type as a layout,
     * so both must stay the same.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.layout_sequence_item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        SequenceListenerHolder clickListener = this.clickListener;
        int holderType = SequenceViewHolder.VIEW_TYPE;
        // The view type is used as the layout resource to inflate, which works because
        // getItemViewType returns a layout ID.
        UnitItemBinding binding = (UnitItemBinding) DataBindingUtil.inflate(layoutInflater, viewType, parent, false);
        return new SequenceViewHolder(binding, clickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SequenceViewHolder viewHolder = (SequenceViewHolder) holder;
        CallConfigViewModel.ConfigItem item = items.get(position);
        // The item is bound as the row model, replacing the previous item when a holder is reused.
        viewHolder.binding.setUnitRangeModel(item);
        // Running the bindings at once makes the row show the new item before it is drawn, not on
        // the next frame.
        viewHolder.binding.executePendingBindings();
    }

    public interface SequenceListener {
    }

    /**
     * The listener is held in a mutable holder so it can be set after the adapter and its rows are
     * created.
     */
    public static class SequenceListenerHolder {
        public SequenceListener listener;
    }

    public static class SequenceViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE;

        public UnitItemBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        /**
         * The listener holder is bound once, when the row is created, as the row's status model,
         * so rebinding does not change it.
         */
        public SequenceViewHolder(UnitItemBinding binding, SequenceListenerHolder clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setStatusModel(clickListener);
        }
    }
}
