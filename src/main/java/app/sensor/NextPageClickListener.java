/*
 * Advances the wizard by one page with a smooth scroll, updating the previous and next buttons
 * ahead of the pager's own idle callback.
 */
package app.sensor;

import android.view.View;

import app.ui.binding.WizardBinding;

public final class NextPageClickListener implements View.OnClickListener {
    public final AddSensorFragment fragment;

    public NextPageClickListener(AddSensorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        AddSensorFragment wizardController = fragment;
        WizardBinding wizardBinding = wizardController.binding;
        // The check runs before the move: an index of count minus 2 means this tap lands on the
        // last page, for example index 3 of 5 moving to 4, so next is disabled now.
        if (wizardBinding.viewPager.getCurrentItem() == wizardController.pagerAdapter.getItemCount() - 2) {
            wizardBinding.nextButton.setEnabled(false);
            wizardBinding.nextButton.setAlpha(0.4f);
        }
        // This guard stops the move past the last page; after any move the index is at least 1, so
        // previous is always enabled.
        if (wizardBinding.viewPager.getCurrentItem() < wizardController.pagerAdapter.getItemCount() - 1) {
            wizardBinding.previousButton.setEnabled(true);
            wizardBinding.previousButton.setAlpha(1.0f);
            wizardBinding.viewPager.setCurrentItem(
                    wizardBinding.viewPager.getCurrentItem() + 1, true);
        }
    }
}
