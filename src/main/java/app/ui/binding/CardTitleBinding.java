/*
 * Holds a card view together with its title and subtitle texts, so callers can set both lines of
 * text without searching the view tree.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardTitleBinding {
    public final CardView cardView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The first text view becomes the title and the second the subtitle, so swapping the two
     * arguments swaps the lines on screen.
     */
    public CardTitleBinding(CardView cardView2, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.cardView = cardView2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
