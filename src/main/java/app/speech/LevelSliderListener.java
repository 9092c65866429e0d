package app.speech;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.VolumeBaseBinding;

import com.google.android.material.slider.Slider;

import java.util.Objects;

/**
 * Mirrors every slider change into the volume label and the view model, whether or not fromUser is
 * set.
 */
public final class LevelSliderListener implements c.c.a.c.y.a_2 {
    public final SpeechMessagesVolumeController fragment;

    public LevelSliderListener(SpeechMessagesVolumeController fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object object, float value, boolean fromUser) {
        SpeechMessagesVolumeController this$0 = fragment;
        Slider slider = (Slider) object;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "slider");
        VolumeBaseBinding vB = this$0.viewBinding;
        if (vB != null) {
            // The float is truncated toward zero, so 7.9 shows and stores 7. parseInt of that text
            // cannot fail.
            vB.currentVolumeText.setText(String.valueOf((int)value));
            SpeechViewModel speechViewModel = this$0.viewModel;
            String level = String.valueOf((int)value);
            Objects.requireNonNull(speechViewModel);
            Intrinsics.checkNotNullParameter(level, "level");
            speechViewModel.volume = Integer.parseInt(level);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }
}
