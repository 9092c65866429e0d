/*
 * Slides controller views horizontally when Conductor changes controllers, all over a fixed
 * duration. On push the outgoing view leaves to the left while the incoming one enters from the
 * right; on pop the directions reverse.
 */
package com.dravavia.uca.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

/**
 * A ControllerChangeHandler that will horizontally slide Controllers as they enter/exit the host.
 */
public class SliderChangeHandler extends AnimatorChangeHandler {

    /**
     * Duration in milliseconds, set once on the whole AnimatorSet.
     */
    public static final long TABS_CHANGE_SPEED = 200;

    public SliderChangeHandler() {
    }

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animatorSet = new AnimatorSet();

        animatorSet.setDuration(TABS_CHANGE_SPEED);

        if (isPush) {
            if (from == null) {
                // null view
            } else {
                // With a single value the animation runs from the current translation to that
                // value, e.g. width 1080 ends at -1080, fully off the left edge.
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, -from.getWidth()));
            }

            if (to == null) {
                // null view
            } else {
                // Starts one full width to the right and settles at 0.
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, to.getWidth(), 0));
            }
        } else {
            if (from == null) {
                // null view
            } else {
                animatorSet.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, from.getWidth()));
            }

            if (to == null) {
                // null view
            } else {
                // The incoming view starts one width left of the outgoing view's current offset,
                // e.g. from at 0 and to width 1080 runs -1080 to 0; with no outgoing view it
                // starts at minus its own width.
                float fromLeft = from != null ? from.getTranslationX() : 0;
                animatorSet.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, fromLeft - to.getWidth(), 0));
            }
        }

        return animatorSet;
    }

    @Override
    protected void resetFromView(@NonNull View from) {
        // Clears the offset so the outgoing view is not left shifted off screen after the change.
        from.setTranslationX(0);
    }

    @NonNull
    @Override
    public ControllerChangeHandler copy() {
        // The handler holds no state, so a new instance serves as the copy.
        return new SliderChangeHandler();
    }
}
