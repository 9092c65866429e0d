/*
 * Updates SpeechFragment's continue button when an observed count value changes. The button shows
 * only while the pager is on its last page and the value differs from the view model's cancel
 * count value; otherwise it is hidden.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import app.alarm.sequence.CallPagerAdapter;
import app.ui.binding.WizardBinding;

public final class LastPageVisibilityObserver implements androidx.lifecycle.Observer<Object> {
    public final SpeechFragment fragment;

    public LastPageVisibilityObserver(SpeechFragment this$0) {
        super();
        this.fragment = this$0;
    }

    @Override
    public final void onChanged(Object t) {
        SpeechFragment this$0 = fragment;
        Integer count = (Integer) t;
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
            // Example: with 3 pages, this check passes only on page 2. There, a new count of 2
            // against a stored 3, or a null count, makes the button VISIBLE (0), while equal
            // values keep it GONE (8).
            if (currentItem == adapter.getItemCount() - 1) {
                int mCount = this$0.viewModel.getCancelCountValue();

                if (count != null && count == mCount) { }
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
