/*
 * Builds the screen for editing one configured call and keeps it in step with the settings of
 * `viewModel.selectedCall`. `onCreateView` inflates the layout, checks that each required view
 * exists and packs them all into `binding`. `onViewCreated` then fills every row from its setting,
 * shows or hides rows by `hasSetting` and by call type through `updateCallType`, and wires the
 * apply button. `hasChanges` compares the visible widgets with the settings and drives both the
 * apply button and the back confirmation. On apply, only changed fields are written back to their
 * settings and recorded as id/value pairs in `viewModel.changedValues`, after which the controller
 * pops itself.
 */
package app.alarm.sequence;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.alarm.settings.binding.CallDetailsBinding;
import app.products.AnalyticsConfig;
import app.settings.model.ArraySetting;
import app.settings.model.BaseSetting;
import app.settings.model.RangeSetting;
import app.ui.BackConfirmDialog;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;

import java.util.Arrays;
import java.util.List;

/**
 * Controller for the details of a configured call.
 */
public class CallDetailsController extends BaseController {

    /**
     * Fetched from the controller's store in the constructor. `selectedCall` is the source of
     * every field shown here, and `changedValues` receives the id and new value of each setting
     * changed on apply.
     */
    public final CallConfigViewModel viewModel;

    /**
     * Assigned only in `onCreateView`. Every other method here dereferences it, so they are only
     * valid after the view has been created.
     */
    public CallDetailsBinding binding;

    /**
     * Created lazily by the first `setupSpinner` call that finds an activity, then shared by every
     * spinner set up afterwards. `onDestroyView(View)` detaches it from each spinner again.
     */
    public Spinner2.OnItemSelectedListener spinnerListener;

    /**
     * Constructor that initializes the viewModel.
     */
    public CallDetailsController() {
        super();
        // Taking the view model in the constructor lets the field be final and ready before any
        // view callback runs.
        viewModel = store.getOrCreate(CallConfigViewModel.class);
    }

    /**
     * Nothing is refreshed on resume; the fields are filled only once, in `onViewCreated`.
     */
    public void onResume() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent and not attached. The root is later cast to `ConstraintLayout`,
        // so the layout's top element must be one or a `ClassCastException` follows.
        View rootView = inflater.inflate(R.layout.controller_call_details, null, false);

