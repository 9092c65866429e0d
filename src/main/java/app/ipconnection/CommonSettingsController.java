/*
 * Shows, edits and saves a unit's common settings: speaker volume, speech-message language, time
 * zone, APN, callback number and one address shared by several address settings. onViewCreated
 * asks UnitSettingsManager for the current unit's settings, and handleResult takes only the reply
 * tagged with the latest request id, loads it into the shared UnitSettings view model and fills
 * the form. Each field keeps an original value and a working value, and hasChanges compares the
 * two to enable the save button and to guard the back action. saveChanges writes only the values
 * that really differ into the view model's changedValues and starts a sync. onCreateView must run
 * first, because every later method uses binding.
 */
package app.ipconnection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.ui.binding.ReportFormHolder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ServerAPISendResult;

import java.util.Collections;
import java.util.List;

/**
 * CommonSettingsController
 * Controller for the unit's common settings.
 */
public class CommonSettingsController extends UnitSettingsController {

    /**
     * Set only by onCreateView; every other method uses it without a null check, so none of them
     * may run before the view exists.
     */
    public ReportFormHolder binding;
    /**
     * Working copy of the shared address, refreshed from the input field by hasChanges and
     * compared against originalAddress.
     */
    public String address;
    /**
     * Both volume fields stay at -1 until handleResult copies the unit's speaker volume into them,
     * so equal values mean the volume is unchanged.
     */
    public int originalVolume = -1;
    public int currentVolume = -1;
    public String originalAddress = "";

    /**
     * Language and time zone follow the same original/working pattern as the volume and are
     * compared with equals, so they start as empty strings.
     */
    public String originalLanguage = "";
    public String language = "";

    public String originalTimezone = "";
    public String timezone = "";


    /**
     * Re-evaluates the whole form on every edit of the fields it is attached to, so the save
     * button tracks whether anything differs from the loaded values.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // nothing
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setSaveEnabled(hasChanges());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // nothing
        }
    };
    /**
     * Taken from the shared store, so the controller and anything else that asks for UnitSettings
     * work on the same loaded settings and changedValues map.
     */
    public final UnitSettings viewModel = store.getOrCreate(UnitSettings.class);

