/*
 * Restores the view model's default thresholds, 30 high and 10 low, after an invalid pair was
 * loaded, and unlocks the screen so these values can be saved.
 */
package app.ambienttemp;

import android.graphics.Color;
import android.view.View;

import com.dravavia.uca.R;

/**
 * Restores the default temperature thresholds.
 */
public class DefaultsClickListener implements View.OnClickListener {

    public final AmbientTempController controller;

    public DefaultsClickListener(AmbientTempController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.binding.seekBar.setCurProcess(AmbientTempViewModel.DEFAULT_MAX_TEMPERATURE);
        controller.binding.seekBarSecondary.setCurProcess(AmbientTempViewModel.DEFAULT_MIN_TEMPERATURE);
        // The labels use fixed default strings instead of formatting the numbers, unlike the
        // observer and the bar listeners.
        controller.binding.subtitleText.setText(R.string.amb_temp_max_celsius);
        controller.binding.valueText.setText(R.string.amb_temp_min_celsius);

        controller.binding.checkBox.setEnabled(true);
        controller.binding.checkBox.setChecked(true);
        controller.binding.seekBar.setEnabled(true);
        controller.binding.seekBarSecondary.setEnabled(true);
        controller.binding.subtitleText.setTextColor(Color.parseColor("#8B0000"));
        controller.binding.valueText.setTextColor(Color.parseColor("#006F9A"));
        // Hiding the error text, disabling this button and enabling the save button reverses the
        // locked state that the observer set up.
        controller.binding.titleText.setVisibility(View.INVISIBLE);

        // button configuration
        // set defaults button as non-clickable, save button as clickable
        controller.binding.fabSecondary.hide();
        controller.binding.fabPrimary.show();
        controller.binding.fabSecondary.setEnabled(false);
        controller.binding.fabSecondary.setAlpha(0.5f);
        controller.binding.fabPrimary.setEnabled(true);
        controller.binding.fabPrimary.setAlpha(0.9f);
    }
}
