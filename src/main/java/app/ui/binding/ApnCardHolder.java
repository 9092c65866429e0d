/*
 * Holds a card view together with its search input and result text so callers reach them through
 * one object; the constructor only stores these three references, which never change afterwards.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ApnCardHolder {
    public final CardView cardView;
    public final TextView resultText;
    public final EditText searchInput;

    public ApnCardHolder(CardView cardView, ConstraintLayout contentLayout, EditText editSearch, ImageView searchIcon, TextView resultsText) {
        this.cardView = cardView;
        this.searchInput = editSearch;
        this.resultText = resultsText;
    }
}
