/*
 * Conductor change handler that slides controller views vertically over 190 ms, with the direction
 * chosen by isPush. A push moves the old view up and brings the new one in from below; a pop moves
 * the old view down and brings the new one in from above. It keeps no state, so the boolean
 * constructor argument is ignored and copy returns a fresh instance.
 */
package app.transition;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler;

public class SlideVerticalTransition extends AnimatorChangeHandler
{
    public SlideVerticalTransition() { }

    public SlideVerticalTransition(boolean ignored) { }

    @Override
    public Animator getAnimator(ViewGroup container, View from, View to, boolean isPush, boolean forceEffect)
    {
        AnimatorSet set = new AnimatorSet();
        set.setDuration(190L);

        if(isPush)
        {
            if(from != null)
            {
                set.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, -from.getHeight()));
            }

            if(to != null)
            {
                set.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, to.getHeight(), 0));
            }
        } else
        {
            if(from != null)
            {
                set.play(ObjectAnimator.ofFloat(from, View.TRANSLATION_Y, from.getHeight()));
            }

            if(to != null)
            {
                // The new view starts one height above the old view's current offset, so their
                // edges meet when the heights match. With height 1920, an old view at 0 puts the
                // new view at -1920.
                float startingY = 0f;

                if(from != null)
                {
                    startingY = from.getTranslationY();
                }

                set.play(ObjectAnimator.ofFloat(to, View.TRANSLATION_Y, startingY - to.getHeight(), 0));
            }
        }

        return set;
    }

    @Override
    public ControllerChangeHandler copy()
    {
        return new SlideVerticalTransition();
    }

    /**
     * Clears the Y offset the animation left on the view passed in, so it shows in place if it is
     * added again.
     */
    @Override
    public void resetFromView(View to)
    {
        to.setTranslationY(0);
    }
}
