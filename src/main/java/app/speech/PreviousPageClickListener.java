/*
 * Steps the SpeechFragment wizard back one page. Leaving page 1 disables and dims the previous
 * button, and any backward move re-enables the next button at full opacity. On page 0 the click
 * does nothing, because both checks below fail.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.WizardBinding;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final SpeechFragment fragment;

    public PreviousPageClickListener(SpeechFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SpeechFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WizardBinding binding = this$0.vB;
        WizardBinding wizardBinding;
        if (binding != null) {
            // Checked before moving, so a click on page 1 lands on page 0, where there is no
            // earlier page to go back to.
            if (binding.viewPager.getCurrentItem() == 1) {
                wizardBinding = this$0.vB;
                if (wizardBinding != null) {
                    ImageButton imageButton = wizardBinding.previousButton;
                    imageButton.setEnabled(false);
                    imageButton.setAlpha(0.4f);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
                }
            }

            wizardBinding = this$0.vB;
            if (wizardBinding != null) {

                // The current item read before setCurrentItem gives the target; for example, from
                // page 3 the pager scrolls smoothly to page 2.
                if (wizardBinding.viewPager.getCurrentItem() > 0) {
                    WizardBinding pagerBinding = this$0.vB;
                    if (pagerBinding != null) {
                        ViewPager2 pager = pagerBinding.viewPager;
                        pager.setCurrentItem(pager.getCurrentItem() - 1, true);

                        // The next button is turned back on because the page just left lies after
                        // the new one, so moving forward is possible again.
                        ImageButton imageNextButton = pagerBinding.nextButton;
                        imageNextButton.setEnabled(true);
                        imageNextButton.setAlpha(1.0f);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                }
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