        // Each required view follows the same pattern: look it up, and if it is absent throw the
        // exception built by `missingView`. This fails fast at creation instead of later in
        // `onViewCreated`.
        ConstraintLayout applyPanel = (ConstraintLayout) rootView.findViewById(R.id.apply_panel);
        if (applyPanel == null) {
            throw missingView(rootView, R.id.apply_panel);
        }
        Button applyButton = (Button) rootView.findViewById(R.id.btn_continue);
        if (applyButton == null) {
            throw missingView(rootView, R.id.btn_continue);
        }
        // The root is reused twice in the binding: once as the binding root and once as a named
        // layout field.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        EditText alarmCodeEdit = (EditText) rootView.findViewById(R.id.edt_alarmcode);
        if (alarmCodeEdit == null) {
            throw missingView(rootView, R.id.edt_alarmcode);
        }
        EditText addressEdit = (EditText) rootView.findViewById(R.id.edt_info);
        if (addressEdit == null) {
            throw missingView(rootView, R.id.edt_info);
        }
        EditText attemptsEdit = (EditText) rootView.findViewById(R.id.edt_noof_attempts);
        if (attemptsEdit == null) {
            throw missingView(rootView, R.id.edt_noof_attempts);
        }
        EditText unitIdEdit = (EditText) rootView.findViewById(R.id.edt_unit_id);
        if (unitIdEdit == null) {
            throw missingView(rootView, R.id.edt_unit_id);
        }
        // optional view
        Guideline guideline = (Guideline) rootView.findViewById(R.id.guideline);
        // The guideline above is the one view here that is looked up without a check, so it may be
        // null in the binding.
        ImageView callTypeImage = (ImageView) rootView.findViewById(R.id.img_call_type);
        if (callTypeImage == null) {
            throw missingView(rootView, R.id.img_call_type);
        }
        LinearLayout imageLayout = (LinearLayout) rootView.findViewById(R.id.ll_img);
        if (imageLayout == null) {
            throw missingView(rootView, R.id.ll_img);
        }
        TextProgress progressBar = (TextProgress) rootView.findViewById(R.id.pb_loading);
        if (progressBar == null) {
            throw missingView(rootView, R.id.pb_loading);
        }
        ConstraintLayout detailsPanel = (ConstraintLayout) rootView.findViewById(R.id.pnl_details);
        if (detailsPanel == null) {
            throw missingView(rootView, R.id.pnl_details);
        }
        ConstraintLayout infoPanel = (ConstraintLayout) rootView.findViewById(R.id.pnl_info);
        if (infoPanel == null) {
            throw missingView(rootView, R.id.pnl_info);
        }
        ConstraintLayout normalPanel = (ConstraintLayout) rootView.findViewById(R.id.pnl_normal);
        if (normalPanel == null) {
            throw missingView(rootView, R.id.pnl_normal);
        }
        Spinner2 callMethodSpinner = (Spinner2) rootView.findViewById(R.id.spn_call_method);
        if (callMethodSpinner == null) {
            throw missingView(rootView, R.id.spn_call_method);
        }
        Spinner2 callTypeSpinner = (Spinner2) rootView.findViewById(R.id.spn_call_type);
        if (callTypeSpinner == null) {
            throw missingView(rootView, R.id.spn_call_type);
        }
        Spinner2 connectionTypeSpinner = (Spinner2) rootView.findViewById(R.id.spn_connection_type);
        if (connectionTypeSpinner == null) {
            throw missingView(rootView, R.id.spn_connection_type);
        }
        Spinner2 ipacsGsmCallMethodSpinner = (Spinner2) rootView.findViewById(R.id.spn_ipacs_gsm_call_method);
        if (ipacsGsmCallMethodSpinner == null) {
            throw missingView(rootView, R.id.spn_ipacs_gsm_call_method);
        }
        // optional views
        Spinner2 sipAccountSpinner = (Spinner2) rootView.findViewById(R.id.spn_sip_account);
        // Neither the SIP account spinner nor the speech method spinner is checked, so either can
        // be null in the binding when the layout lacks it.
        Spinner2 speechMethodSpinner = (Spinner2) rootView.findViewById(R.id.spn_speech_method);
        Spinner2 protocolSpinner = (Spinner2) rootView.findViewById(R.id.spn_supported_protocol);
        if (protocolSpinner == null) {
            throw missingView(rootView, R.id.spn_supported_protocol);
        }
        TextView addressHeader = (TextView) rootView.findViewById(R.id.txt_address_header);
        if (addressHeader == null) {
            throw missingView(rootView, R.id.txt_address_header);
        }
        TextView alarmCodeHeader = (TextView) rootView.findViewById(R.id.txt_alarmcode_header);
        if (alarmCodeHeader == null) {
            throw missingView(rootView, R.id.txt_alarmcode_header);
        }
        TextView callMethodHeader = (TextView) rootView.findViewById(R.id.txt_call_method_header);
        if (callMethodHeader == null) {
            throw missingView(rootView, R.id.txt_call_method_header);
        }
        TextView connectionHeader = (TextView) rootView.findViewById(R.id.txt_connection_header);
        if (connectionHeader == null) {
            throw missingView(rootView, R.id.txt_connection_header);
        }
        TextView ipacsHeader = (TextView) rootView.findViewById(R.id.txt_ipacs_header);
        if (ipacsHeader == null) {
            throw missingView(rootView, R.id.txt_ipacs_header);
        }
        TextView attemptsHeader = (TextView) rootView.findViewById(R.id.txt_noofattempts_header);
        if (attemptsHeader == null) {
            throw missingView(rootView, R.id.txt_noofattempts_header);
        }
        // optional views
        TextView sipAccountHeader = (TextView) rootView.findViewById(R.id.txt_sip_account_header);
        // As with the spinners above, the SIP account and speech method headers are looked up
        // without a check and may be null.
        TextView speechMethodHeader = (TextView) rootView.findViewById(R.id.txt_speech_method_header);
        TextView protocolHeader = (TextView) rootView.findViewById(R.id.txt_supported_header);
        if (protocolHeader == null) {
            throw missingView(rootView, R.id.txt_supported_header);
        }
        TextView typeHeader = (TextView) rootView.findViewById(R.id.txt_type_header);
        if (typeHeader == null) {
            throw missingView(rootView, R.id.txt_type_header);
        }
        TextView unitIdHeader = (TextView) rootView.findViewById(R.id.txt_unit_id);
        if (unitIdHeader == null) {
            throw missingView(rootView, R.id.txt_unit_id);
        }

