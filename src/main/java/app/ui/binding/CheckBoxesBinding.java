/*
 * Plain holder for a card with three check boxes and a title. It is built directly from views the
 * caller has already found, not through data binding mapping. The constructor keeps the card, the
 * boxes and the title in final fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CheckBoxesBinding {
    /**
     * The card view passed as root.
     */
    public final CardView card;
    public final AppCompatCheckBox checkBoxA;
    public final AppCompatCheckBox checkBoxB;
    public final AppCompatCheckBox checkBoxC;
    public final TextView titleText;

    public CheckBoxesBinding(CardView root,
                             AppCompatCheckBox checkBoxA,
                             AppCompatCheckBox checkBoxB,
                             AppCompatCheckBox checkBoxC,
                             ConstraintLayout rootToInflate,
                             ImageView npImage,
                             TextView titleText) {

        this.card = root;
        this.checkBoxA = checkBoxA;
        this.checkBoxB = checkBoxB;
        this.checkBoxC = checkBoxC;
        this.titleText = titleText;
    }
}
