/*
 * Moves the pager back one page and keeps the enabled state and alpha of the previous and next
 * buttons in step with the position.
 */
package app.ui.incomingcalls;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPrevListener implements View.OnClickListener {
    public final IncomingCallsFragment fragment;

    public PagerPrevListener(IncomingCallsFragment incomingCallsFragment) {
        this.fragment = incomingCallsFragment;
    }

    @Override
    public final void onClick(View view) {
        IncomingCallsFragment incomingCallsFragment = this.fragment;
        // Moving back onto the first page: disable "previous"
        if (incomingCallsFragment.binding.viewPager.getCurrentItem() == 1) {
            incomingCallsFragment.binding.previousButton.setEnabled(false);
            incomingCallsFragment.binding.previousButton.setAlpha(0.4f);
        }
        // Both checks read the index before the move: from page 1 the first grays "previous" and
        // this one moves to page 0, while a click on page 0 does nothing. Any backward move
        // re-enables "next", since a page now follows.
        if (incomingCallsFragment.binding.viewPager.getCurrentItem() > 0) {
            ViewPager2 viewPager = incomingCallsFragment.binding.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
            incomingCallsFragment.binding.nextButton.setEnabled(true);
            incomingCallsFragment.binding.nextButton.setAlpha(1.0f);
        }
    }
}
