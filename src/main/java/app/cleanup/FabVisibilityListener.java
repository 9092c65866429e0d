/*
 * Shows the controller's floating action button whenever hasSelection is true and hides it
 * otherwise, on each checkbox change; the isChecked argument is not used, so the controller's
 * overall selection decides.
 */
package app.cleanup;

import android.widget.CompoundButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final CleanUpController fragment;

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CleanUpController fragment = this.fragment;
        boolean hasSel = fragment.hasSelection();
        FloatingActionButton fab = fragment.binding.fab;
        if (hasSel) {
            fab.show();
        } else {
            fab.hide();
        }

    }

    public FabVisibilityListener(CleanUpController fragment) {
        this.fragment = fragment;
    }
}
