package app.cleanup;

import android.view.View;

/**
 * Forwards clicks to the controller's selectUnit and keeps no state of its own.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CleanUpController fragment;

    public final void onClick(View view) {
        fragment.selectUnit();
    }

    public ButtonClickListener(CleanUpController fragment) {
        this.fragment = fragment;
    }
}
