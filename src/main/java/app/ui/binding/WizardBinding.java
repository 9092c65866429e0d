/*
 * Finds and holds the views of a wizard screen: a ViewPager2 with previous and next buttons, add,
 * continue and cancel buttons, an info text and a TextProgress. The static inflate creates the
 * controller_wizard layout and looks up each required child by id, failing fast if one is absent.
 * It then hands the views to the constructor, which keeps nine of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public final class WizardBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Button addButton;
    @NonNull
    public final FloatingActionButton continueButton;
    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final TextProgress progressBar;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * root2 and buttons are not stored. inflate passes the same top-level view as both root and
     * root2.
     */
    public WizardBinding(@NonNull ConstraintLayout root, @NonNull Button addButton, @NonNull FloatingActionButton continueButton,
                          @NonNull ImageButton cancelButton, @NonNull ConstraintLayout root2,  @NonNull TextView infoView, @NonNull LinearLayout buttons, @NonNull ImageButton nextButton,
                          @NonNull TextProgress progressBar, @NonNull ImageButton previousButton, @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.addButton = addButton;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
        this.infoView = infoView;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.previousButton = previousButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public static WizardBinding inflate(@NonNull LayoutInflater inflater) {
        // Holds the id of the missing view, used only to build the exception message.
        int id;
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        View view = inflater.inflate(R.layout.controller_wizard, null, false);
        // Checks run in this order, so when several views are missing the exception names the
        // first one: add, then btn_continue, cancel, info, ll_buttons, next, pb_loading, previous
        // and viewPager.
        Button addButton = (Button) view.findViewById(R.id.add);
        if (addButton == null) {
            id = R.id.add;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        FloatingActionButton continueButton = (FloatingActionButton) view.findViewById(R.id.btn_continue);
        if (continueButton == null) {
            id = R.id.btn_continue;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        ImageButton cancelButton = (ImageButton) view.findViewById(R.id.cancel);
        if (cancelButton == null) {
            id = R.id.cancel;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The inflated view itself is the root and must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        TextView info = (TextView) view.findViewById(R.id.info);
        if (info == null) {
            id = R.id.info;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // ll_buttons must exist for inflate to succeed, even though the constructor keeps no field
        // for it.
        LinearLayout buttons = (LinearLayout) view.findViewById(R.id.ll_buttons);
        if (buttons == null) {
            id = R.id.ll_buttons;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        ImageButton nextButton = (ImageButton) view.findViewById(R.id.next);
        if (nextButton == null) {
            id = R.id.next;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // Each lookup is cast to its expected type. A view that has this id but is not a
        // TextProgress throws ClassCastException rather than NullPointerException.
        TextProgress progressBar = (TextProgress) view.findViewById(R.id.pb_loading);
        if (progressBar == null) {
            id = R.id.pb_loading;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        ImageButton previousButton = (ImageButton) view.findViewById(R.id.previous);
        if (previousButton == null) {
            id = R.id.previous;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        ViewPager2 viewPager = (androidx.viewpager2.widget.ViewPager2) view.findViewById(R.id.viewPager);
        if (viewPager == null) {
            id = R.id.viewPager;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // root appears twice because the constructor's root2 parameter also takes the top-level
        // view.
        return new WizardBinding(root, addButton, continueButton, cancelButton, root, info, buttons, nextButton, progressBar, previousButton, viewPager);
    }
}
