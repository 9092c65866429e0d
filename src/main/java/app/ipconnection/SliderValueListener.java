/*
 * Mirrors a slider's value into the owning CommonSettingsController. It shows the value as a whole
 * number in the title text, stores it as currentVolume and refreshes whether saving is allowed.
 */
package app.ipconnection;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

public final class SliderValueListener implements Slider.OnChangeListener {
    public final CommonSettingsController owner;

    public SliderValueListener(CommonSettingsController commonSettingsController) {
        this.owner = commonSettingsController;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        CommonSettingsController commonSettingsController = this.owner;
        Slider slider = (Slider) obj;
        TextView valueText = commonSettingsController.binding.titleText;
        // The int cast truncates toward zero, so 7.9 is shown as 7 and stored as 7. The text and
        // currentVolume always use the same truncated number.
        valueText.setText(String.valueOf((int) f));
        commonSettingsController.currentVolume = (int) f;
        commonSettingsController.setSaveEnabled(commonSettingsController.hasChanges());
    }
}
