package app.ui.incomingcalls;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Handles the "next" button of the incoming-calls pager, updating the button states before moving
 * on.
 */
public final class PagerNextListener implements View.OnClickListener {
    public final IncomingCallsFragment fragment;

    public PagerNextListener(IncomingCallsFragment incomingCallsFragment) {
        this.fragment = incomingCallsFragment;
    }

    @Override
    public final void onClick(View view) {
        IncomingCallsFragment incomingCallsFragment = this.fragment;
        // Moving onto the last page: disable "next" and show "continue" only when something changed
        if (incomingCallsFragment.binding.viewPager.getCurrentItem() == incomingCallsFragment.pagerAdapter.getItemCount() - 2) {
            incomingCallsFragment.binding.nextButton.setEnabled(false);
            incomingCallsFragment.binding.nextButton.setAlpha(0.4f);
            incomingCallsFragment.binding.continueButton.setVisibility(incomingCallsFragment.viewModel10.hasChanges() ? View.VISIBLE : View.GONE);
        }
        // Both checks read the index before the move. With pagerAdapter.getItemCount() at 4, a click on page
        // 2 grays "next" and moves to page 3. A click on page 3 does nothing.
        if (incomingCallsFragment.binding.viewPager.getCurrentItem() < incomingCallsFragment.pagerAdapter.getItemCount() - 1) {
            incomingCallsFragment.binding.previousButton.setEnabled(true);
            incomingCallsFragment.binding.previousButton.setAlpha(1.0f);
            ViewPager2 viewPager = incomingCallsFragment.binding.viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    }
}
