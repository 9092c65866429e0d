/*
 * Conductor animator change handler that slides views horizontally for 190 ms, in a direction
 * fixed by the toLeft flag at construction rather than by whether the change is a push or a pop.
 * ConductorUtils chooses that flag by comparing controller positions. copy carries the flag over,
 * so a recreated handler keeps the same direction.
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

public class SliderChangeHandler extends AnimatorChangeHandler {
    public static final int TABS_CHANGE_SPEED = 190;

    /**
     * When true, the outgoing view exits left and the incoming view enters from the right. When
     * false, the reverse happens.
     */
    private boolean toLeft = true;

    public SliderChangeHandler() {

    }


    public SliderChangeHandler(boolean toLeft) {
        this.toLeft = toLeft;
    }

    @Override
    protected Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean toAddedToContainer) {
        AnimatorSet animator = new AnimatorSet();
        animator.setDuration(TABS_CHANGE_SPEED);

        // Example with a width of 1080: the from view goes from 0 to -1080 while the to view goes
        // from 1080 to 0.
        if (toLeft) {
            if (from != null) {
                animator.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, -from.getWidth()));
            }

            if (to != null) {
                animator.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, to.getWidth(), 0));
            }

        } else {
            if (from != null) {
                animator.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, from.getWidth()));
            }

            if (to != null) {
                // Starting from the outgoing view's current translationX minus the width keeps the
                // two views adjacent if the from view was already offset.
                animator.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, (from != null ? from.getTranslationX() : 0) - to.getWidth(), 0));
            }
        }

        return animator;
    }

    @Override
    protected void resetFromView(View from) {
        // Restores the from view's horizontal position after the animation so a reused view is not
        // left off-screen.
        from.setTranslationX(0);
    }

    @Override
    public ControllerChangeHandler copy() {
        return new SliderChangeHandler(toLeft);
    }
}
