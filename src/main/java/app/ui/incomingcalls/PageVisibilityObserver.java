package app.ui.incomingcalls;

import android.view.View;

/**
 * Re-evaluates the "continue" button whenever the observed value changes.
 */
public final class PageVisibilityObserver implements b.q.m {
    public final IncomingCallsFragment owner;

    public PageVisibilityObserver(IncomingCallsFragment incomingCallsFragment) {
        this.owner = incomingCallsFragment;
    }

    @Override
    public final void a(Object obj) {
        IncomingCallsFragment incomingCallsFragment = this.owner;
        // Visible only on the last page with pending changes. Otherwise GONE, so the button takes
        // no layout space.
        incomingCallsFragment.binding.continueButton.setVisibility((incomingCallsFragment.binding.viewPager.getCurrentItem() != incomingCallsFragment.pagerAdapter.getItemCount() - 1 || !incomingCallsFragment.viewModel.hasChanges()) ? View.GONE : View.VISIBLE);
    }
}
