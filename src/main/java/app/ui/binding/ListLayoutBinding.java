/*
 * Plain holder for a list screen's root layout, button, progress view and RecyclerView, built from
 * views already found, with no data binding base.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.TextProgress;

public final class ListLayoutBinding {
    public final Button actionButton;
    public final RecyclerView itemList;
    public final TextProgress loadingProgress;
    public final ConstraintLayout rootLayout;

    /**
     * Argument order differs from field order: loadingProgress comes sixth and itemList last.
     */
    public ListLayoutBinding(ConstraintLayout rootLayout, Button actionButton, MotionLayout appColorToolbar, ConstraintLayout fragmentRootLayout, FloatingActionButton fabExit, TextProgress loadingProgress, RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.loadingProgress = loadingProgress;
        this.itemList = itemList;
    }

}
