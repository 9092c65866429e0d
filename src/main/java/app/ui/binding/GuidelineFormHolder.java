/*
 * Holds six views of a form card, namely the root, button, image, spinner, title and subtitle,
 * picked from the thirteen views its constructor receives.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidelineFormHolder {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The stored text views are not the first ones passed: titleText comes from textViewTwo and
     * subtitleText from textViewFour, and imageView from imageViewOne. textView, textViewThree,
     * textViewSix, the card, both inner layouts and the guideline are not kept.
     */
    public GuidelineFormHolder(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonOne,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout clHeader,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull Guideline guideline,
            @NonNull ImageView imageViewOne,
            @NonNull Spinner spinnerOne,
            @NonNull TextView textView,
            @NonNull TextView textViewThree,
            @NonNull TextView textViewTwo,
            @NonNull TextView textViewSix,
            @NonNull TextView textViewFour) {
        this.root = rootView;
        this.actionButton = buttonOne;
        this.imageView = imageViewOne;
        this.spinner = spinnerOne;
        this.titleText = textViewTwo;
        this.subtitleText = textViewFour;
    }

}
