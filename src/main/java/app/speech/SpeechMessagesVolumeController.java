/*
 * Shows and edits the speech message volume held by the SpeechMessagesViewModel taken from the
 * controller's store. onCreateView inflates the volume layout, and onViewCreated fills the heading
 * from the model's volume setting and tells applyScheduleIcon whether the setting's display value
 * differs from the model's volume text. When the setting lists item names, it also sets up a
 * slider that spans the first to the last name. Slider changes go to a LevelSliderListener built
 * with this controller, and onDestroyView removes the slider's listeners.
 */
package app.speech;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.settings.base.BaseController;
import app.ui.binding.VolumeBaseBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SpeechMessagesVolumeController extends BaseController {

    public float volume;
    public VolumeBaseBinding binding;
    public final SpeechMessagesViewModel viewModel = store.getOrCreate(SpeechMessagesViewModel.class);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, com.dravavia.uca.R.layout.controller_speech_messages_volume,
                null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view) {
        super.onViewCreated(view);
        binding.headingText.setText(viewModel.volumeSetting == null ? null : viewModel.volumeSetting.displayName);
        String displayValue = viewModel.volumeSetting == null ? null : viewModel.volumeSetting.getDisplayValue();
        // A missing setting or value counts as "0" in the comparison below.
        if (displayValue == null) {
            displayValue = "0";
        }
        applyScheduleIcon(binding.headingText, !Objects.equals(displayValue, viewModel.getVolumeText()), false);
        List<String> items = viewModel.volumeSetting == null ? null : viewModel
                .volumeSetting.getItemNames();
        if (items == null) {
            items = new ArrayList<>();
        }
        if (!items.isEmpty()) {
            // volumeValue passes through text to a float, so 5 shows as "5.0"; item names must
            // parse as numbers, or parseFloat throws.
            volume = Float.parseFloat(String.valueOf(viewModel.volumeValue));
            binding.currentVolumeText.setText(String.valueOf(volume));
            binding.volumeSlider.setValueFrom(Float.parseFloat(items.get(0)));
            binding.volumeSlider.setValueTo(Float.parseFloat(items.get(items.size() - 1)));
            binding.volumeSlider.setValue(volume);
            final LevelSliderListener listener = new LevelSliderListener(this);
            binding.volumeSlider.addOnChangeListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        binding.volumeSlider.clearOnChangeListeners();
    }
}
