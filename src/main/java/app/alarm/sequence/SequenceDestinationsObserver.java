/*
 * Pushes a new destination list into the sequence fragment's adapter and switches the fragment
 * between its normal and empty states.
 */
package app.alarm.sequence;

import androidx.lifecycle.Observer;

import java.util.List;

public class SequenceDestinationsObserver implements Observer {

    public final CallSequenceFragment owner;

    public SequenceDestinationsObserver(CallSequenceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        List itemList = (List) value;
        CallSequenceFragment owner = this.owner;

        // Updates are dropped until the fragment marks its view ready, because the adapter and
        // views may not exist yet.
        if (owner.viewReady) {
            SequenceItemAdapter adapter = owner.adapter;
            adapter.items.clear();
            // A null list is treated as empty: the adapter is cleared and the state becomes NONE.
            if (itemList != null) {
                adapter.items.addAll(itemList);
            }
            adapter.notifyDataSetChanged();
            // One or more items show NORMAL, and zero or null show NONE.
            owner.showState(itemList != null && itemList.size() > 0 ? CallSequenceFragment.ViewState.NORMAL : CallSequenceFragment.ViewState.NONE);
        }
    }
}
