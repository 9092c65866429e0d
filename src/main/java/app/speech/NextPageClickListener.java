/*
 * Advances the SpeechFragment wizard by one page and keeps its arrow buttons and continue button
 * in step with the position. Moving onto the last page disables and dims the next button, and
 * shows the continue button only when the view model has unsaved changes. Any forward move
 * re-enables the previous button. Each step rereads vB and pagerAdapter and throws
 * UninitializedPropertyAccessException if either is unset.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import app.alarm.sequence.CallPagerAdapter;
import app.ui.binding.WizardBinding;

public final class NextPageClickListener implements View.OnClickListener {
    public final SpeechFragment fragment;

    public NextPageClickListener(SpeechFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SpeechFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WizardBinding binding = this$0.vB;
        WizardBinding wizardBinding;
        if (binding != null)

        {
            int currentItem = binding.viewPager.getCurrentItem();
            CallPagerAdapter adapter = this$0.pagerAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            // The test runs before the page changes, so second-to-last means this click lands on
            // the last page. For example, with 4 pages, a click on page 2 dims next and then moves
            // to page 3.
            if (currentItem == adapter.getItemCount() - 2) {
                wizardBinding = this$0.vB;
                if (wizardBinding != null) {
                    ImageButton imageButton = wizardBinding.nextButton;
                    imageButton.setEnabled(false);
                    imageButton.setAlpha(0.4f);

                    wizardBinding = this$0.vB;
                    if (wizardBinding != null) {
                        // 0 is VISIBLE and 8 is GONE.
                        wizardBinding.continueButton.setVisibility(this$0.viewModel.hasChanges() ? 0 : 8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                }
            }

            wizardBinding = this$0.vB;
            if (wizardBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vB");
                throw null;
            }
            int nextItem = wizardBinding.viewPager.getCurrentItem();
            CallPagerAdapter pagerAdapter = this$0.pagerAdapter;
            if (pagerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
                throw null;
            }
            // On the last page nothing moves and the previous button is left as it is, so further
            // clicks there have no effect.
            if (nextItem < pagerAdapter.getItemCount() - 1) {
                wizardBinding = this$0.vB;
                if (wizardBinding != null) {
                    ImageButton imageButton2 = wizardBinding.previousButton;
                    imageButton2.setEnabled(true);
                    // Full alpha undoes the 0.4 dimming that PreviousPageClickListener applies
                    // when it reaches the first page.
                    imageButton2.setAlpha(1.0f);

                    wizardBinding = this$0.vB;
                    if (wizardBinding != null) {
                        ViewPager2 pager = wizardBinding.viewPager;
                        // The move is animated, since smoothScroll is true.
                        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vB");
            throw null;
        }
    }
}
