/*
 * Conductor change handler that slides the outgoing and incoming controller views sideways
 * together over 190 ms. The direction comes from slideLeft, which the constructor sets and copy
 * keeps, not from isPush, so a push and a pop animate the same way for a given instance.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class SlideHorizontalTransition extends AnimatorChangeHandler
{
    public boolean slideLeft = true;

    public SlideHorizontalTransition() { }

    public SlideHorizontalTransition(boolean slideLeft)
    {
        this.slideLeft = slideLeft;
    }

    @Override
    public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean forceEffect)
    {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(190L);

        // With slideLeft, the old view leaves to the left by its own width and the new one enters
        // from the right edge; otherwise both views move rightwards.
        if(slideLeft)
        {
            if(from != null)
            {
                set.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, -from.getWidth()));
            }

            if(to != null)
            {
                set.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, to.getWidth(), 0));
            }
        } else
        {
            if(from != null)
            {
                set.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_X, from.getWidth()));
            }

            if(to != null)
            {
                // The new view starts one width to the left of the old view's current offset, so
                // their edges meet when the two widths match. With width 1080, an old view at 0
                // puts the new view at -1080, and one already at 300 puts it at -780.
                float startingX = 0f;

                if(from != null)
                {
                    startingX = from.getTranslationX();
                }

                set.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_X, startingX - to.getWidth(), 0));
            }
        }

        return set;
    }

    @Override
    public ControllerChangeHandler copy()
    {
        return new SlideHorizontalTransition(slideLeft);
    }

    /**
     * Clears the X offset the animation left on the view passed in, so it shows in place if it is
     * added again.
     */
    @Override
    public void resetFromView(View to)
    {
        to.setTranslationX(0);
    }
}
