/*
 * Conductor animator change handler that slides screens sideways over 200 ms, animating the
 * outgoing and incoming views together.
 */
package app.settings.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

public class HorizontalSlideChangeHandler extends com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler {

    @Override
    public void resetFromView(View view) {
        // Clears the offset on the outgoing view after the change so a reused view is not left
        // shifted.
        view.setTranslationX(0);
    }

    @Override
    public Animator getAnimator(ViewGroup viewGroup, View view, View view2, boolean z, boolean z2) {
        float f;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);

        // z is the push flag from AnimatorChangeHandler; on a push with width 1080 the old view
        // moves to -1080 and the new one runs from 1080 to 0, entering from the right.
        if (z) {
            if (view != null) {
                ObjectAnimator objectAnimatorOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -view.getWidth());
                animatorSet.play(objectAnimatorOut);
            }

            if (view2 != null) {
                ObjectAnimator objectAnimatorIn = ObjectAnimator.ofFloat(view2, View.TRANSLATION_X,
                        view2.getWidth(), 0);
                animatorSet.play(objectAnimatorIn);
            }
        } else {
            if (view != null) {
                // On pop the old view leaves to +width while the new one starts one width left of
                // the old view's current offset: with width 1080 and offset 0 it runs from -1080
                // to 0.
                ObjectAnimator objectAnimatorOut = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, view.getWidth());
                animatorSet.play(objectAnimatorOut);
            }

            if (view2 != null) {
                f = 0.0f;
                if (view != null) {
                    f = view.getTranslationX();
                }

                ObjectAnimator objectAnimatorIn = ObjectAnimator.ofFloat(view2, View.TRANSLATION_X,
                        f - view2.getWidth(), 0);
                animatorSet.play(objectAnimatorIn);
            }
        }

        return animatorSet;
    }

    @Override
    public com.bluelinelabs.conductor.ControllerChangeHandler copy() {
        // Returns a fresh instance, since the class has no fields to copy.
        return new HorizontalSlideChangeHandler();
    }

}
