/*
 * Abstract base for card list item bindings that keeps the root CardView and an inner
 * ConstraintLayout as public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends BindingBase {
    public final CardView cardView;
    public final ConstraintLayout contentLayout;

    /**
     * Stores the views as given. contentLayout may be null, because ListItemBinding passes null
     * for it.
     */
    public CardItemBinding(Object component, View root, int localFieldCount,
                           CardView itemRoot, ConstraintLayout contentLayout,
                           TextView text3) {
        super(component, root, localFieldCount);
        this.cardView = itemRoot;
        this.contentLayout = contentLayout;
    }
}
