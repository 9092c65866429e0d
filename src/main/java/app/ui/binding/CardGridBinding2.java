/*
 * Abstract binding base for a set of twelve cards, keeping each CardView as a final field named by
 * its number. Subclasses pass the cards, then their images, icon-font texts and labels, each group
 * ordered one to twelve, and BindingBase receives the component, root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding2 extends BindingBase {
    /**
     * Fields are declared alphabetically, so the first card passed is cardOne, not cardEight, the
     * first field listed.
     */
    public final CardView cardEight;
    public final CardView cardEleven;
    public final CardView cardFive;
    public final CardView cardFour;
    public final CardView cardNine;
    public final CardView cardOne;
    public final CardView cardSeven;
    public final CardView cardSix;
    public final CardView cardTen;
    public final CardView cardThree;
    public final CardView cardTwelve;
    public final CardView cardTwo;

    /**
     * Cards are stored by argument position: the first CardView argument becomes cardOne and the
     * twelfth becomes cardTwelve, so swapping two arguments swaps the cards with no error.
     */
    public CardGridBinding2(Object bindingComponent, View root, int localFieldCount, CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour, CardView cardFive, CardView cardSix, CardView cardSeven, CardView cardEight, CardView cardNine, CardView cardTen, CardView cardEleven, CardView cardTwelve, ImageView imgOne, ImageView imgTwo, ImageView imgThree, ImageView imgFour, ImageView imgFive, ImageView imgSix, ImageView imgSeven, ImageView imgEight, ImageView imgNine, ImageView imgTen, ImageView imgEleven, ImageView imgTwelve, TextView iconFontOne, TextView iconFontTwo, TextView iconFontThree, TextView iconFontFour, TextView iconFontFive, TextView iconFontSix, TextView iconFontSeven, TextView iconFontEight, TextView iconFontNine, TextView iconFontTen, TextView iconFontEleven, TextView iconFontTwelve, TextView txtOne, TextView txtTwo, TextView txtThree, TextView txtFour, TextView txtFive, TextView txtSix, TextView txtSeven, TextView txtEight, TextView txtNine, TextView txtTen, TextView txtEleven, TextView txtTwelve) {
        super(bindingComponent, root, localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.cardSeven = cardSeven;
        this.cardEight = cardEight;
        this.cardNine = cardNine;
        this.cardTen = cardTen;
        this.cardEleven = cardEleven;
        this.cardTwelve = cardTwelve;
    }
}
