/*
 * Updates SpeechFragment's continue button when an observed pause value changes. The button shows
 * only while the pager is on its last page and the new value differs from the view model's cancel
 * pause value; otherwise it is hidden.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.sequence.CallPagerAdapter;
import app.ui.binding.WizardBinding;

public final class FirstPageVisibilityObserver implements androidx.lifecycle.Observer<Object> {
    public final SpeechFragment fragment;

    public FirstPageVisibilityObserver(SpeechFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        SpeechFragment this$0 = fragment;
        Integer pause = (Integer) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WizardBinding binding = this$0.vB;
        if (binding != null) {
            int currentItem = binding.viewPager.getCurrentItem();
            CallPagerAdapter adapter = this$0.pagerAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            int visibility = 8;
            // Example: with 3 pages and the pager on page 2, a new value of 5 against a stored 4
            // makes the button VISIBLE (0), and a null value also counts as different. On any
            // earlier page the button stays GONE (8).
            if (currentItem == adapter.getItemCount() - 1) {
                int mPause = this$0.viewModel.getCancelPauseValue();
                if (pause != null && pause == mPause) { }
                else {
                    visibility = 0;
                }
            }
            WizardBinding wizardBinding = this$0.vB;
            if (wizardBinding != null) {
                wizardBinding.continueButton.setVisibility(visibility);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
    }
}
