/*
 * Holds direct references to two views of a card layout, the root ConstraintLayout and its action
 * button, so callers can reach them without finding them again.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionCardHolder {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The constructor does no lookup or checks; of the nine views it receives, only rootView and
     * buttonOne are kept, as root and actionButton.
     */
    public ActionCardHolder(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonOne,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView,
            @NonNull CardView cardView,
            @NonNull ConstraintLayout clMain,
            @NonNull ImageView imgBanner,
            @NonNull LinearLayout llFooter,
            @NonNull TextView textViewFour) {
        this.root = rootView;
        this.actionButton = buttonOne;
    }

}
