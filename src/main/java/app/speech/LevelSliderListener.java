/*
 * Mirrors the volume slider into both the on-screen volume text and the view model's volumeValue
 * on every change, whether or not the user made it.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.VolumeBaseBinding;

import com.google.android.material.slider.Slider;

import java.util.Objects;

public final class LevelSliderListener implements Slider.OnChangeListener {
    public final SpeechMessagesVolumeController fragment;

    public LevelSliderListener(SpeechMessagesVolumeController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(Slider object, float value, boolean fromUser) {
        SpeechMessagesVolumeController this$0 = fragment;
        Slider slider = object;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        VolumeBaseBinding vB = this$0.binding;
        if (vB != null) {
            // The float is truncated toward zero, so 37.8 shows as 37. The same int string is
            // parsed back below, which keeps the stored volume equal to the shown text.
            vB.currentVolumeText.setText(String.valueOf((int)value));
            SpeechMessagesViewModel speechViewModel = this$0.viewModel;
            String level = String.valueOf((int)value);
            Objects.requireNonNull(speechViewModel);
            Intrinsics.checkNotNullParameter(level, "level");
            speechViewModel.volumeValue = Integer.parseInt(level);
            return;
        }
        // Throws when the controller's binding is not yet set, before the view model is touched.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
