/*
 * Keeps ten of a serial entry card's views as final fields, taken from a fourteen-argument
 * constructor. Callers read them directly.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SerialEntryViews {
    public final CardView cardRoot;
    public final EditText serialNumberEdit;
    public final EditText productCodeEdit;
    public final EditText quantityEdit;
    public final EditText priceEdit;
    public final TextView labelView;
    public final TextView valueView;
    public final TextView statusView;
    public final TextView detailView;
    public final TextView footerView;

    /**
     * Arguments are positional. barrier, constraintLayout, imageView and textView2 are dropped.
     */
    public SerialEntryViews(CardView cardRoot, Barrier barrier, ConstraintLayout constraintLayout, EditText serialNumberEdit, EditText productCodeEdit, EditText quantityEdit, EditText priceEdit, ImageView imageView, TextView labelView, TextView valueView, TextView statusView, TextView textView, TextView textView2, TextView statusText) {
        this.cardRoot = cardRoot;
        this.serialNumberEdit = serialNumberEdit;
        this.productCodeEdit = productCodeEdit;
        this.quantityEdit = quantityEdit;
        this.priceEdit = priceEdit;
        this.labelView = labelView;
        this.valueView = valueView;
        this.statusView = statusView;
        // detailView is set from the parameter named textView and footerView from statusText, the
        // last argument. So the field names do not match the parameter names.
        this.detailView = textView;
        this.footerView = statusText;
    }


}
