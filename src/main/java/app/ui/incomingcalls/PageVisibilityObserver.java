/*
 * Recomputes the continue button's visibility whenever the observed LiveData emits; the emitted
 * value itself is ignored.
 */
package app.ui.incomingcalls;

import android.view.View;

public final class PageVisibilityObserver implements androidx.lifecycle.Observer<Object> {
    public final IncomingCallsFragment owner;

    public PageVisibilityObserver(IncomingCallsFragment incomingCallsFragment) {
        this.owner = incomingCallsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IncomingCallsFragment incomingCallsFragment = this.owner;
        // Visible only on the last pager page and only with edits: with 4 pages, item 3 plus
        // changes shows it, while item 2 hides it.
        incomingCallsFragment.binding.continueButton.setVisibility((incomingCallsFragment.binding.viewPager.getCurrentItem() != incomingCallsFragment.pagerAdapter.getItemCount() - 1 || !incomingCallsFragment.viewModel10.hasChanges()) ? View.GONE : View.VISIBLE);
    }
}