        // Arguments are positional, so their order must match the `CallDetailsBinding` constructor
        // exactly; a swap of two views of the same type would compile but bind the wrong widget.
        binding = new CallDetailsBinding(rootLayout, applyPanel, applyButton,
                rootLayout, alarmCodeEdit, addressEdit, attemptsEdit, unitIdEdit,
                guideline, callTypeImage, imageLayout, progressBar,
                detailsPanel, infoPanel, normalPanel, callMethodSpinner,
                callTypeSpinner, connectionTypeSpinner, ipacsGsmCallMethodSpinner, sipAccountSpinner,
                speechMethodSpinner, protocolSpinner, addressHeader, alarmCodeHeader, callMethodHeader,
                connectionHeader, ipacsHeader, attemptsHeader, sipAccountHeader, speechMethodHeader,
                protocolHeader, typeHeader, unitIdHeader);
        // The same root view that was cast above is what the caller attaches.
        return rootLayout;
    }

    /**
     * Builds the exception thrown when a required view is missing from the layout.
     */
    private static NullPointerException missingView(View rootView, int id) {
        // `getResourceName` gives the readable `package:type/entry` name for the id, so the
        // message names the missing view rather than a raw number.
        String resourceName = rootView.getResources().getResourceName(id);
        // The exception is returned rather than thrown, so each caller writes `throw
        // missingView(...)` and the stack trace points at the failed lookup in `onCreateView`.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view) {
        // The base class runs first so the toolbar and host are ready before they are configured
        // below.
        super.onViewCreated(view);

        // read but not used
        int configValue = AnalyticsConfig.DEFAULT_VALUE;

        getToolbar().setVisibility(View.VISIBLE);

        // Shows a back arrow; pressing back goes through `handleBack`, which may ask for
        // confirmation.
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        // Set destination name in toolbar
        String callName = viewModel.selectedCall.name;
        // Only the ten exact names "Destination 1" to "Destination 10" map to localized title
        // strings. Any other name, such as one with different case or spacing, falls through to
        // `displayName`. A switch on a String calls `hashCode`, so `selectedCall.name` must not be
        // null.
        switch (callName) {
            case "Destination 1":
                getToolbar().setTitle(R.string.destination_1_txt);
                break;
            case "Destination 2":
                getToolbar().setTitle(R.string.destination_2_txt);
                break;
            case "Destination 3":
                getToolbar().setTitle(R.string.destination_3_txt);
                break;
            case "Destination 4":
                getToolbar().setTitle(R.string.destination_4_txt);
                break;
            case "Destination 5":
                getToolbar().setTitle(R.string.destination_5_txt);
                break;
            case "Destination 6":
                getToolbar().setTitle(R.string.destination_6_txt);
                break;
            case "Destination 7":
                getToolbar().setTitle(R.string.destination_7_txt);
                break;
            case "Destination 8":
                getToolbar().setTitle(R.string.destination_8_txt);
                break;
            case "Destination 9":
                getToolbar().setTitle(R.string.destination_9_txt);
                break;
            case "Destination 10":
                getToolbar().setTitle(R.string.destination_10_txt);
                break;
            default:
                getToolbar().setTitle(viewModel.selectedCall.displayName);
        }

        /* ----- Configure Unit ID (conditional visibility) ----- */
        if (viewModel.selectedCall.hasSetting("unit_id")) {
            // The unit ID row appears only when the call has that setting. It is filled from the
            // raw `value`, and both `hasChanges` and the apply handler compare against that same
            // raw value.
            binding.unitIdHeader.setVisibility(View.VISIBLE);
            binding.unitIdEdit.setVisibility(View.VISIBLE);
            binding.unitIdEdit.setText(viewModel.selectedCall.unitId.value);
        } else {
            binding.unitIdHeader.setVisibility(View.GONE);
            binding.unitIdEdit.setVisibility(View.GONE);
        }

        /* ----- Configure Call Type (fixed value or dropdown) ----- */
        if (viewModel.selectedCall.callTypeSelected) {
            // When the call type is already fixed, the type row is hidden. Because `hasChanges`
            // and the apply handler test spinner visibility, a hidden type spinner is never read
            // or saved.
            binding.typeHeader.setVisibility(View.GONE);
            binding.callTypeSpinner.setVisibility(View.GONE);
        } else {
            binding.typeHeader.setVisibility(View.VISIBLE);
            // The type header is reused to show the setting's display name as its label.
            binding.typeHeader.setText(viewModel.selectedCall.callType.displayName);

            binding.callTypeSpinner.setVisibility(View.VISIBLE);
            // The spinner shows localized names from the `call_types` array.
            // `CallTypeMapper.toCallTypeName` turns the stored value into such a name so that
            // `indexOf` can find it; if no entry matches, `indexOf` gives -1, and that index is
            // passed on as is.
            List<String> callTypeList = Arrays.asList(MainApplication.resources.getStringArray(R.array.call_types));
            String currentCallType = viewModel.selectedCall.callType.value;
            String callTypeName = CallTypeMapper.toCallTypeName(currentCallType);
            int index = callTypeList.indexOf(callTypeName);
            setupSpinner(binding.callTypeSpinner, callTypeList, index);
        }

        /* ----- Configure Voice Call Method (spinner) ----- */
        if (viewModel.selectedCall.hasSetting("voice_call_method")) {
            ArraySetting voiceCallMethodSetting = viewModel.selectedCall.voiceCallMethod;
            // The effective display form is what gets translated to a localized spinner entry and
            // later compared for the schedule icon.
            String currentVoiceCallMethod = voiceCallMethodSetting.getEffectiveDisplay();

            List<String> callMethodList = Arrays.asList(MainApplication.resources.getStringArray(R.array.voice_call_methods));
            int voiceCallNameIndex = 0;
            String voiceCallName = currentVoiceCallMethod;
            // Translation is by position: a match at index i in
            // `CallTypeMapper.VOICE_CALL_METHODS` selects entry i of the `voice_call_methods`
            // array. Both arrays must therefore list the methods in the same order. With no match,
            // the raw text is kept and may not be found in the list.
            for (String method : CallTypeMapper.VOICE_CALL_METHODS) {
                if (currentVoiceCallMethod.equals(method)) {
                    voiceCallName = MainApplication.resources.getStringArray(R.array.voice_call_methods)[voiceCallNameIndex];
                    break;
                }
                voiceCallNameIndex++;
            }
            int index = callMethodList.indexOf(voiceCallName);
            setupSpinner(binding.callMethodSpinner, callMethodList, index);
            binding.callMethodHeader.setVisibility(View.VISIBLE);
            binding.callMethodHeader.setText(voiceCallMethodSetting.displayName);
            // The middle argument is true when the setting's display value differs from its
            // effective display form. Every call in this controller passes false as the last
            // argument.
            applyScheduleIcon(binding.callMethodHeader,
                    !voiceCallMethodSetting.getDisplayValue().equals(currentVoiceCallMethod),
                    false);
            binding.callMethodSpinner.setVisibility(View.VISIBLE);
        } else {
            binding.callMethodHeader.setVisibility(View.GONE);
            binding.callMethodSpinner.setVisibility(View.GONE);
        }

        /* ----- Configure Protocol/Channel (spinner) ----- */
        if (viewModel.selectedCall.hasSetting("protocol")) {
            ArraySetting protocolSetting = viewModel.selectedCall.protocol;
            String currentProtocol = protocolSetting.getEffectiveDisplay();

            // Protocol entries come straight from the setting's own item names, so no mapper is
            // needed. The selected index is the position of the effective value. With no protocol
            // setting there is no else branch, so the row keeps whatever visibility the layout
            // gives it.
            List<String> protocolList = protocolSetting.getItemNames();
            int index = protocolSetting.getItemPosition(protocolSetting.getEffectiveValue());
            setupSpinner(binding.protocolSpinner, protocolList, index);
            binding.protocolHeader.setText(protocolSetting.displayName);
            applyScheduleIcon(binding.protocolHeader,
                    !protocolSetting.getDisplayValue().equals(currentProtocol),
                    false);
        }

        /* ----- Configure Connection Type (spinner) ----- */
        if (viewModel.selectedCall.hasSetting("connection_type")) {
            ArraySetting connectionTypeSetting = viewModel.selectedCall.connectionType;
            String currentConnectionType = connectionTypeSetting.getEffectiveDisplay();

            List<String> connectionTypeList = connectionTypeSetting.getItemNames();
            // Same scheme as the protocol: the setting's own item names, with the selection taken
            // from the position of the effective value.
            int index = connectionTypeSetting.getItemPosition(connectionTypeSetting.getEffectiveValue());
            setupSpinner(binding.connectionTypeSpinner, connectionTypeList, index);
            binding.connectionHeader.setText(connectionTypeSetting.displayName);
            applyScheduleIcon(binding.connectionHeader,
                    !connectionTypeSetting.getDisplayValue().equals(currentConnectionType),
                    false);
        } else {
            // Hiding both widgets also removes connection type from `hasChanges` and from the
            // apply handler, which both test visibility.
            binding.connectionHeader.setVisibility(View.GONE);
            binding.connectionTypeSpinner.setVisibility(View.GONE);
        }

        /* ----- Configure IPACS GSM Call Method ----- */
        if (viewModel.selectedCall.hasSetting("gsm_call_method")) {
            ArraySetting gsmCallMethodSetting = viewModel.selectedCall.gsmCallMethod;
            // This unchanged copy is kept for the schedule-icon comparison below, because
            // `currentGsmMethodName` is replaced by its localized form in the loop.
            String currentGsmMethod = gsmCallMethodSetting.getEffectiveDisplay();

            List<String> gsmMethodList = Arrays.asList(MainApplication.resources.getStringArray(R.array.ipacs_gsm_call_methods));
            String currentGsmMethodName = gsmCallMethodSetting.getEffectiveDisplay();
            int i = 0;
            // Same positional translation as for voice call methods:
            // `CallTypeMapper.IPACS_GSM_CALL_METHODS` and the `ipacs_gsm_call_methods` array must
            // line up index by index.
            for (String method : CallTypeMapper.IPACS_GSM_CALL_METHODS) {
                if (currentGsmMethodName.equals(method)) {
                    currentGsmMethodName = MainApplication.resources.getStringArray(R.array.ipacs_gsm_call_methods)[i];
                    break;
                }
                i++;
            }
            int gsmMethodIndex = gsmMethodList.indexOf(currentGsmMethodName);

            setupSpinner(binding.ipacsGsmCallMethodSpinner, gsmMethodList, gsmMethodIndex);
            binding.ipacsGsmCallMethodSpinner.setVisibility(View.VISIBLE);
            binding.ipacsHeader.setVisibility(View.VISIBLE);
            binding.ipacsHeader.setText(gsmCallMethodSetting.displayName);
            applyScheduleIcon(binding.ipacsHeader,
                    !gsmCallMethodSetting.getDisplayValue().equals(currentGsmMethod),
                    false);
        } else {
            binding.ipacsGsmCallMethodSpinner.setVisibility(View.GONE);
            binding.ipacsHeader.setVisibility(View.GONE);
        }

        /* ----- Configure Address/Number (IP address or Phone number) ----- */
        if (viewModel.selectedCall.hasSetting("ip_address")) {
            // IP call - show IP address
            BaseSetting ipSetting = viewModel.selectedCall.ipAddress;
            // The address field is chosen by whether an IP address setting exists.
            // `updateCallType`, called further down, repopulates it by call type instead, and the
            // later call wins.
            String currentIpAddress = ipSetting.getDisplayText();
            binding.addressEdit.setText(currentIpAddress);
            // The header gets the setting's `name` here, but `updateCallType` below overwrites it
            // with a fixed string resource.
            binding.addressHeader.setText(ipSetting.name);
            applyScheduleIcon(binding.addressHeader,
                    !ipSetting.value.equals(currentIpAddress),
                    false);
        } else {
            BaseSetting phoneSetting = viewModel.selectedCall.phoneNumber;
            String currentNumber = phoneSetting.getDisplayText();
            binding.addressEdit.setText(currentNumber);
            // The phone input type is set only in this branch. `updateCallType` changes the text
            // but never the input type.
            binding.addressEdit.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.addressHeader.setText(phoneSetting.name);
            applyScheduleIcon(binding.addressHeader,
                    !phoneSetting.value.equals(currentNumber),
                    false);

        }

        /* ----- Configure Number of Attempts ----- */
        if (viewModel.selectedCall.hasSetting("no_of_attempts")) {
            RangeSetting attemptsSetting = viewModel.selectedCall.noOfAttempts;
            // The field shows the display text, and the icon is raised when the raw stored value
            // differs from it.
            String currentAttempts = attemptsSetting.getDisplayText();

            binding.attemptsHeader.setText(attemptsSetting.name);
            binding.attemptsEdit.setText(currentAttempts);
            applyScheduleIcon(binding.attemptsHeader,
                    !attemptsSetting.value.equals(currentAttempts),
                    false);
        } else {
            binding.attemptsEdit.setVisibility(View.GONE);
            binding.attemptsHeader.setVisibility(View.GONE);
        }

        /* ----- Configure Alarm Code (if present) ----- */
        if (viewModel.selectedCall.hasSetting("alarm_code")) {
            BaseSetting alarmCodeSetting = viewModel.selectedCall.alarmCode;
            // Filled from the display text; the apply handler and `hasChanges` compare against the
            // same display text.
            String currentAlarmCode = alarmCodeSetting.getDisplayText();
            binding.alarmCodeEdit.setText(currentAlarmCode);
            binding.alarmCodeHeader.setText(alarmCodeSetting.name);
            applyScheduleIcon(binding.alarmCodeHeader,
                    !alarmCodeSetting.value.equals(currentAlarmCode),
                    false);
        } else {
            binding.alarmCodeEdit.setVisibility(View.GONE);
            binding.alarmCodeHeader.setVisibility(View.GONE);
        }

        /* ----- Configure SIP Account (spinner) ----- */
        if (viewModel.selectedCall.hasSetting("sip_account")) {
            ArraySetting sipAccountSetting = viewModel.selectedCall.sipAccount;
            String currentSipAccount = sipAccountSetting.getEffectiveDisplay();

            List<String> sipAccountList = sipAccountSetting.getItemNames();
            // The selection is found by the position of the effective value in the setting's own
            // item list.
            int index = sipAccountSetting.getItemPosition(sipAccountSetting.getEffectiveValue());

            setupSpinner(binding.sipAccountSpinner, sipAccountList, index);
            binding.sipAccountSpinner.setVisibility(View.VISIBLE);
            binding.sipAccountHeader.setText(sipAccountSetting.displayName);
            applyScheduleIcon(binding.sipAccountHeader,
                    !sipAccountSetting.getDisplayValue().equals(currentSipAccount),
                    false);
        } else {
            binding.sipAccountSpinner.setVisibility(View.GONE);
            binding.sipAccountHeader.setVisibility(View.GONE);
        }

        /* ----- Configure Speech Method (spinner) ----- */
        if (viewModel.selectedCall.hasSetting("speech_method")) {
            ArraySetting speechMethodSetting = viewModel.selectedCall.speechMethod;
            String currentSpeechMethod = speechMethodSetting.getEffectiveDisplay();

            List<String> speechMethodList = speechMethodSetting.getItemNames();
            // Same scheme as the SIP account: the setting's item names, with the selection from
            // the effective value's position.
            int index = speechMethodSetting.getItemPosition(speechMethodSetting.getEffectiveValue());

            setupSpinner(binding.speechMethodSpinner, speechMethodList, index);
            binding.speechMethodSpinner.setVisibility(View.VISIBLE);
            binding.speechMethodHeader.setText(speechMethodSetting.displayName);
            applyScheduleIcon(binding.speechMethodHeader,
                    !speechMethodSetting.getDisplayValue().equals(currentSpeechMethod),
                    false);
        } else {
            binding.speechMethodSpinner.setVisibility(View.GONE);
            binding.speechMethodHeader.setVisibility(View.GONE);
        }

        // Add text watchers to enable/disable apply button
        binding.unitIdEdit.addTextChangedListener(textWatcher);
        // The watchers are added after the fields are filled, so the `setText` calls above do not
        // fire them. The `updateCallType` call that follows can rewrite the address field and so
        // runs one `hasChanges` pass while `binding` is already complete.
        binding.addressEdit.addTextChangedListener(textWatcher);
        binding.attemptsEdit.addTextChangedListener(textWatcher);
        binding.alarmCodeEdit.addTextChangedListener(textWatcher);

        // Initial UI setup based on selected call type
        updateCallType(viewModel.selectedCall.callType.value);

        // Apply button behavior
        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each block below reads one widget only if it is visible. It writes the setting
                // and records it in `changedValues` only when the entry differs from the current
                // effective or display value, so unchanged fields add nothing. For the call type,
                // the selected localized name is mapped back with `toCallType` before
                // `setValueFromName`.
                if (binding.callTypeSpinner.getVisibility() == View.VISIBLE) {
                    String callType = CallTypeMapper.toCallType((String) binding.callTypeSpinner.getSelectedItem());
                    if (!viewModel.selectedCall.callType.getEffectiveDisplay().equals(callType)) {
                        viewModel.selectedCall.callType.setValueFromName(callType);
                        viewModel.changedValues.put(viewModel.selectedCall.callType.id,
                                viewModel.selectedCall.callType.value);
                    }
                }

                if (viewModel.selectedCall.hasSetting("unit_id")) {
                    // The unit ID is compared with the raw `value`, matching how the field was
                    // filled.
                    if (!viewModel.selectedCall.unitId.value.equals(
                            binding.unitIdEdit.getText().toString())) {
                        String newUnitId = binding.unitIdEdit.getText().toString();
                        viewModel.selectedCall.unitId.value = newUnitId;
                        viewModel.changedValues.put(viewModel.selectedCall.unitId.id,
                                viewModel.selectedCall.unitId.value);
                    }
                }

                // Which setting receives the address text depends on `isIpCall()`, while filling
                // depended on `hasSetting` and on the call type value. Each branch also checks
                // `hasSetting`, so a missing setting is simply not written.
                String enteredAddress = binding.addressEdit.getText().toString();

                if (viewModel.selectedCall.isIpCall()) {
                    // IP call - save IP address
                    if (viewModel.selectedCall.hasSetting("ip_address") &&
                            !viewModel.selectedCall.ipAddress.getDisplayText().equals(enteredAddress)) {
                        viewModel.selectedCall.ipAddress.value = enteredAddress;
                        viewModel.changedValues.put(viewModel.selectedCall.ipAddress.id,
                                viewModel.selectedCall.ipAddress.value);
                    }
                } else {
                    // SMS/Telephony - save phone number
                    if (viewModel.selectedCall.hasSetting("phone_number") &&
                            !viewModel.selectedCall.phoneNumber.getDisplayText().equals(enteredAddress)) {
                        viewModel.selectedCall.phoneNumber.value = enteredAddress;
                        viewModel.changedValues.put(viewModel.selectedCall.phoneNumber.id,
                                viewModel.selectedCall.phoneNumber.value);
                    }
                }

                if (binding.protocolSpinner.getVisibility() == View.VISIBLE) {
                    // The protocol, SIP account, speech method and connection type lists hold the
                    // settings' own item names, so the selected item is compared directly without
                    // a mapper.
                    String protocol = (String) binding.protocolSpinner.getSelectedItem();
                    if (!viewModel.selectedCall.protocol.getEffectiveDisplay().equals(protocol)) {
                        viewModel.selectedCall.protocol.setValueFromName(protocol);
                        viewModel.changedValues.put(viewModel.selectedCall.protocol.id,
                                viewModel.selectedCall.protocol.value);
                    }
                }

                if (binding.sipAccountSpinner.getVisibility() == View.VISIBLE) {
                    String sipAccount = (String) binding.sipAccountSpinner.getSelectedItem();
                    if (!viewModel.selectedCall.sipAccount.getEffectiveDisplay().equals(sipAccount)) {
                        viewModel.selectedCall.sipAccount.setValueFromName(sipAccount);
                        viewModel.changedValues.put(viewModel.selectedCall.sipAccount.id,
                                viewModel.selectedCall.sipAccount.value);
                    }
                }

                if (binding.speechMethodSpinner.getVisibility() == View.VISIBLE) {
                    String speechMethod = (String) binding.speechMethodSpinner.getSelectedItem();
                    if (!viewModel.selectedCall.speechMethod.getEffectiveDisplay().equals(speechMethod)) {
                        viewModel.selectedCall.speechMethod.setValueFromName(speechMethod);
                        viewModel.changedValues.put(viewModel.selectedCall.speechMethod.id,
                                viewModel.selectedCall.speechMethod.value);
                    }
                }

                if (binding.connectionTypeSpinner.getVisibility() == View.VISIBLE) {
                    String connectionType = (String) binding.connectionTypeSpinner.getSelectedItem();
                    if (!viewModel.selectedCall.connectionType.getEffectiveDisplay().equals(connectionType)) {
                        viewModel.selectedCall.connectionType.setValueFromName(connectionType);
                        viewModel.changedValues.put(viewModel.selectedCall.connectionType.id,
                                viewModel.selectedCall.connectionType.value);
                    }
                }

                if (binding.callMethodSpinner.getVisibility() == View.VISIBLE) {
                    // `toVoiceCallMethod` maps the localized entry back to the internal name, the
                    // inverse of the positional lookup used when filling the spinner.
                    String callMethod = CallTypeMapper.toVoiceCallMethod(
                            (String) binding.callMethodSpinner.getSelectedItem());
                    if (!viewModel.selectedCall.voiceCallMethod.getEffectiveDisplay().equals(callMethod)) {
                        viewModel.selectedCall.voiceCallMethod.setValueFromName(callMethod);
                        viewModel.changedValues.put(viewModel.selectedCall.voiceCallMethod.id,
                                viewModel.selectedCall.voiceCallMethod.value);
                    }
                }

                if (binding.ipacsGsmCallMethodSpinner.getVisibility() == View.VISIBLE) {
                    // `toIpacsGsmCallMethod` turns the localized entry back into the internal name
                    // before it is compared and set.
                    String gsmMethod = CallTypeMapper.toIpacsGsmCallMethod(
                            (String) binding.ipacsGsmCallMethodSpinner.getSelectedItem());
                    if (!viewModel.selectedCall.gsmCallMethod.getEffectiveDisplay().equals(gsmMethod)) {
                        viewModel.selectedCall.gsmCallMethod.setValueFromName(gsmMethod);
                        viewModel.changedValues.put(viewModel.selectedCall.gsmCallMethod.id,
                                viewModel.selectedCall.gsmCallMethod.value);
                    }
                }

                if (binding.attemptsEdit.getVisibility() == View.VISIBLE) {
                    // The attempts count is stored as the typed string, both in the setting and in
                    // `changedValues`.
                    String attempts = binding.attemptsEdit.getText().toString();
                    if (!viewModel.selectedCall.noOfAttempts.getDisplayText().equals(attempts)) {
                        viewModel.selectedCall.noOfAttempts.value = attempts;
                        viewModel.changedValues.put(viewModel.selectedCall.noOfAttempts.id, attempts);
                    }
                }

                if (binding.alarmCodeEdit.getVisibility() == View.VISIBLE) {
                    String alarmCode = binding.alarmCodeEdit.getText().toString();
                    if (!viewModel.selectedCall.alarmCode.getDisplayText().equals(alarmCode)) {
                        viewModel.selectedCall.alarmCode.value = binding.alarmCodeEdit.getText().toString();
                        viewModel.changedValues.put(viewModel.selectedCall.alarmCode.id,
                                viewModel.selectedCall.alarmCode.value);
                    }
                }

                // hide keyboard if it is open
                if (getActivity() != null) {
                    ((HostActivity2) getActivity()).hideKeyboard();
                }

                // Edits exist only in the view model at this point; this controller leaves with
                // them in `changedValues` and sends nothing itself.
                getRouter().popCurrentController();
            }
        });

        // Apply button is enabled when any changes are made
        binding.applyButton.setEnabled(hasChanges());

        // Image for the call type
        int imageResource;
        // The image follows the stored call type value. Any value other than the three listed,
        // such as an unmapped type, gets the default drawable.
        switch (viewModel.selectedCall.callType.value) {
            case "SMS_CALL":
                imageResource = R.drawable.ic_symbol_large_sms;
                break;
            case "IP_CALL":
                imageResource = R.drawable.ic_symbol_large_ip;
                break;
            case "TELEPHONE_CALL":
                imageResource = R.drawable.ic_symbol_large_telephony;
                break;
            default:
                imageResource = R.drawable.ic_cartoon_mouse_bigger;
                break;
        }
        binding.callTypeImage.setImageResource(imageResource);

        // The progress view is hidden right after this and the image row is shown, so the call
        // type image is what the user sees.
        TextProgress progressView = binding.progressBar;
        progressView.setType(TextProgress.ProgressType.RECEIVING);
        progressView.setType(TextProgress.ProgressType.SENDING);

        // Hide progress animation
        binding.progressBar.setVisibility(View.GONE);

        // Show call type image
        binding.imageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks if there are any unsaved changes.
     */
    public final boolean hasChanges() {
        // The checks form a chain: each later check runs only while nothing has differed yet, so
        // the first difference found ends the search. For example, an IP call without an IP
        // address setting but with a phone number compares the field with the phone number; with
        // neither setting, the address counts as unchanged.
        boolean hasChanges = false;
        String address = binding.addressEdit.getText().toString();

        if (viewModel.selectedCall.isIpCall() && viewModel.selectedCall.hasSetting("ip_address")) {
            BaseSetting ipSetting = viewModel.selectedCall.ipAddress;
            hasChanges = !ipSetting.getDisplayText().equals(address);
        } else if (!viewModel.selectedCall.hasSetting("phone_number")) {
            hasChanges = false;
        } else {
            BaseSetting phoneSetting = viewModel.selectedCall.phoneNumber;
            hasChanges = !phoneSetting.getDisplayText().equals(address);
        }

        // Hidden rows are skipped, so `updateCallType` visibility changes decide which fields
        // count.
        if (!hasChanges && binding.unitIdEdit.getVisibility() == View.VISIBLE) {
            hasChanges = !binding.unitIdEdit.getText().toString()
                    .equals(viewModel.selectedCall.unitId.value);
        }

        if (!hasChanges && binding.callTypeSpinner.getVisibility() == View.VISIBLE) {
            // The spinner's localized name is mapped back with `toCallType` and compared against
            // `getDisplayValue`.
            String callType = CallTypeMapper.toCallType((String) binding.callTypeSpinner.getSelectedItem());
            hasChanges = !viewModel.selectedCall.callType.getDisplayValue().equals(
                    callType);
        }

        if (!hasChanges && binding.protocolSpinner.getVisibility() == View.VISIBLE) {
            // `getSelectedItem` returns an `Object`, and `String.equals` is true only when that
            // object is an equal string.
            hasChanges = !viewModel.selectedCall.protocol.getEffectiveDisplay().equals(
                    binding.protocolSpinner.getSelectedItem());
        }

        if (!hasChanges && binding.sipAccountSpinner.getVisibility() == View.VISIBLE) {
            hasChanges = !viewModel.selectedCall.sipAccount.getEffectiveDisplay().equals(
                    binding.sipAccountSpinner.getSelectedItem());
        }

        if (!hasChanges && binding.speechMethodSpinner.getVisibility() == View.VISIBLE) {
            hasChanges = !viewModel.selectedCall.speechMethod.getEffectiveDisplay().equals(
                    binding.speechMethodSpinner.getSelectedItem());
        }

        if (!hasChanges && binding.connectionTypeSpinner.getVisibility() == View.VISIBLE) {
            hasChanges = !viewModel.selectedCall.connectionType.getEffectiveDisplay().equals(
                    binding.connectionTypeSpinner.getSelectedItem());
        }

        if (!hasChanges && binding.callMethodSpinner.getVisibility() == View.VISIBLE) {
            // The spinner entry is mapped back to the internal method name before comparing,
            // matching the apply handler.
            String callMethod = CallTypeMapper.toVoiceCallMethod(
                    (String) binding.callMethodSpinner.getSelectedItem());
            hasChanges = !viewModel.selectedCall.voiceCallMethod.getEffectiveDisplay().equals(callMethod);
        }

        if (!hasChanges && binding.ipacsGsmCallMethodSpinner.getVisibility() == View.VISIBLE) {
            String gsmMethod = CallTypeMapper.toIpacsGsmCallMethod(
                    (String) binding.ipacsGsmCallMethodSpinner.getSelectedItem());
            hasChanges = !viewModel.selectedCall.gsmCallMethod.getEffectiveDisplay().equals(gsmMethod);
        }

        if (!hasChanges && binding.attemptsEdit.getVisibility() == View.VISIBLE) {
            // The comparison is against the display text, which is what the field was filled with.
            hasChanges = !binding.attemptsEdit.getText().toString()
                    .equals(viewModel.selectedCall.noOfAttempts.getDisplayText());
        }

        if (!hasChanges && binding.alarmCodeEdit.getVisibility() == View.VISIBLE) {
            hasChanges = !binding.alarmCodeEdit.getText().toString()
                    .equals(viewModel.selectedCall.alarmCode.getDisplayText());
        }

        return hasChanges;
    }

    /**
     * Updates the apply button's enabled state when text changes.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every keystroke in a watched field recomputes the whole `hasChanges` chain, so the
            // apply button is enabled only while some visible field differs.
            binding.applyButton.setEnabled(hasChanges());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Sets up a spinner with the given items and selects the specified position.
     */
    public final void setupSpinner(Spinner2 spinner, List<String> items, int position) {
        // Without an activity there is no context for the adapter, so the spinner is left
        // untouched: it has no items and no listener.
        if (getActivity() != null) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getActivity(), android.R.layout.simple_spinner_item, items);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setSelectionInternal(false, position);
            // One listener instance serves all spinners; it is built once and reused on every
            // later call.
            if (spinnerListener == null) {
                spinnerListener = new CallTypeSpinnerListener(this);
            }
            spinner.setOnItemSelectedSpinner2Listener(spinnerListener);
        }
    }

    /**
     * Updates the UI based on the selected call type.
     */
    public final void updateCallType(String callType) {
        // Only the exact value "IP_CALL" makes the IP-specific rows visible. For example,
        // "SMS_CALL" or "TELEPHONE_CALL" gives GONE for the voice and GSM method rows. Rows whose
        // setting is absent are not touched, so the hiding done in `onViewCreated` stays in place.
        int visibility = View.GONE;
        if ("IP_CALL".equals(callType)) {
            visibility = View.VISIBLE;
        }

        // IPAC Specific Call Method settings (voice_call_method, gsm_call_method)
        // Only show for IP calls
        if (viewModel.selectedCall.hasSetting("voice_call_method")) {
            binding.callMethodHeader.setVisibility(visibility);
            binding.callMethodSpinner.setVisibility(visibility);
        }
        if (viewModel.selectedCall.hasSetting("gsm_call_method")) {
            binding.ipacsGsmCallMethodSpinner.setVisibility(visibility);
            binding.ipacsHeader.setVisibility(visibility);
        }

        // Re-populate address field with the correct setting for this call type
        if ("IP_CALL".equals(callType)) {
            // IP call - show IP address setting
            if (viewModel.selectedCall.hasSetting("ip_address")) {
                BaseSetting ipSetting = viewModel.selectedCall.ipAddress;
                // The text is reset from the setting even if the user has typed something, and the
                // icon is refreshed against the raw value.
                binding.addressEdit.setText(ipSetting.getDisplayText());
                applyScheduleIcon(binding.addressHeader,
                        !ipSetting.value.equals(ipSetting.getDisplayText()),
                        false);
            }
            // A fixed header string replaces the setting name assigned in `onViewCreated`.
            binding.addressHeader.setText(R.string.call_address);
        } else {
            // Telephony/SMS - show phone number setting
            if (viewModel.selectedCall.hasSetting("phone_number")) {
                BaseSetting phoneSetting = viewModel.selectedCall.phoneNumber;
                binding.addressEdit.setText(phoneSetting.getDisplayText());
                applyScheduleIcon(binding.addressHeader,
                        !phoneSetting.value.equals(phoneSetting.getDisplayText()),
                        false);
            }
            binding.addressHeader.setText(R.string.call_number);
        }

        // Protocol and connection type follow the call type only while the type can still be
        // chosen. When it is fixed, their visibility stays as `onViewCreated` left it.
        if (!viewModel.selectedCall.callTypeSelected) {
            if (viewModel.selectedCall.hasSetting("protocol")) {
                binding.protocolHeader.setVisibility(visibility);
                binding.protocolSpinner.setVisibility(visibility);
            }

            if (viewModel.selectedCall.hasSetting("connection_type")) {
                binding.connectionHeader.setVisibility(visibility);
                binding.connectionTypeSpinner.setVisibility(visibility);
            }
        }
    }

    @Override
    public boolean handleBack() {
        // hide keyboard if it is open
        if (getActivity() != null) {
            ((HostActivity2) getActivity()).hideKeyboard();
        }

        // confirm if changes were made
        if (hasChanges()) {
            // show confirmation dialog
            BackConfirmDialog backDlg = new BackConfirmDialog(getActivity());
            // The dialog gets the call configuration title; what it does on confirm is decided by
            // `BackConfirmDialog`.
            backDlg.setTitleResource(R.string.call_configuration_title);
            backDlg.show();
            return true;
        }
        return false;
    }

    /**
     * This overload does nothing; listener cleanup is done in the overload that receives the root
     * view.
     */
    @Override
    public void onDestroyView() {
    }

    //region Base Controller

    @Override
    public void onDestroyView(View rootView) {
        // Detaching the shared listener from every spinner stops selection callbacks into this
        // controller once its view is gone. The SIP account and speech method spinners are
        // dereferenced here without the visibility checks used elsewhere.
        binding.connectionTypeSpinner.setOnItemSelectedSpinner2Listener(null);
        binding.protocolSpinner.setOnItemSelectedSpinner2Listener(null);
        binding.callMethodSpinner.setOnItemSelectedSpinner2Listener(null);
        binding.ipacsGsmCallMethodSpinner.setOnItemSelectedSpinner2Listener(null);
        binding.sipAccountSpinner.setOnItemSelectedSpinner2Listener(null);
        binding.speechMethodSpinner.setOnItemSelectedSpinner2Listener(null);
    }

    //endregion
}
