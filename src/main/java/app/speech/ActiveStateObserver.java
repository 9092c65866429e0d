/*
 * Reacts to changes in the voice message active state by updating the SpeechFragment wizard
 * controls. It sets whether the pager can be swiped, whether the continue button shows, and
 * whether the next button is enabled and opaque. Before each step it reads the fragment's
 * WizardBinding field vB again, and it throws UninitializedPropertyAccessException if that field
 * is not yet set.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ImageButton;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.WizardBinding;

public final class ActiveStateObserver implements androidx.lifecycle.Observer<Object> {
    public final SpeechFragment fragment;

    public ActiveStateObserver(SpeechFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        SpeechFragment this$0 = fragment;
        Boolean active = (Boolean) t;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        WizardBinding binding = this$0.vB;
        if (binding != null) {
            ViewPager2 viewPager2 = binding.viewPager;
            Boolean d = this$0.viewModel.voiceMessageActive.getValue();
            // Swiping follows the view model's stored voiceMessageActive value, not the observed
            // argument; a null stored value locks the pager.
            viewPager2.setUserInputEnabled(d == null ? false : d.booleanValue());

            WizardBinding wizardBinding = this$0.vB;
            if (wizardBinding != null) {
                // 8 is View.GONE. The continue button becomes VISIBLE (0) only when swiping is
                // locked and the view model reports unsaved changes, so this check must run after
                // the pager update above.
                int visibility = 8;
                if (!wizardBinding.viewPager.isUserInputEnabled() && this$0.viewModel.hasChanges()) {
                    visibility = 0;
                }
                WizardBinding wizardBinding2 = this$0.vB;
                if (wizardBinding2 != null) {
                    wizardBinding2.continueButton.setVisibility(visibility);
                    WizardBinding wizardBinding3 = this$0.vB;
                    if (wizardBinding3 != null) {
                        ImageButton imageButton = wizardBinding3.nextButton;
                        // Throws if the observed value is null, so the observed data must always
                        // carry a Boolean.
                        Intrinsics.checkNotNullExpressionValue(active, "active");
                        imageButton.setEnabled(active);
                        WizardBinding wizardBinding4 = this$0.vB;
                        if (wizardBinding4 != null) {
                            ImageButton imageButton2 = wizardBinding4.nextButton;
                            // Alpha 0.4 dims the next button while it is inactive, the same
                            // dimming the page listeners apply to a disabled arrow.
                            imageButton2.setAlpha(active.booleanValue() ? 1.0f : 0.4f);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vB");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vB");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vB");
                    throw null;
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
