/*
 * Shows an array of strings in a RecyclerView, one TextView row per entry, and hands the tapped
 * row's string to an ItemClickListener. Each ItemHolder is its own row's click handler. At click
 * time it looks up the string by the holder's current adapter position in whatever array the items
 * field holds then.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.R;

public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ItemClickListener listener;

    /**
     * getItemCount and onBindViewHolder read this field on every call. Replacing it changes what
     * later binds and clicks see, but rows already shown keep their text until RecyclerView
     * rebinds them.
     */
    public String[] items;

    public SearchResultAdapter(String[] data, ItemClickListener itemClickListener) {
        super();
        this.items = data;
        this.listener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        holder.textView.setText(this.items[position]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.length;
    }

    public final class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView textView;

        public ItemHolder(View view) {
            super(view);
            View itemView = view.findViewById(R.id.txt_item);
            this.textView = (TextView) itemView;
            view.setOnClickListener((View.OnClickListener) this);
        }

        @Override
        public void onClick(View view) {
            ItemClickListener itemClickListener = SearchResultAdapter.this.listener;
            String[] items = SearchResultAdapter.this.items;
            int position = this.getAdapterPosition();
            // NO_POSITION is returned while the holder is removed or its data change is not yet
            // laid out; such clicks are dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            itemClickListener.onItemClick(items[position]);
        }
    }

    public static interface ItemClickListener {

        public void onItemClick(String item);
    }

}
