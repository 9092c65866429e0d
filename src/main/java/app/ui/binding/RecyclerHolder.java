/*
 * Holds references for a list layout, namely the root, inner list layout, progress view,
 * RecyclerView and two text views, copied from constructor arguments without lookup.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavia.uca.customui.TextProgress;

public final class RecyclerHolder {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Each field comes from a specific parameter: listLayout from clParent, emptyText from
     * textViewThree and countText from textViewTwo; constraintLayout and textViewOne are not kept.
     */
    public RecyclerHolder(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clParent,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextProgress pbLoading,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textViewOne,
            @NonNull TextView textViewThree,
            @NonNull TextView textViewTwo) {
        this.root = rootView;
        this.listLayout = clParent;
        this.progressBar = pbLoading;
        this.recyclerView = recyclerView;
        this.emptyText = textViewThree;
        this.countText = textViewTwo;
    }

}
