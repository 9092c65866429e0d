/*
 * Holds a card view, its editable text field and its header text, so callers can reach those three
 * views directly without looking them up again.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardEditTextBinding {
    public final CardView cardView;
    public final EditText editText;
    public final TextView headerText;

    /**
     * Stores the card, edit field and header text arguments as given; nothing here checks them for
     * null.
     */
    public CardEditTextBinding(CardView cardView2, ConstraintLayout constraintLayout, EditText editText2, ImageView imageView, TextView textView) {
        this.cardView = cardView2;
        this.editText = editText2;
        this.headerText = textView;
    }
}
