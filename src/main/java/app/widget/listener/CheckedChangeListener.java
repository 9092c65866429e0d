/*
 * Turns a compound button's check change into an ItemCheckedCallback call that also carries a list
 * position fixed at construction. The button and new checked state are passed through unchanged.
 */
package app.widget.listener;

import android.widget.CompoundButton;

/** Forwards check toggles to a callback */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ItemCheckedCallback callback;
    /**
     * Captured once and never updated, so a row reused for another position needs a new listener
     * or it reports the old position.
     */
    public final int position;

    public CheckedChangeListener(ItemCheckedCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.onItemChecked(position, buttonView, isChecked);
    }

    public interface ItemCheckedCallback {
        void onItemChecked(int position, CompoundButton buttonView, boolean isChecked);
    }
}
