/*
 * Base class for service list item bindings. It keeps the card's views in fields and holds the
 * current ServiceEntry for subclasses, which must assign statusItem through setStatusItem and
 * refresh the views from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.services.ServicesAdapter.ServiceEntry;

import com.google.android.material.divider.MaterialDivider;

public abstract class StatusItemBindingBase extends BindingBase {
    public final CardView cardView;
    public final MaterialDivider divider;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ImageView secondIcon;
    /**
     * Starts out null. ServiceItemBinding shows empty views and ignores clicks until setStatusItem
     * assigns an entry.
     */
    public ServiceEntry statusItem;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Implementations store the entry in statusItem and schedule a rebind. In ServiceItemBinding,
     * passing null clears the texts and makes the icon transparent.
     */
    public abstract void setStatusItem(ServiceEntry serviceEntry);

    public StatusItemBindingBase(Object obj, View view, int i, ConstraintLayout constraintLayout, CardView cardView2, ImageView imageView, ImageView imageView2, MaterialDivider materialDivider, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.cardView = cardView2;
        this.iconView = imageView;
        this.secondIcon = imageView2;
        this.divider = materialDivider;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
