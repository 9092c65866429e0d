/*
 * Plain holder of views from a list screen with a floating action button, a status line and a
 * loading indicator; it does not extend BindingBase, so it has no dirty flags or rebinding.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public final class RecyclerLayoutBinding {
    public final FloatingActionButton actionButton;
    public final RecyclerView itemList;
    public final TextProgress loadingProgress;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;

    /**
     * actionButton is the fourth argument and itemList the seventh, after loadingProgress.
     */
    public RecyclerLayoutBinding(ConstraintLayout rootLayout, ConstraintLayout appColorToolbar, ConstraintLayout fragmentRootLayout, FloatingActionButton actionButton, TextView statusText, TextProgress loadingProgress, RecyclerView itemList, TextView titleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.statusText = statusText;
        this.loadingProgress = loadingProgress;
        this.itemList = itemList;
    }
}
