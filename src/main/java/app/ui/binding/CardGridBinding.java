/*
 * Abstract base holding twelve CardView fields for a grid of cards. A concrete subclass resolves
 * the views and passes them up through the constructor. The constructor also receives twelve
 * ImageViews and twenty-four TextViews in a fixed order, but it stores only the cards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardGridBinding extends BindingBase {
    @NonNull
    public final CardView cardOne;
    @NonNull
    public final CardView cardTwo;
    @NonNull
    public final CardView cardThree;
    @NonNull
    public final CardView cardFour;
    @NonNull
    public final CardView cardFive;
    @NonNull
    public final CardView cardSix;
    @NonNull
    public final CardView cardSeven;
    @NonNull
    public final CardView cardEight;
    @NonNull
    public final CardView cardNine;
    @NonNull
    public final CardView cardTen;
    @NonNull
    public final CardView cardEleven;
    @NonNull
    public final CardView cardTwelve;
    
    /**
     * All arguments are positional: the cards come first, then the twelve images, then textView18
     * through textView41. Each CardView parameter lands in the field with the same name, so
     * swapping two arguments silently moves a card to another field. For example,
     * HardwareListBinding passes slot 4 as cardOne and slot 1 as cardThree. _localFieldCount goes
     * straight to BindingBase.
     */
    public CardGridBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardOne, CardView cardTwo,
        CardView cardThree, CardView cardFour, CardView cardFive, CardView cardSix, CardView cardSeven,CardView cardEight,
        CardView cardNine, CardView cardTen,CardView cardEleven, CardView cardTwelve, ImageView imgAnBTemp, ImageView imgApart, ImageView imgHardWired,ImageView imgHomeAway,
                              ImageView imgInactivityMonitoring, ImageView imgSolreLix, ImageView imgJuno, ImageView imgMigration, ImageView imgTemplate, ImageView imgTimeWindows,
                              ImageView imgTransferSensor, ImageView imgVirtualPropertyExit, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22,
                              TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30,
                              TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38,
                              TextView textView39, TextView textView40, TextView textView41) {
        super(_bindingComponent, _root, _localFieldCount);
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
