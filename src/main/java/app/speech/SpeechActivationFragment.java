/*
 * Builds the page that turns speech messages and confidence tones on or off, using the
 * SpeechMessagesViewModel from store. When the view is created, each switch gets its text from a
 * ToggleSetting, its checked state from the view model, and a schedule icon when the setting's on
 * state differs from the view model's enabled state. Its listener is attached last. The activation
 * switch then writes to the live voiceMessageActive value, while the confidence switch writes a
 * plain field.
 */
package app.speech;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import app.settings.base.BaseController;
import app.settings.model.ToggleSetting;
import app.ui.binding.VoiceActiveBindingBase;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dravavia.uca.R;

/**
 * Provides a UI for activating speech messages and confidence tones.
 */
public final class SpeechActivationFragment extends BaseController {
    public VoiceActiveBindingBase binding;
    public final SpeechMessagesViewModel viewModel = store.getOrCreate(SpeechMessagesViewModel.class);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        int initMarker = VoiceActiveBindingBase.DEFAULT_FLAG;
        // Inflated without a parent and not attached; container is only checked for null.
        VoiceActiveBindingBase binding = (VoiceActiveBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.controller_speech_messages_activation, null, false);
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
        VoiceActiveBindingBase voiceActiveBindingBase = this.binding;
        if (voiceActiveBindingBase != null) {
            SwitchMaterial activeSwitch = voiceActiveBindingBase.activeSwitch;
            Boolean d = this.viewModel.voiceMessageActive.getValue();
            // A null live value shows the switch unchecked. The switch is set before its listener
            // is attached, so this initial state is not written back.
            activeSwitch.setChecked(d == null ? false : d);

            CompoundButton switchTextView = voiceActiveBindingBase.activeSwitch;
            ToggleSetting setting = this.viewModel.voiceMessageSetting.getValue();
            // A missing setting leaves the switch text null.
            switchTextView.setText(setting == null ? null : setting.name);

            SwitchMaterial activeSwitch2 = voiceActiveBindingBase.activeSwitch;
            ToggleSetting value = this.viewModel.voiceMessageSetting.getValue();
            // A null setting counts as off, so the icon then shows whenever
            // isVoiceMessageEnabled() returns true.
            applyScheduleIcon(activeSwitch2, (value == null ? false : value.isOn()) != this.viewModel.isVoiceMessageEnabled(), true);

            SwitchMaterial switchView = voiceActiveBindingBase.activeSwitch;
            switchView.setOnCheckedChangeListener(new ActivationSwitchListener(this));

            CompoundButton confidenceSwitch = voiceActiveBindingBase.confidenceSwitch;
            ToggleSetting v = this.viewModel.confidenceTones;
            confidenceSwitch.setText(v == null ? null : v.name);

            SwitchMaterial confidenceSwitch2 = voiceActiveBindingBase.confidenceSwitch;
            // As with the activation switch, the checked state is set before FlagSwitchListener is
            // attached a few lines below.
            confidenceSwitch2.setChecked(this.viewModel.confidenceTonesEnabled);

            SwitchMaterial confidenceSwitch3 = voiceActiveBindingBase.confidenceSwitch;
            ToggleSetting toggleSetting = this.viewModel.confidenceTones;
            // The same comparison for tones: a null confidenceTones setting counts as off against
            // isConfidenceTonesSet().
            applyScheduleIcon(confidenceSwitch3, (toggleSetting == null ? false : toggleSetting.isOn()) != this.viewModel.isConfidenceTonesSet(), true);
            voiceActiveBindingBase.confidenceSwitch.setOnCheckedChangeListener(new FlagSwitchListener(this));
            return;
        }
        // Reached when onViewCreated runs before onCreateView has stored the binding.
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
    }

    @Override
    public void onDestroyView() {
    }
}
