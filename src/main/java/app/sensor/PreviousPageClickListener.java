/*
 * Moves the wizard back one page with a smooth scroll, disabling previous when it lands on the
 * first page and re-enabling next.
 */
package app.sensor;

import android.view.View;

import app.ui.binding.WizardBinding;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final AddSensorFragment fragment;

    public PreviousPageClickListener(AddSensorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        AddSensorFragment addController = fragment;
        WizardBinding binding = addController.binding;
        // Index 1 means this tap lands on page 0, so previous is disabled before the move.
        if (binding.viewPager.getCurrentItem() == 1) {
            binding.previousButton.setEnabled(false);
            binding.previousButton.setAlpha(0.4f);
        }
        // On page 0 nothing moves and next keeps its current state.
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(
                    binding.viewPager.getCurrentItem() - 1,
                    true);

            binding.nextButton.setEnabled(true);
            binding.nextButton.setAlpha(1.0f);
        }
    }
}
