/*
 * Holds final references to five views of one layout: a root ConstraintLayout, a button, an image
 * view, a Spinner2 and a text view, each set once in the constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.customui.Spinner2;

public final class ControllerBinding {
    public final Button actionButton;

    public final ImageView imageView;
    public final ConstraintLayout rootView;
    public final Spinner2 spinner;
    public final TextView textView;

    /**
     * Of the nine views passed in, five are stored. motionLayout, contentLayout, floatingButton
     * and headingText are not kept, so they cannot be reached through this object.
     */
    public ControllerBinding(ConstraintLayout rootView, Button actionButton, MotionLayout motionLayout,
            ConstraintLayout contentLayout, FloatingActionButton floatingButton, ImageView imageView,
            Spinner2 spinner, TextView textView, TextView headingText) {
        super();
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.spinner = spinner;
        this.textView = textView;
    }
}
