/*
 * Turns a view click into a ViewClickCallback call carrying the clicked view and a position fixed
 * at construction, so a shared callback can tell items apart.
 */
package app.widget.listener;

import android.view.View;

/** Forwards click to a callback */
public final class ViewClickListener implements View.OnClickListener {

    public final ViewClickCallback callback;
    /**
     * Fixed at construction; a view bound to a different item needs a new listener to report the
     * new position.
     */
    public final int position;

    public ViewClickListener(ViewClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onViewClicked(position, v);
    }

    public interface ViewClickCallback {
        void onViewClicked(int pos, View view);
    }
}
