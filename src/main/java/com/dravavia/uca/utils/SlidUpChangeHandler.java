/*
 * Conductor animator change handler that slides views vertically for 190 ms. A push moves the
 * outgoing view up by its own height while the incoming view rises from one height below to 0. A
 * pop reverses this: the outgoing view drops by its height and the incoming view comes down from
 * above. The handler carries no state, so copy returns a fresh default instance.
 */
package com.dravavia.uca.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

public class SlidUpChangeHandler extends AnimatorChangeHandler {
    public static final int TABS_CHANGE_SPEED = 190;

    public SlidUpChangeHandler() {

    }


    public SlidUpChangeHandler(boolean up) {

    }

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        // Separate play calls without with or before start all child animators together, and the
        // set's duration applies to each of them.
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(TABS_CHANGE_SPEED);

        if (isPush) {
            if (from != null) {
                animator.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, -from.getHeight()));
            }

            if (to != null) {
                animator.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, to.getHeight(), 0));
            }

        } else {
            if (from != null) {
                animator.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, from.getHeight()));
            }

            if (to != null) {
                // The start offset includes the outgoing view's current translationY, so an
                // interrupted transition continues from where that view actually is.
                animator.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, (from != null ? from.getTranslationY() : 0) - to.getHeight(), 0));
            }
        }

        return animator;
    }

    @Override
    protected void resetFromView(View from) {
        // Clears the translation so a from view that is reused later is not left shifted
        // off-screen.
        from.setTranslationY(0);
    }

    @Override
    public ControllerChangeHandler copy() {
        return new SlidUpChangeHandler();
    }
}
