/*
 * Holds final references to views of one item layout: a root and a container ConstraintLayout, a
 * button, four text views and a TextProgress hint, all assigned once in the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravavia.uca.customui.TextProgress;

public final class ItemStatusBinding {
    public final Button actionButton;

    public final ConstraintLayout containerLayout;

    public final TextProgress hintText;

    public final TextView labelText;
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    /**
     * Twelve views come in and eight are kept; the two CardViews, headerText and contentLayout are
     * not stored. containerLayout is the last argument even though its field is declared second.
     */
    public ItemStatusBinding(ConstraintLayout rootView, CardView firstCard, CardView secondCard, Button actionButton,
            TextView headerText, ConstraintLayout contentLayout, TextView titleText, TextProgress hintText,
            TextView labelText, TextView subtitleText, TextView valueText, ConstraintLayout containerLayout) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.hintText = hintText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.containerLayout = containerLayout;
    }
}
