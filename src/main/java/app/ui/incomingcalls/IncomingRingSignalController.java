/*
 * Shows three numeric settings, each as a label above a NumberPicker, and hands picker changes to
 * a listener for each setting. onCreateView must run first: it inflates the layout and stores the
 * binding that every step of onViewCreated reads. onViewCreated then repeats one sequence for
 * brightness (labelThree, minutePicker), volume (labelTwo, secondPicker) and timeout (labelOne,
 * hourPicker). For each it parses the option's stored value, compares it with the view model, and
 * sets the label text and marker. It then sets the picker range and current value, and attaches a
 * listener that holds this controller. Both the option metadata and the current numbers come from
 * the single SettingsViewModel the controller holds.
 */
package app.ui.incomingcalls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.settings.base.BaseController;
import app.ui.binding.NumberPickerBinding;
import app.settings.model.RangeSetting;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.NumberPicker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class IncomingRingSignalController extends BaseController {

    /**
     * Null until onCreateView assigns it; every later access re-checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public NumberPickerBinding viewBinding;
    /**
     * Fetched from the inherited store when the controller is constructed; supplies the three
     * RangeSetting options, the values they are compared against and the current picker data.
     */
    public final SettingsViewModel viewModel = store.getOrCreate(SettingsViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Null inflater or container is rejected with an exception before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated with a null parent and without attaching, so the returned root is not added to
        // container here.
        viewBinding = (NumberPickerBinding) DataBindingUtil.inflate(inflater,
                R.layout.controller_incoming_ring_signal, null, false);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        // Each picker's label is marked when the stored setting differs from the current value
        int brVal = 0;
        RangeSetting option = this.viewModel.brightnessOption;
        if (option != null) {
            String str = option.value;
            Integer parsed = str == null ? null : StringsKt.toIntOrNull(str);
            if (parsed != null) {
                brVal = parsed.intValue();
            }
        }
        // True when the parsed stored value differs from getBrightnessValue(): stored "5" against
        // 7 gives true, while 5 against 5 gives false.
        boolean changed = brVal != this.viewModel.getBrightnessValue();
        NumberPickerBinding numberPickerBinding = this.viewBinding;
        if (numberPickerBinding == null) {
            // throwUninitializedPropertyAccessException always throws; the throw null after it is
            // never reached and only marks the branch as ending.
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextView textView = numberPickerBinding.labelThree;
        RangeSetting rangeSetting = this.viewModel.brightnessOption;
        // A missing option leaves the label with null text.
        textView.setText(rangeSetting == null ? null : rangeSetting.name);
        NumberPickerBinding numberPickerBinding2 = this.viewBinding;
        if (numberPickerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        applyScheduleIcon(numberPickerBinding2.labelThree, changed, false);
        NumberPickerBinding numberPickerBinding3 = this.viewBinding;
        if (numberPickerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        NumberPicker numberPicker = numberPickerBinding3.minutePicker;
        RangeSetting rangeSetting2 = this.viewModel.brightnessOption;
        Long maxValue;
        // The upper bound comes from the option's Long maxValue, narrowed to int by the cast; a
        // missing option or a null maxValue gives 0.
        numberPicker.setMaxValue((int) ((rangeSetting2 == null || (maxValue = rangeSetting2.maxValue) == null) ? 0L : maxValue.longValue()));
        NumberPickerBinding numberPickerBinding4 = this.viewBinding;
        if (numberPickerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        NumberPicker numberPicker2 = numberPickerBinding4.minutePicker;
        RangeSetting rangeSetting3 = this.viewModel.brightnessOption;
        Long minValue;
        // The lower bound follows the same rule, so with both bounds missing the range is 0..0.
        numberPicker2.setMinValue((int) ((rangeSetting3 == null || (minValue = rangeSetting3.minValue) == null) ? 0L : minValue.longValue()));
        // setValue is skipped when brightnessData holds no value.
        Integer num = this.viewModel.brightnessData.getValue();
        if (num != null) {
            NumberPickerBinding numberPickerBinding5 = this.viewBinding;
            if (numberPickerBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            numberPickerBinding5.minutePicker.setValue(num);
        }
        NumberPickerBinding numberPickerBinding6 = this.viewBinding;
        if (numberPickerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Registered only after the range and initial value are applied, so the listener is not
        // yet in place during those setup calls.
        numberPickerBinding6.minutePicker.setOnValueChangedListener(new BrightnessChangeListener(this));
        // Volume repeats the brightness steps using labelTwo and secondPicker; a missing or
        // non-numeric value again counts as 0.
        int vol = 0;
        RangeSetting option2 = this.viewModel.volumeOption;
        if (option2 != null) {
            String str2 = option2.value;
            Integer parsed2 = str2 == null ? null : StringsKt.toIntOrNull(str2);
            if (parsed2 != null) {
                vol = parsed2.intValue();
            }
        }
        // Marker flag for the volume label, compared against getVolumeValue().
        boolean chng = vol != this.viewModel.getVolumeValue();
        NumberPickerBinding numberPickerBinding7 = this.viewBinding;
        if (numberPickerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextView textView2 = numberPickerBinding7.labelTwo;
        RangeSetting rangeSetting4 = this.viewModel.volumeOption;
        textView2.setText(rangeSetting4 == null ? null : rangeSetting4.name);
        NumberPickerBinding numberPickerBinding8 = this.viewBinding;
        if (numberPickerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        applyScheduleIcon(numberPickerBinding8.labelTwo, chng, false);
        NumberPickerBinding numberPickerBinding9 = this.viewBinding;
        if (numberPickerBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        NumberPicker numberPicker3 = numberPickerBinding9.secondPicker;
        RangeSetting rangeSetting5 = this.viewModel.volumeOption;
        Long maxValue2;
        numberPicker3.setMaxValue((int) ((rangeSetting5 == null || (maxValue2 = rangeSetting5.maxValue) == null) ? 0L : maxValue2.longValue()));
        NumberPickerBinding numberPickerBinding10 = this.viewBinding;
        if (numberPickerBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        NumberPicker numberPicker4 = numberPickerBinding10.secondPicker;
        RangeSetting rangeSetting6 = this.viewModel.volumeOption;
        Long minValue2;
        numberPicker4.setMinValue((int) ((rangeSetting6 == null || (minValue2 = rangeSetting6.minValue) == null) ? 0L : minValue2.longValue()));
        // The volume picker keeps its value unchanged when volumeData is empty.
        Integer num2 = this.viewModel.volumeData.getValue();
        if (num2 != null) {
            NumberPickerBinding numberPickerBinding11 = this.viewBinding;
            if (numberPickerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            numberPickerBinding11.secondPicker.setValue(num2);
        }
        NumberPickerBinding numberPickerBinding12 = this.viewBinding;
        if (numberPickerBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        numberPickerBinding12.secondPicker.setOnValueChangedListener(new VolumeChangeListener(this));
        // Timeout repeats the same steps using labelOne and hourPicker.
        int to = 0;
        RangeSetting option3 = this.viewModel.timeoutOption;
        if (option3 != null) {
            String str3 = option3.value;
            Integer parsed3 = str3 == null ? null : StringsKt.toIntOrNull(str3);
            if (parsed3 != null) {
                to = parsed3.intValue();
            }
        }
        // Marker flag for the timeout label, compared against getTimeoutValue().
        boolean chng2 = to != this.viewModel.getTimeoutValue();
        NumberPickerBinding numberPickerBinding13 = this.viewBinding;
        if (numberPickerBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        TextView textView3 = numberPickerBinding13.labelOne;
        RangeSetting rangeSetting7 = this.viewModel.timeoutOption;
        textView3.setText(rangeSetting7 == null ? null : rangeSetting7.name);
        NumberPickerBinding numberPickerBinding14 = this.viewBinding;
        if (numberPickerBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        applyScheduleIcon(numberPickerBinding14.labelOne, chng2, false);
        NumberPickerBinding numberPickerBinding15 = this.viewBinding;
        if (numberPickerBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        NumberPicker numberPicker5 = numberPickerBinding15.hourPicker;
        RangeSetting rangeSetting8 = this.viewModel.timeoutOption;
        Long maxValue3;
        numberPicker5.setMaxValue((int) ((rangeSetting8 == null || (maxValue3 = rangeSetting8.maxValue) == null) ? 0L : maxValue3.longValue()));
        NumberPickerBinding numberPickerBinding16 = this.viewBinding;
        if (numberPickerBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        NumberPicker numberPicker6 = numberPickerBinding16.hourPicker;
        RangeSetting rangeSetting9 = this.viewModel.timeoutOption;
        Long minValue3;
        numberPicker6.setMinValue((int) ((rangeSetting9 == null || (minValue3 = rangeSetting9.minValue) == null) ? 0L : minValue3.longValue()));
        Integer num3 = this.viewModel.timeoutData.getValue();
        if (num3 != null) {
            NumberPickerBinding numberPickerBinding17 = this.viewBinding;
            if (numberPickerBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            numberPickerBinding17.hourPicker.setValue(num3);
        }
        NumberPickerBinding numberPickerBinding18 = this.viewBinding;
        // The check is inverted here, but a missing binding still throws just as in the earlier
        // accesses.
        if (numberPickerBinding18 != null) {
            numberPickerBinding18.hourPicker.setOnValueChangedListener(new TimeoutChangeListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    /**
     * Empty; nothing is saved or detached when the controller pauses.
     */
    public void onPause() {
    }

    /**
     * Empty; viewBinding keeps the last inflated binding, and the pickers keep their listeners.
     */
    @Override
    public void onDestroyView() {
    }
}
