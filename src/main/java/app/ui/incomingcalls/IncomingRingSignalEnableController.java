/*
 * Shows two on/off switches, switchSecond for sound and switchFirst for vibration, each labelled
 * from its ToggleSetting. onCreateView must run first to inflate the layout and store the binding.
 * onViewCreated then sets each switch's checked state from the view model and attaches its
 * listener, which receives this controller. Finally it sets each switch's text and marker, based
 * on whether the setting's on state differs from the view model's enabled value.
 */
package app.ui.incomingcalls;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.settings.base.BaseController;
import app.ui.binding.SwitchRowBinding;
import app.settings.model.ToggleSetting;

import com.dravavia.uca.R;

import kotlin.jvm.internal.Intrinsics;

public final class IncomingRingSignalEnableController extends BaseController {

    /**
     * Null until onCreateView assigns it; each access in onViewCreated throws if it is still null.
     */
    public SwitchRowBinding viewBinding;
    /**
     * Fetched from the inherited store at construction; supplies the enabled values and both
     * ToggleSetting flags.
     */
    public final SettingsViewModel viewModel = store.getOrCreate(SettingsViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated with a null parent and without attaching, so container is not modified here.
        viewBinding = (SwitchRowBinding) DataBindingUtil.inflate(inflater,
                R.layout.controller_incoming_ring_signal_enable, null, false);
        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        SwitchRowBinding switchRowBinding = this.viewBinding;
        if (switchRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The checked state is applied before the listener is attached, so this initial setChecked
        // does not reach SoundSwitchListener.
        switchRowBinding.switchSecond.setChecked(this.viewModel.soundEnabled);
        SwitchRowBinding switchRowBinding2 = this.viewBinding;
        if (switchRowBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        switchRowBinding2.switchSecond.setOnCheckedChangeListener(new SoundSwitchListener(this));
        SwitchRowBinding switchRowBinding3 = this.viewBinding;
        if (switchRowBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The vibration switch follows the same order: state first, then listener.
        switchRowBinding3.switchFirst.setChecked(this.viewModel.vibrationEnabled);
        SwitchRowBinding switchRowBinding4 = this.viewBinding;
        if (switchRowBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        switchRowBinding4.switchFirst.setOnCheckedChangeListener(new VibrationSwitchListener(this));
        // A missing setting counts as off
        ToggleSetting toggleSetting = this.viewModel.soundFlag;
        // isOn() true against isSoundEnabled() false gives true; a null soundFlag against false
        // gives false.
        boolean changed = (toggleSetting == null ? false : toggleSetting.isOn()) != this.viewModel.isSoundEnabled();
        SwitchRowBinding switchRowBinding5 = this.viewBinding;
        if (switchRowBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        CompoundButton soundSwitch = switchRowBinding5.switchSecond;
        ToggleSetting toggleSetting2 = this.viewModel.soundFlag;
        // A null flag leaves the switch with null text.
        soundSwitch.setText(toggleSetting2 == null ? null : toggleSetting2.name);
        SwitchRowBinding switchRowBinding6 = this.viewBinding;
        if (switchRowBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        applyScheduleIcon(switchRowBinding6.switchSecond, changed, true);
        ToggleSetting toggleSetting3 = this.viewModel.vibrationFlag;
        // Vibration uses the same rule with vibrationFlag and isVibrationEnabled().
        boolean changed2 = (toggleSetting3 == null ? false : toggleSetting3.isOn()) != this.viewModel.isVibrationEnabled();
        SwitchRowBinding switchRowBinding7 = this.viewBinding;
        if (switchRowBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        CompoundButton vibrationSwitch = switchRowBinding7.switchFirst;
        ToggleSetting toggleSetting4 = this.viewModel.vibrationFlag;
        vibrationSwitch.setText(toggleSetting4 == null ? null : toggleSetting4.name);
        SwitchRowBinding switchRowBinding8 = this.viewBinding;
        if (switchRowBinding8 != null) {
            applyScheduleIcon(switchRowBinding8.switchFirst, changed2, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    /**
     * Empty; the switches keep their listeners and nothing is saved.
     */
    public void onPause() {
    }

    /**
     * Empty; viewBinding is not cleared here.
     */
    @Override
    public void onDestroyView() {
    }
}