    public CommonSettingsController() {
        super();
        // The prefix is set before observeViewModel is called.
        setSettingsPrefix("COMMON_SETTINGS_");
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, and the root is later cast to ConstraintLayout, so the
        // layout's root element must be one.
        View view = inflater.inflate(R.layout.controller_common_settings, null, false);
        AutoCompleteTextView actvSpeechMessagesLanguage = view.findViewById(R.id.actv_speech_messages_language);
        AutoCompleteTextView actvTimezone = view.findViewById(R.id.actv_timezone);
        FloatingActionButton btnContinue = view.findViewById(R.id.btn_continue);
        ConstraintLayout cc_1 = view.findViewById(R.id.cc_1);
        ConstraintLayout cc_2 = view.findViewById(R.id.cc_2);
        ConstraintLayout ccCommonSettings = view.findViewById(R.id.cc_common_settings);
        TextProgress pbLoading = view.findViewById(R.id.pb_loading);
        Slider sSpeakerVolume = view.findViewById(R.id.s_speakerVolume);
        TextInputEditText tietApn = view.findViewById(R.id.tiet_apn);
        TextInputEditText tietCallbackPhoneNumber = view.findViewById(R.id.tiet_callback_phone_number);
        TextInputEditText tietMainAlarmCode = view.findViewById(R.id.tiet_main_alarm_code);
        TextInputLayout tilApn = view.findViewById(R.id.til_apn);
        TextInputLayout tilCallbackPhoneNumber = view.findViewById(R.id.til_callback_phone_number);
        TextInputLayout tilMainAlarmCode = view.findViewById(R.id.til_main_alarm_code);
        TextInputLayout tilSpeechMessagesLanguage = view.findViewById(R.id.til_speech_messages_language);
        TextInputLayout tilTimezone = view.findViewById(R.id.til_timezone);
        TextView tvCurrentSpeakerVolume = view.findViewById(R.id.tv_current_speaker_volume);
        TextView tvSpeakerVolumeTitle = view.findViewById(R.id.tv_speaker_volume_title);
        View vSpace1 = view.findViewById(R.id.v_space_1);
        View vSpace2 = view.findViewById(R.id.v_space_2);
        // The views are checked in a fixed order, and the id of the first missing one is kept for
        // the error message.
        int id;
        if (actvSpeechMessagesLanguage == null) {
            id = R.id.actv_speech_messages_language;
        } else if (actvTimezone == null) {
            id = R.id.actv_timezone;
        } else if (btnContinue == null) {
            id = R.id.btn_continue;
        } else if (cc_1 == null) {
            id = R.id.cc_1;
        } else if (cc_2 == null) {
            id = R.id.cc_2;
        } else if (ccCommonSettings == null) {
            id = R.id.cc_common_settings;
        } else if (pbLoading == null) {
            id = R.id.pb_loading;
        } else if (sSpeakerVolume == null) {
            id = R.id.s_speakerVolume;
        } else if (tietApn == null) {
            id = R.id.tiet_apn;
        } else if (tietCallbackPhoneNumber == null) {
            id = R.id.tiet_callback_phone_number;
        } else if (tietMainAlarmCode == null) {
            id = R.id.tiet_main_alarm_code;
        } else if (tilApn == null) {
            id = R.id.til_apn;
        } else if (tilCallbackPhoneNumber == null) {
            id = R.id.til_callback_phone_number;
        } else if (tilMainAlarmCode == null) {
            id = R.id.til_main_alarm_code;
        } else if (tilSpeechMessagesLanguage == null) {
            id = R.id.til_speech_messages_language;
        } else if (tilTimezone == null) {
            id = R.id.til_timezone;
        } else if (tvCurrentSpeakerVolume == null) {
            id = R.id.tv_current_speaker_volume;
        } else if (tvSpeakerVolumeTitle == null) {
            id = R.id.tv_speaker_volume_title;
        } else if (vSpace1 == null) {
            id = R.id.v_space_1;
        } else if (vSpace2 == null) {
            id = R.id.v_space_2;
        } else {
            // The root view is passed twice, once as the root and once in the slot after the
            // common-settings container.
            binding = new ReportFormHolder((ConstraintLayout) view, actvSpeechMessagesLanguage, actvTimezone, btnContinue, cc_1, cc_2, ccCommonSettings, (ConstraintLayout) view, pbLoading, sSpeakerVolume, tietApn, tietCallbackPhoneNumber, tietMainAlarmCode, tilApn, tilCallbackPhoneNumber, tilMainAlarmCode, tilSpeechMessagesLanguage, tilTimezone, tvCurrentSpeakerVolume, tvSpeakerVolumeTitle, vSpace1, vSpace2);
            return (ConstraintLayout) view;
        }
        // Reached only when some lookup failed; the message carries the resource name of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // The progress indicator stays visible until handleResult has filled the form.
        showProgress(true, TextProgress.ProgressType.RECEIVING);

        // lock drawer
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        // request the data from the backend
        int currentUnit = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        // The new request id is what handleResult later compares against lastRequestId to drop
        // stale replies.
        String cmd = nextRequestId();
        UnitSettingsManager.fetchSettings(currentUnit, false, false, cmd);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot snapshot) {
        // fetchSettings is an async operation, so make sure it is the response to the latest request
        if (snapshot == null || !snapshot.command.equals(lastRequestId)) {
            return;
        }

        // Must come first, because every getter and config field read below reflects the snapshot
        // loaded here.
        viewModel.load(snapshot.settings);

        // toolbar title
        getToolbar().setTitle(R.string.common_settings);

        // speaker volume
        originalVolume = currentVolume = viewModel.getSpeakerVolume();
        // Label falls back from the list setting's display name to the range setting's name, and
        // is null when neither exists.
        binding.subtitleText.setText(viewModel.config.speakerVolume == null ? viewModel.config.defaultSpeakerVolume == null ? null : viewModel.config.defaultSpeakerVolume.name : viewModel.config.speakerVolume.displayName);
        // Flags the label when the loaded volume differs from the value that getSpeakerVolumeValue
        // reports.
        applyScheduleIcon(binding.subtitleText, currentVolume != viewModel.getSpeakerVolumeValue(), false);
        FocusChangeListener focusChangeListener = new FocusChangeListener(this);

        binding.titleText.setText(String.valueOf(originalVolume));

        // the slider range comes from the list of valid values, else from the range setting
        int minVolume = 0;
        List<String> minVolumeNames = viewModel.config.speakerVolume != null ? viewModel.config.speakerVolume.getItemNames() : null;
        if (minVolumeNames != null && !minVolumeNames.isEmpty()) {
            // The item names must be numeric; for names "0" to "7" the slider runs from 0 to 7,
            // and a non-numeric first name throws NumberFormatException.
            minVolume = Integer.parseInt(minVolumeNames.get(0));
        } else if (viewModel.config.defaultSpeakerVolume != null && viewModel.config.defaultSpeakerVolume.minValue != null) {
            minVolume = (int) viewModel.config.defaultSpeakerVolume.minValue.longValue();
        }
        binding.volumeSlider.setValueFrom(minVolume);
        int maxVolume = 0;
        List<String> maxVolumeNames = viewModel.config.speakerVolume != null ? viewModel.config.speakerVolume.getItemNames() : null;
        if (maxVolumeNames != null && !maxVolumeNames.isEmpty()) {
            // Uses the last item name as the upper bound, so the list is expected to be in
            // ascending order.
            maxVolume = Integer.parseInt(maxVolumeNames.get(maxVolumeNames.size() - 1));
        } else if (viewModel.config.defaultSpeakerVolume != null && viewModel.config.defaultSpeakerVolume.maxValue != null) {
            maxVolume = (int) viewModel.config.defaultSpeakerVolume.maxValue.longValue();
        }
        binding.volumeSlider.setValueTo(maxVolume);
        // The value is set only after both bounds, so it is checked against the range that was
        // just set.
        binding.volumeSlider.setValue(originalVolume);
        // The change listener is added after the initial value, so loading does not register as a
        // user change.
        binding.volumeSlider.addOnChangeListener(new SliderValueListener(this));
        binding.volumeSlider.setOnFocusChangeListener(focusChangeListener);

        // language
        originalLanguage = language = viewModel.getLanguage();
        // An absent language setting gives an empty suggestion list instead of null.
        List<String> languages = viewModel.config.language != null ?
                viewModel.config.language.getItemNames() :
                Collections.<String>emptyList();
        binding.addressLayout.setHint(viewModel.config.language == null ? null : viewModel.config.language.displayName);
        binding.customerDropdown.setText(originalLanguage);
        binding.customerDropdown.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, languages));
        binding.customerDropdown.setOnFocusChangeListener(focusChangeListener);
        // The watcher is attached after setText, so filling in the loaded value does not trigger
        // hasChanges.
        binding.customerDropdown.addTextChangedListener(textWatcher);

        // timezone
        originalTimezone = timezone = viewModel.getTimeZone();
        List<String> timeZones = viewModel.config.timeZone != null ?
                viewModel.config.timeZone.getItemNames() :
                Collections.<String>emptyList();
        binding.notesLayout.setHint(viewModel.config.timeZone == null ? null : viewModel.config.timeZone.displayName);
        binding.districtDropdown.setText(originalTimezone);
        binding.districtDropdown.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, timeZones));
        binding.districtDropdown.setOnFocusChangeListener(focusChangeListener);
        binding.districtDropdown.addTextChangedListener(textWatcher);

        // local network settings
        binding.nameLayout.setHint(viewModel.config.apn == null ? null : viewModel.config.apn.name);
        binding.nameInput.setText(viewModel.getApn());
        binding.nameInput.setOnFocusChangeListener(focusChangeListener);
        // The callback field's hint is the setting's current value rather than a label.
        binding.phoneLayout.setHint(viewModel.getCallbackNumberValue());
        binding.phoneInput.setText(viewModel.getCallbackNumber());
        binding.phoneInput.setOnFocusChangeListener(focusChangeListener);

        // physical address
        String addressA = viewModel.commonValue(viewModel.config.analogGsmChilds);
        String addressB = viewModel.commonValue(viewModel.config.gprsIpChilds);
        String addressC = addressA;
        String addressD = addressA;
        // On products other than Lifeline Digital, C and D just copy A, so only the two child
        // groups decide.
        if (ProdInfo.isSelectedLifelineDigital()) {
            addressC = viewModel.getAlarmCodeOrDefault("Address a");
            addressD = viewModel.getAlarmCodeOrDefault("Address b");
        }

        // keep the address only if it is consistent across the board
        if (addressA == null || !addressA.equals(addressB) || !addressA.equals(addressC) || !addressA.equals(addressD)) {
            // For example, A, B and C all equal to 1234 but D equal to 1235 gives an empty field.
            addressA = "";
        }

        // save the address and add the text change listener
        originalAddress = address = addressA;
        binding.emailInput.setText(addressA);
        binding.emailInput.addTextChangedListener(textWatcher);
        // The click listener is attached for each loaded snapshot.
        binding.searchFab.setOnClickListener(new ControlClickListener(this));

        // hide the fields that the selected product does not support
        if (!ProdInfo.isSelectedCarelineOrLifelineDigital()) {
            binding.notesLayout.setVisibility(View.GONE);
            binding.emailLayout.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        } else if (!ProdInfo.isSelectedLifelineDigital()) {
            binding.notesLayout.setVisibility(View.GONE);
            binding.addressLayout.setVisibility(View.GONE);
            binding.filterLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
        }

        // disable the save button until the user makes a change
        setSaveEnabled(false);

        // Hidden only once every field is filled and the save button is disabled.
        showProgress(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public void showUpdateResult(ServerAPISendResult serverAPISendResult) {
        // The progress indicator is hidden before the base class presents the result.
        showProgress(false, TextProgress.ProgressType.NONE);
        super.showUpdateResult(serverAPISendResult);
    }

    @Override
    public void onSettingsLoaded() {
        // If the controller is busy, the indicator is hidden again right away and nothing is
        // saved.
        showProgress(true, TextProgress.ProgressType.SENDING);

        if (!isBusy()) {
            saveChanges();
        } else {
            showProgress(false, TextProgress.ProgressType.NONE);
        }
    }

    // PRAGMA MARK - Life Cycle

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onLeave() {
        // Saves without checking hasChanges; saveChanges itself skips unchanged values, but it
        // always starts a sync.
        saveChanges();
    }

    @Override
    public boolean handleBack() {
        // check the parent
        if (super.handleBack()) {
            return true;
        }

        // check for changes
        if (hasChanges()) {
            // Any unsaved edit keeps the user on the screen and shows a dialog instead of going
            // back.
            showInfoDialog(getActivity(), R.string.common_settings_back_dialog_title);
            return true;
        }

        return false;
    }

    public void onPause() {
        // nothing
    }

    public final void saveChanges() {
        // save the speaker volume only if it changed and it makes sense
        if (currentVolume != originalVolume) {
            ArraySetting speakerVolume;
            // Also compares against the model's current value, so a volume moved and then returned
            // to the stored value writes nothing.
            if ((speakerVolume = viewModel.config.speakerVolume) != null && currentVolume != viewModel.getSpeakerVolume()) {
                speakerVolume.setValueFromName(String.valueOf(currentVolume));
                viewModel.changedValues.put(speakerVolume.id, speakerVolume.value);
            }

            RangeSetting defaultSpeakerVolume;
            // Units can hold a range-based volume as well; when both settings exist, each gets the
            // same number.
            if ((defaultSpeakerVolume = viewModel.config.defaultSpeakerVolume) != null && currentVolume != viewModel.getSpeakerVolume()) {
                defaultSpeakerVolume.value = String.valueOf(currentVolume);
                viewModel.changedValues.put(defaultSpeakerVolume.id, defaultSpeakerVolume.value);
            }
        }

        // address
        if (address != null && !address.equals(originalAddress)) {
            // A non-empty address is marked on a child group only when it differs from that
            // group's common value, or from its raw value when the common value is null.
            if (address.length() > 0) {
                String gprsIpAddress = viewModel.commonValue(viewModel.config.gprsIpChilds);
                if (!address.equals(gprsIpAddress == null ? viewModel.commonRawValue(viewModel.config.gprsIpChilds) : gprsIpAddress)) {
                    viewModel.markChanged(address, viewModel.config.gprsIpChilds);
                }
            }
            if (address.length() > 0) {
                String analogGsmAddress = viewModel.commonValue(viewModel.config.analogGsmChilds);
                if (!address.equals(analogGsmAddress == null ? viewModel.commonRawValue(viewModel.config.analogGsmChilds) : analogGsmAddress)) {
                    viewModel.markChanged(address, viewModel.config.analogGsmChilds);
                }
            }
            // The two alarm-code entries are set whenever the address changed, including when it
            // is empty.
            viewModel.setAlarmCode("Address a", address);
            viewModel.setAlarmCode("Address b", address);
        }
        // language
        if (!language.equals(originalLanguage)) {
            ArraySetting languageSetting = viewModel.config.language;
            // setValueFromName maps the chosen name to the setting's stored value, and that value
            // is what goes into changedValues.
            if (languageSetting != null && !language.equals(viewModel.getLanguage())) {
                languageSetting.setValueFromName(language);
                viewModel.changedValues.put(languageSetting.id, languageSetting.value);
            }
        }
        // timezone
        if (!timezone.equals(originalTimezone)) {
            ArraySetting timeZoneSetting = viewModel.config.timeZone;
            if (timeZoneSetting != null && !timezone.equals(viewModel.getTimeZone())) {
                timeZoneSetting.setValueFromName(timezone);
                viewModel.changedValues.put(timeZoneSetting.id, timeZoneSetting.value);
            }
        }

        // save
        binding.searchFab.setAlpha(0.5f);
        // Marks a sync in progress before the view model starts saving under a new sync id.
        sending = true;
        viewModel.saveChanges(nextSyncId());
    }

    public final void setSaveEnabled(boolean enabled) {
        // change the opacity of disable the save button
        binding.searchFab.setEnabled(enabled);
        binding.searchFab.setAlpha(enabled ? 0.9f : 0.5f);
    }

    public final boolean hasChanges() {
        // safely decode the address
        TextInputEditText tiedRdlistSearch = binding.emailInput;
        // An emptied field leaves the previous non-empty value in place, so clearing a field does
        // not by itself count as a change.
        if (tiedRdlistSearch.getText() != null && tiedRdlistSearch.getText().length() > 0) {
            this.address = tiedRdlistSearch.getText().toString();
        }

        // safely decode the timezone
        AutoCompleteTextView actvAppProfile = binding.districtDropdown;
        if (actvAppProfile.getText() != null && actvAppProfile.getText().length() > 0) {
            this.timezone = actvAppProfile.getText().toString();
        }

        // safely decode the language
        AutoCompleteTextView actvCustomer = binding.customerDropdown;
        if (actvCustomer.getText() != null && actvCustomer.getText().length() > 0) {
            this.language = actvCustomer.getText().toString();
        }

        // Any one of the four differences is enough; for example, only moving the volume from 5 to
        // 6 returns true.
        return (this.address != null && !this.address.equals(this.originalAddress)
                || currentVolume != originalVolume || !language.equals(this.originalLanguage) || !this.timezone.equals(this.originalTimezone));
    }

    public final void showProgress(boolean isProgress, TextProgress.ProgressType type) {
        // The progress bar and the save button or result area are shown in turn, never together.
        binding.progressBar.setType(type);
        binding.progressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
        binding.searchFab.setVisibility(isProgress ? View.GONE : View.VISIBLE);
        binding.resultLayout.setVisibility(isProgress ? View.GONE : View.VISIBLE);
    }
}
