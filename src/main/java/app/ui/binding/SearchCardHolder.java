/*
 * Holds seven views of a search card: the root, submit button, top and bottom layouts, an input
 * field, and title and subtitle text. The constructor copies references only.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchCardHolder {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * The stored fields come from particular arguments: contentLayout from clBottom, headerLayout
     * from clTop, titleText from textViewOne and subtitleText from textViewSix. The card, the
     * ProgressBar, the inner layout and the other six text views are not kept.
     */
    public SearchCardHolder(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonOne,
            @NonNull ConstraintLayout clBottom,
            @NonNull ConstraintLayout clTop,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull CardView cardView,
            @NonNull EditText editText,
            @NonNull ProgressBar progressBar,
            @NonNull TextView textView,
            @NonNull TextView textViewOne,
            @NonNull TextView textViewTwo,
            @NonNull TextView textViewSix,
            @NonNull TextView textViewThree,
            @NonNull TextView textViewFour,
            @NonNull TextView textViewSeven,
            @NonNull TextView textViewFive) {
        this.root = rootView;
        this.submitButton = buttonOne;
        this.contentLayout = clBottom;
        this.headerLayout = clTop;
        this.inputField = editText;
        this.titleText = textViewOne;
        this.subtitleText = textViewSix;
    }

}
