/*
 * Builds the cancel-message settings page: two number pickers tied to SpeechMessagesViewModel, one
 * for the cancel count and one for the pause length. When the view is created, each picker gets
 * its label, range and starting value from the view model's RangeSetting and live values. A
 * schedule icon marks a label whose setting differs from its current value. Only then is a change
 * listener attached that writes picks back into the view model. Every access to the binding throws
 * UninitializedPropertyAccessException if onCreateView has not stored it.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.settings.base.BaseController;
import app.settings.model.RangeSetting;
import app.ui.binding.NumberPickerBindingBase;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.NumberPicker;

/**
 * Provides the UI for cancel message counts, and pause length.
 */
public final class CancelMessageFragment extends BaseController {
    public NumberPickerBindingBase binding;
    /**
     * Taken from store by class, the same lookup SpeechActivationFragment uses for its view model.
     */
    public final SpeechMessagesViewModel viewModel = store.getOrCreate(SpeechMessagesViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        int initMarker = NumberPickerBindingBase.DEFAULT_FLAG;
        // Inflated with no parent and without attaching; container is only checked for null, and
        // the returned root is left for the caller to attach.
        NumberPickerBindingBase binding = (NumberPickerBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.controller_speech_messages_cancel_message, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        this.binding = binding;
        if (binding != null) {
            View view = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "viewBinding.root");
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        NumberPickerBindingBase numberPickerBindingBase = this.binding;
        if (numberPickerBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextView textType = numberPickerBindingBase.firstLabel;
        RangeSetting countSetting = this.viewModel.cancelCountSetting;
        // A missing count setting leaves the label text null.
        textType.setText(countSetting == null ? null : countSetting.name);
        NumberPickerBindingBase secondViewBinding = this.binding;
        if (secondViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextView textLabel2 = secondViewBinding.firstLabel;
        // The schedule icon marks the count label when the view model's setting and current value
        // for the cancel count differ.
        applyScheduleIcon(textLabel2, this.viewModel.getCancelCountSetting() != this.viewModel.getCancelCountValue(), false);

        NumberPickerBindingBase numberPickerBindingBase2 = this.binding;
        if (numberPickerBindingBase2 != null) {
            // hoursPicker carries the cancel count on this page.
            NumberPicker hoursPicker = numberPickerBindingBase2.hoursPicker;
            RangeSetting cancelCountSet = this.viewModel.cancelCountSetting;
            Long countMin = cancelCountSet == null ? null : cancelCountSet.minValue;
            // A missing setting or bound falls back to 0, and the long is narrowed to int, keeping
            // only its low 32 bits. For example, minValue 1 and maxValue 5 give a picker from 1 to
            // 5, while a null setting gives 0 to 0.
            long j2 = countMin == null ? 0L : countMin;
            hoursPicker.setMinValue((int) j2);
            NumberPickerBindingBase baseViewBinding2 = this.binding;
            if (baseViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            NumberPicker hourMinutesPicker = baseViewBinding2.hoursPicker;
            RangeSetting countRange = this.viewModel.cancelCountSetting;
            Long countMax = countRange == null ? null : countRange.maxValue;
            long k2 = countMax == null ? 0L : countMax;
            hourMinutesPicker.setMaxValue((int) k2);
            NumberPickerBindingBase valueBinding2 = this.binding;
            if (valueBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            NumberPicker minutesPicker = valueBinding2.hoursPicker;
            Integer hourValue = this.viewModel.cancelCount.getValue();
            // The start value comes from the live cancelCount, or 0 when it holds nothing; it is
            // set before the listener below is attached, so this initial value cannot reach that
            // listener.
            minutesPicker.setValue(hourValue == null ? 0: hourValue);
            NumberPickerBindingBase pickerBinding2 = this.binding;
            if (pickerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // From here on, each pick is written into cancelCount.
            pickerBinding2.hoursPicker.setOnValueChangedListener(new CancelTimePickerListener(this));
            NumberPickerBindingBase labelBinding2 = this.binding;
            if (labelBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            TextView pauseLabel = labelBinding2.secondLabel;
            RangeSetting pauseSetting = this.viewModel.cancelPauseSetting;
            pauseLabel.setText(pauseSetting == null ? null : pauseSetting.name);
            NumberPickerBindingBase sBinding = this.binding;
            if (sBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            TextView counLabel = sBinding.secondLabel;
            boolean offset;
            // Same test as for the count: a pause setting that differs from the pause value marks
            // the pause label.
            if (this.viewModel.getCancelPauseSetting() != this.viewModel.getCancelPauseValue()) {
                offset = true;
            }
            else {
              offset = false;
            }
            applyScheduleIcon(counLabel, offset, false);
            NumberPickerBindingBase pickerBinding = this.binding;
            if (pickerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // minutesPicker carries the pause length, with the same 0 fallbacks and int narrowing
            // as the count picker.
            NumberPicker minutesPicker2 = pickerBinding.minutesPicker;
            RangeSetting limits = this.viewModel.cancelPauseSetting;
            Long pauseMin = limits == null ? null : limits.minValue;
            long m2 = pauseMin == null ? 0L : pauseMin;
            minutesPicker2.setMinValue((int) m2);
            NumberPickerBindingBase bBinding = this.binding;
            if (bBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            NumberPicker nPicker = bBinding.minutesPicker;
            RangeSetting cancelPauseSetting = this.viewModel.cancelPauseSetting;
            Long pauseMax = cancelPauseSetting == null ? null : cancelPauseSetting.maxValue;
            long n2 = pauseMax == null ? 0L : pauseMax;
            nPicker.setMaxValue((int) n2);
            NumberPickerBindingBase bindingrray = this.binding;
            if (bindingrray == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            NumberPicker pausePicker = bindingrray.minutesPicker;
            Integer pauseVal = this.viewModel.cancelPause.getValue();
            // Again the value is placed before the listener is set, so only user picks reach
            // cancelPause.
            pausePicker.setValue(pauseVal == null ? 0: pauseVal);
            NumberPickerBindingBase numberPickerBindingBase5 = this.binding;
            if (numberPickerBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            numberPickerBindingBase5.minutesPicker.setOnValueChangedListener(new CancelWindowPickerListener(this));
            return;
        }
        // Reached when the binding is absent at the first picker step.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public void onDestroyView() {
    }
}
