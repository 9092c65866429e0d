/*
 * Implements a settings screen that shows two IP receivers, "Address a" and "Address b", and lets
 * the user edit their address, alarm code, protocol, connection type, speech method and SIP
 * account. When the view is created the controller requests the current unit's settings, and
 * handleResult loads the matching snapshot into the shared UnitSettings view model.
 * populateReceiver then copies each value into a ReceiverHolder, where an original and a current
 * copy start out equal, and fills the matching card widgets. Text edits and spinner choices update
 * only the current copies, and the save button is enabled while any pair differs. onSettingsLoaded
 * writes only the differing values back into the view model and starts the save.
 */
package app.ipconnection;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.ScreenState;
import app.settings.base.UnitSettingsController;
import app.settings.model.ArraySetting;
import app.settings.model.BaseSetting;
import app.ui.binding.AbstractReceiversBinding;
import app.ui.binding.ConnectionSettingsBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Controller for one settings screen, kept in step with a UnitSettings state object that is
 * obtained from the store at construction. The binding must exist, which happens once onCreateView
 * runs, before any method that touches widgets is called.
 */
public final class IpConnectionDetailsController extends UnitSettingsController {
    /**
     * Set in onCreateView and read by almost every other method, including the text watcher, so
     * none of them may run before the view is inflated.
     */
    public AbstractReceiversBinding binding;
    /**
     * Created lazily by setupSpinner, and that one instance is then shared by every spinner on
     * both receiver cards.
     */
    public Spinner2.OnItemSelectedListener spinnerListener;
    /**
     * Shared screen state taken from the store, which holds the loaded settings and collects
     * changed values in changedValues until saveChanges sends them.
     */
    public final UnitSettings viewModel;
    /**
     * Edit state of the first receiver card; populateReceiver and saveReceiver pick it when ipConn
     * equals "Address a".
     */
    public ReceiverHolder addressA;
    /**
     * Edit state of the second receiver card, selected by the exact string "Address b".
     */
    public ReceiverHolder addressB;
    /**
     * One watcher instance is attached to all four edit fields, and it tells them apart by the
     * identity of the Editable it receives.
     */
    public final TextWatcher textWatcher;

    /** Original (loaded) and current (edited) values of one IP receiver. */
    public static final class ReceiverHolder {
        /**
         * Each current field holds the value the user is editing, and the original field with the
         * same suffix holds the value loaded from the settings. isChanged compares the two in each
         * pair.
         */
        public String currentAddress;
        public String currentAlarmCode;
        public String currentConnectionType;
        public String currentProtocol;
        public String currentSipAccount;
        public String currentSpeechMethod;
        public String originalAddress;
        public String originalAlarmCode;
        public String originalConnectionType;
        public String originalProtocol;
        public String originalSipAccount;
        public String originalSpeechMethod;

        /**
         * A mask of 4095 has all twelve low bits set, so every field starts as an empty string
         * rather than null.
         */
        public ReceiverHolder() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
        }

        /**
         * Each set bit of i replaces the matching argument with an empty string, counting from bit
         * 0 for str up to bit 11 for str12. For example, i = 3 blanks only originalAddress and
         * currentAddress and keeps the other ten arguments as passed.
         */
        public ReceiverHolder(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int i) {
            str = (i & 1) != 0 ? "" : str;
            str2 = (i & 2) != 0 ? "" : str2;
            str3 = (i & 4) != 0 ? "" : str3;
            str4 = (i & 8) != 0 ? "" : str4;
            str5 = (i & 16) != 0 ? "" : str5;
            str6 = (i & 32) != 0 ? "" : str6;
            str7 = (i & 64) != 0 ? "" : str7;
            str8 = (i & 128) != 0 ? "" : str8;
            str9 = (i & 256) != 0 ? "" : str9;
            str10 = (i & 512) != 0 ? "" : str10;
            str11 = (i & 1024) != 0 ? "" : str11;
            str12 = (i & 2048) != 0 ? "" : str12;
            this.originalAddress = str;
            this.currentAddress = str2;
            this.originalProtocol = str3;
            this.currentProtocol = str4;
            this.originalAlarmCode = str5;
            this.currentAlarmCode = str6;
            this.originalSipAccount = str7;
            this.currentSipAccount = str8;
            this.originalConnectionType = str9;
            this.currentConnectionType = str10;
            this.originalSpeechMethod = str11;
            this.currentSpeechMethod = str12;
        }

        /**
         * The setters change only the edited copy, so the original value stays as the baseline
         * that isChanged and saveReceiver compare against.
         */
        public final void setCurrentAddress(String str) {
            this.currentAddress = str;
        }

        public final void setCurrentAlarmCode(String str) {
            this.currentAlarmCode = str;
        }

        public final void setCurrentConnectionType(String str) {
            this.currentConnectionType = str;
        }

        public final void setCurrentProtocol(String str) {
            this.currentProtocol = str;
        }

        public final void setCurrentSipAccount(String str) {
            this.currentSipAccount = str;
        }

        public final void setCurrentSpeechMethod(String str) {
            this.currentSpeechMethod = str;
        }

        /**
         * Two holders are equal only when all twelve strings match pairwise, with nulls compared
         * safely through Intrinsics.areEqual.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ReceiverHolder)) {
                return false;
            }
            ReceiverHolder receiverHolder = (ReceiverHolder) obj;
            return Intrinsics.areEqual(this.originalAddress, receiverHolder.originalAddress) && Intrinsics.areEqual(this.currentAddress, receiverHolder.currentAddress) && Intrinsics.areEqual(this.originalProtocol, receiverHolder.originalProtocol) && Intrinsics.areEqual(this.currentProtocol, receiverHolder.currentProtocol) && Intrinsics.areEqual(this.originalAlarmCode, receiverHolder.originalAlarmCode) && Intrinsics.areEqual(this.currentAlarmCode, receiverHolder.currentAlarmCode) && Intrinsics.areEqual(this.originalSipAccount, receiverHolder.originalSipAccount) && Intrinsics.areEqual(this.currentSipAccount, receiverHolder.currentSipAccount) && Intrinsics.areEqual(this.originalConnectionType, receiverHolder.originalConnectionType) && Intrinsics.areEqual(this.currentConnectionType, receiverHolder.currentConnectionType) && Intrinsics.areEqual(this.originalSpeechMethod, receiverHolder.originalSpeechMethod) && Intrinsics.areEqual(this.currentSpeechMethod, receiverHolder.currentSpeechMethod);
        }

        /**
         * Folds the twelve string hashes in field order with a multiplier of 31. A holder with all
         * fields empty hashes to 0, because the hash of "" is 0. A null field throws here, even
         * though equals tolerates nulls.
         */
        @Override
        public int hashCode() {
            int result = this.originalAddress.hashCode() * 31;
            result = (this.currentAddress.hashCode() + result) * 31;
            result = (this.originalProtocol.hashCode() + result) * 31;
            result = (this.currentProtocol.hashCode() + result) * 31;
            result = (this.originalAlarmCode.hashCode() + result) * 31;
            result = (this.currentAlarmCode.hashCode() + result) * 31;
            result = (this.originalSipAccount.hashCode() + result) * 31;
            result = (this.currentSipAccount.hashCode() + result) * 31;
            result = (this.originalConnectionType.hashCode() + result) * 31;
            result = (this.currentConnectionType.hashCode() + result) * 31;
            result = (this.originalSpeechMethod.hashCode() + result) * 31;
            return this.currentSpeechMethod.hashCode() + result;
        }

        /**
         * Lists all twelve fields by name, original before current, in the same order the
         * constructor assigns them.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ReceiverHolder(originalAddress=");
            builder.append(this.originalAddress);
            builder.append(", currentAddress=");
            builder.append(this.currentAddress);
            builder.append(", originalProtocol=");
            builder.append(this.originalProtocol);
            builder.append(", currentProtocol=");
            builder.append(this.currentProtocol);
            builder.append(", originalAlarmCode=");
            builder.append(this.originalAlarmCode);
            builder.append(", currentAlarmCode=");
            builder.append(this.currentAlarmCode);
            builder.append(", originalSipAccount=");
            builder.append(this.originalSipAccount);
            builder.append(", currentSipAccount=");
            builder.append(this.currentSipAccount);
            builder.append(", originalConnectionType=");
            builder.append(this.originalConnectionType);
            builder.append(", currentConnectionType=");
            builder.append(this.currentConnectionType);
            builder.append(", originalSpeechMethod=");
            builder.append(this.originalSpeechMethod);
            builder.append(", currentSpeechMethod=");
            builder.append(this.currentSpeechMethod);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Obtains or reuses the UnitSettings state from the store, starts both receivers empty, and
     * builds the shared text watcher before setting the settings prefix and starting to observe
     * the view model.
     */
    public IpConnectionDetailsController() {
        ScreenState screenState = this.store.getOrCreate(UnitSettings.class);
        this.viewModel = (UnitSettings) screenState;
        this.addressA = new ReceiverHolder(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
        this.addressB = new ReceiverHolder(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
        this.textWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                IpConnectionDetailsController controller = IpConnectionDetailsController.this;
                // Compares object identity against each field's live Editable to find which of the
                // four edit fields fired. Any other Editable updates nothing but still refreshes
                // the save button.
                if (editable == controller.binding.receiversCard.addressA.addressEdit.getEditableText()) {
                    controller.addressA.setCurrentAddress(editable.toString());
                } else if (editable == controller.binding.receiversCard.addressA.alarmCodeEdit.getEditableText()) {
                    controller.addressA.setCurrentAlarmCode(editable.toString());
                } else if (editable == controller.binding.receiversCard.addressB.addressEdit.getEditableText()) {
                    controller.addressB.setCurrentAddress(editable.toString());
                } else if (editable == controller.binding.receiversCard.addressB.alarmCodeEdit.getEditableText()) {
                    controller.addressB.setCurrentAlarmCode(editable.toString());
                }
                // Recomputed after every keystroke, so typing the loaded value back makes the save
                // button disabled again.
                controller.setSaveEnabled(controller.hasAnyChanges());
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        };
        setSettingsPrefix("IP_CONNECTION_DETAILS");
        observeViewModel();
    }

    /**
     * Each set bit of i replaces an argument with its default: bit 1 sets z to false and bit 2
     * sets the type to NONE. A mask of 3 therefore hides the progress and shows the card, while a
     * mask of 2 with z true shows the progress with type NONE.
     */
    public static void resetProgress$default(IpConnectionDetailsController ipConnectionDetailsController, boolean z, TextProgress.ProgressType progressType, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            progressType = TextProgress.ProgressType.NONE;
        }
        ipConnectionDetailsController.setProgress(z, progressType);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Stores the binding before returning the root, because onViewCreated and every later
        // callback reach widgets through this field.
        AbstractReceiversBinding inflated = AbstractReceiversBinding.inflate(layoutInflater);
        this.binding = inflated;
        View view = inflated.getRoot();
        return view;
    }

    @Override
    public boolean handleBack() {
        // The superclass gets the first chance to consume back. After that, leaving is blocked and
        // a dialog is shown only while unsaved edits exist; otherwise false lets the default back
        // handling proceed.
        if (super.handleBack()) {
            return true;
        }
        if (!hasAnyChanges()) {
            return false;
        }
        showInfoDialog(getActivity(), R.string.ipconn);
        return true;
    }

    public void onPause() {
    }

    @Override
    public void onViewCreated(View view) {
        // Shows the toolbar with a back arrow and locks the drawer closed while this screen is
        // shown.
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Hides the receivers card behind a progress indicator until handleResult arrives.
        resetProgress$default(this, true, null, 2);
        super.onViewCreated(view);
        // Reads the current unit id from preferences, with 0 when none is stored. The request id
        // passed along is what handleResult later matches against lastRequestId.
        Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());
    }

    @Override
    public void onSettingsLoaded() {
        // Switches to the SENDING progress state before the busy check, so the spinner is visible
        // while the save is being queued.
        setProgress(true, TextProgress.ProgressType.SENDING);
        // When not busy, only the receivers with edits are written into the view model, the save
        // button is disabled and sending is set, and then saveChanges is called with a fresh sync
        // id. When busy, the progress is hidden again and nothing is sent.
        if (!isBusy()) {
            if (isChanged(this.addressA)) {
                saveReceiver("Address a");
            }
            if (isChanged(this.addressB)) {
                saveReceiver("Address b");
            }
            setSaveEnabled(false);
            this.sending = true;
            this.viewModel.saveChanges(nextSyncId());
            return;
        }
        resetProgress$default(this, false, null, 3);
    }

    // Fills the card of one receiver ("Address a" or "Address b") from the loaded settings.
    public final void populateReceiver(String ipConn) {
        // Fills one receiver's holder and card from the view model. For each of the six fields it
        // sets the original and current values to the same loaded value, sets the label text,
        // marks the label through applyScheduleIcon when that value differs from the view model's
        // plain value, and then fills the editor or spinner.
        ReceiverHolder receiverHolder;
        ConnectionSettingsBinding receiverBinding;
        List<String> sipAccountOptions = null;
        // Any other ipConn gets a throwaway holder and a null binding, so the guard below skips
        // all work for it.
        if (Intrinsics.areEqual(ipConn, "Address a")) {
            receiverHolder = this.addressA;
            receiverBinding = this.binding.receiversCard.addressA;
        } else if (Intrinsics.areEqual(ipConn, "Address b")) {
            receiverHolder = this.addressB;
            receiverBinding = this.binding.receiversCard.addressB;
        } else {
            receiverHolder = new ReceiverHolder(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
            receiverBinding = null;
        }
        if ((receiverHolder == this.addressA || receiverHolder == this.addressB) && receiverBinding != null) {
            BaseSetting addressSetting = this.viewModel.getAddressSetting(ipConn);
            // Uses the setting's display text when the setting exists; otherwise it falls back to
            // the view model's getAddress for this receiver.
            String address = addressSetting == null ? null : addressSetting.getDisplayText();
            if (address == null) {
                address = this.viewModel.getAddress(ipConn);
            }
            receiverHolder.originalAddress = address;
            receiverHolder.setCurrentAddress(address);
            View addressView = receiverBinding.rootView.findViewById(R.id.txt_address);
            TextView addressLabel = (TextView) addressView;
            BaseSetting addressLabelSetting = this.viewModel.getAddressSetting(ipConn);
            addressLabel.setText(addressLabelSetting == null ? null : addressLabelSetting.name);
            // The label is marked when the displayed address differs from getAddress. The two are
            // equal whenever the fallback above was used.
            applyScheduleIcon(addressLabel, !Intrinsics.areEqual(receiverHolder.currentAddress, this.viewModel.getAddress(ipConn)), false);
            EditText addressEdit = (EditText) receiverBinding.rootView.findViewById(R.id.edt_address);
            // setText runs before this call attaches the watcher. Because current already equals
            // original here, the save state stays off either way.
            addressEdit.setText(receiverHolder.currentAddress);
            addressEdit.addTextChangedListener(this.textWatcher);
            // The alarm code has no display-text layer: the original, the current value and the
            // marking comparison all come from getAlarmCode.
            String alarmCode = this.viewModel.getAlarmCode(ipConn);
            receiverHolder.originalAlarmCode = alarmCode;
            receiverHolder.setCurrentAlarmCode(alarmCode);
            View alarmCodeView = receiverBinding.rootView.findViewById(R.id.txt_alarm_code);
            TextView alarmCodeLabel = (TextView) alarmCodeView;
            BaseSetting alarmCodeSetting = this.viewModel.getAlarmCodeSetting(ipConn);
            alarmCodeLabel.setText(alarmCodeSetting == null ? null : alarmCodeSetting.name);
            applyScheduleIcon(alarmCodeLabel, !Intrinsics.areEqual(receiverHolder.currentAlarmCode, this.viewModel.getAlarmCode(ipConn)), false);
            EditText alarmCodeEdit = (EditText) receiverBinding.rootView.findViewById(R.id.edt_alarm_code);
            alarmCodeEdit.setText(receiverHolder.currentAlarmCode);
            alarmCodeEdit.addTextChangedListener(this.textWatcher);
            ArraySetting protocolSetting = this.viewModel.getProtocolSetting(ipConn);
            // A missing protocol setting or display gives "", so the holder never keeps null for
            // this field.
            String protocol = protocolSetting == null ? null : protocolSetting.getEffectiveDisplay();
            if (protocol == null) {
                protocol = "";
            }
            receiverHolder.originalProtocol = protocol;
            receiverHolder.setCurrentProtocol(protocol);
            View protocolView = receiverBinding.rootView.findViewById(R.id.txt_protocol);
            TextView protocolLabel = (TextView) protocolView;
            ArraySetting protocolLabelSetting = this.viewModel.getProtocolSetting(ipConn);
            protocolLabel.setText(protocolLabelSetting == null ? null : protocolLabelSetting.displayName);
            String currentProtocol = receiverHolder.currentProtocol;
            ArraySetting protocolDefaultSetting = this.viewModel.getProtocolSetting(ipConn);
            // The marking comparison uses getDisplayValue, not getEffectiveDisplay, so the label
            // is marked when the effective value differs from the setting's display value.
            String defaultProtocol = protocolDefaultSetting == null ? null : protocolDefaultSetting.getDisplayValue();
            if (defaultProtocol == null) {
                defaultProtocol = "";
            }
            applyScheduleIcon(protocolLabel, !Intrinsics.areEqual(currentProtocol, defaultProtocol), false);
            ArraySetting protocolOptionsSetting = this.viewModel.getProtocolSetting(ipConn);
            List<String> protocolOptions = protocolOptionsSetting == null ? null : protocolOptionsSetting.getItemNames();
            // Without a setting, the spinner gets an empty list and so offers no choices.
            List protocolList = protocolOptions == null ? EmptyList.INSTANCE : protocolOptions;
            View protocolSpinner = receiverBinding.rootView.findViewById(R.id.spn_protocol);
            // Selects the entry whose name equals the current protocol. ArrayAdapter.getPosition
            // returns -1 when that name is not in the list.
            setupSpinner((Spinner2) protocolSpinner, protocolList, receiverHolder.currentProtocol);
            ArraySetting connectionTypeSetting = this.viewModel.getConnectionTypeSetting(ipConn);
            // Unlike the protocol, a missing connection type display falls back to the view
            // model's getConnectionType instead of "".
            String connectionType = connectionTypeSetting == null ? null : connectionTypeSetting.getEffectiveDisplay();
            if (connectionType == null) {
                connectionType = this.viewModel.getConnectionType(ipConn);
            }
            receiverHolder.originalConnectionType = connectionType;
            receiverHolder.setCurrentConnectionType(connectionType);
            View connectionTypeView = receiverBinding.rootView.findViewById(R.id.txt_connection_type);
            TextView connectionTypeLabel = (TextView) connectionTypeView;
            ArraySetting connectionTypeLabelSetting = this.viewModel.getConnectionTypeSetting(ipConn);
            connectionTypeLabel.setText(connectionTypeLabelSetting == null ? null : connectionTypeLabelSetting.displayName);
            applyScheduleIcon(connectionTypeLabel, !Intrinsics.areEqual(receiverHolder.currentConnectionType, this.viewModel.getConnectionType(ipConn)), false);
            ArraySetting connectionTypeOptionsSetting = this.viewModel.getConnectionTypeSetting(ipConn);
            List<String> connectionTypeOptions = connectionTypeOptionsSetting == null ? null : connectionTypeOptionsSetting.getItemNames();
            List connectionTypeList = connectionTypeOptions == null ? EmptyList.INSTANCE : connectionTypeOptions;
            View connectionTypeSpinner = receiverBinding.rootView.findViewById(R.id.spn_connection_type);
            setupSpinner((Spinner2) connectionTypeSpinner, connectionTypeList, receiverHolder.currentConnectionType);
            ArraySetting speechMethodSetting = this.viewModel.getSpeechMethodSetting(ipConn);
            // The speech method follows the connection type pattern: effective display first, then
            // getSpeechMethod as the fallback and as the value used for marking.
            String speechMethod = speechMethodSetting == null ? null : speechMethodSetting.getEffectiveDisplay();
            if (speechMethod == null) {
                speechMethod = this.viewModel.getSpeechMethod(ipConn);
            }
            receiverHolder.originalSpeechMethod = speechMethod;
            receiverHolder.setCurrentSpeechMethod(speechMethod);
            View speechMethodView = receiverBinding.rootView.findViewById(R.id.txt_speech_method);
            TextView speechMethodLabel = (TextView) speechMethodView;
            ArraySetting speechMethodLabelSetting = this.viewModel.getSpeechMethodSetting(ipConn);
            speechMethodLabel.setText(speechMethodLabelSetting == null ? null : speechMethodLabelSetting.displayName);
            applyScheduleIcon(speechMethodLabel, !Intrinsics.areEqual(receiverHolder.currentSpeechMethod, this.viewModel.getSpeechMethod(ipConn)), false);
            ArraySetting speechMethodOptionsSetting = this.viewModel.getSpeechMethodSetting(ipConn);
            List<String> speechMethodOptions = speechMethodOptionsSetting == null ? null : speechMethodOptionsSetting.getItemNames();
            List speechMethodList = speechMethodOptions == null ? EmptyList.INSTANCE : speechMethodOptions;
            View speechMethodSpinner = receiverBinding.rootView.findViewById(R.id.spn_speech_method);
            setupSpinner((Spinner2) speechMethodSpinner, speechMethodList, receiverHolder.currentSpeechMethod);
            ArraySetting sipAccountSetting = this.viewModel.getSipAccountSetting(ipConn);
            // The SIP account follows the protocol pattern: "" when absent, and marked when it
            // differs from getDisplayValue.
            String sipAccount = sipAccountSetting == null ? null : sipAccountSetting.getEffectiveDisplay();
            if (sipAccount == null) {
                sipAccount = "";
            }
            receiverHolder.originalSipAccount = sipAccount;
            receiverHolder.setCurrentSipAccount(sipAccount);
            View sipAccountView = receiverBinding.rootView.findViewById(R.id.txt_sip_account);
            TextView sipAccountLabel = (TextView) sipAccountView;
            ArraySetting sipAccountLabelSetting = this.viewModel.getSipAccountSetting(ipConn);
            sipAccountLabel.setText(sipAccountLabelSetting == null ? null : sipAccountLabelSetting.displayName);
            String currentSipAccount = receiverHolder.currentSipAccount;
            ArraySetting sipAccountDefaultSetting = this.viewModel.getSipAccountSetting(ipConn);
            String defaultSipAccount = sipAccountDefaultSetting == null ? null : sipAccountDefaultSetting.getDisplayValue();
            if (defaultSipAccount == null) {
                defaultSipAccount = "";
            }
            applyScheduleIcon(sipAccountLabel, !Intrinsics.areEqual(currentSipAccount, defaultSipAccount), false);
            ArraySetting sipAccountOptionsSetting = this.viewModel.getSipAccountSetting(ipConn);
            // sipAccountOptions stays null unless a setting exists, which leads to the empty-list
            // fallback on the next line.
            if (sipAccountOptionsSetting != null) {
                sipAccountOptions = sipAccountOptionsSetting.getItemNames();
            }
            List sipAccountList = sipAccountOptions == null ? EmptyList.INSTANCE : sipAccountOptions;
            View sipAccountSpinner = receiverBinding.rootView.findViewById(R.id.spn_sip_account);
            setupSpinner((Spinner2) sipAccountSpinner, sipAccountList, receiverHolder.currentSipAccount);
        }
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {
        // Only the snapshot whose command equals lastRequestId is loaded into the view model; any
        // other snapshot still reaches the progress reset at the end.
        if (Intrinsics.areEqual(settingsSnapshot.command, this.lastRequestId)) {
            UnitSettings unitSettings = this.viewModel;
            Settings settings = settingsSnapshot.settings;
            unitSettings.load(settings);
            getToolbar().setTitle(this.viewModel.ipConnectionTitle);
            this.binding.receiversCard.receiversTitle.setText(this.viewModel.ipConnectionTitle);
            // Titles come from the view model after load, so they reflect the snapshot just
            // applied.
            this.binding.receiversCard.addressATitle.setText(this.viewModel.getIpConnectionName("Address a"));
            this.binding.receiversCard.addressBTitle.setText(this.viewModel.getIpConnectionName("Address b"));
            // Both receivers must be populated before save is disabled, because populating makes
            // original equal current and leaves nothing to save.
            populateReceiver("Address a");
            populateReceiver("Address b");
            setSaveEnabled(false);
            // The continue button gets its listener only after the first matching snapshot, so
            // before that a tap does nothing.
            this.binding.continueButton.setOnClickListener(new ConnectPanelClickListener(this));
        }
        // Runs for every result, matching or not, so the card is shown again and the progress
        // hidden.
        resetProgress$default(this, false, null, 3);
    }

    /**
     * True when either receiver has at least one edited field. This drives the save button and the
     * back guard.
     */
    public final boolean hasAnyChanges() {
        return isChanged(this.addressA) || isChanged(this.addressB);
    }

    // True when any edited value differs from the loaded one.
    public final boolean isChanged(ReceiverHolder receiverHolder) {
        // Compares all six original and current pairs with null-safe equality, and stops at the
        // first difference.
        return !Intrinsics.areEqual(receiverHolder.originalAddress, receiverHolder.currentAddress) || !Intrinsics.areEqual(receiverHolder.originalAlarmCode, receiverHolder.currentAlarmCode) || !Intrinsics.areEqual(receiverHolder.originalConnectionType, receiverHolder.currentConnectionType) || !Intrinsics.areEqual(receiverHolder.originalProtocol, receiverHolder.currentProtocol) || !Intrinsics.areEqual(receiverHolder.originalSipAccount, receiverHolder.currentSipAccount) || !Intrinsics.areEqual(receiverHolder.originalSpeechMethod, receiverHolder.currentSpeechMethod);
    }

    /**
     * Copies only the fields whose current value differs from the original into the view model.
     * For an ipConn other than the two known ones it builds a throwaway holder and writes nothing.
     */
    public final void saveReceiver(String ipConn) {
        ReceiverHolder receiverHolder;
        if (Intrinsics.areEqual(ipConn, "Address a")) {
            receiverHolder = this.addressA;
        } else {
            receiverHolder = Intrinsics.areEqual(ipConn, "Address b") ? this.addressB : new ReceiverHolder(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
        }
        if (receiverHolder == this.addressA || receiverHolder == this.addressB) {
            if (!Intrinsics.areEqual(receiverHolder.currentAddress, receiverHolder.originalAddress)) {
                UnitSettings unitSettings = this.viewModel;
                String address = receiverHolder.currentAddress;
                BaseSetting setting = unitSettings.getAddressSetting(ipConn);
                // A missing address setting is skipped without an error. Otherwise the raw text is
                // stored and recorded in changedValues under the setting id, so a later edit of
                // the same setting overwrites the earlier entry.
                if (setting != null) {
                    setting.value = address;
                    Map<Integer, String> changedValues = unitSettings.changedValues;
                    changedValues.put(setting.id, setting.value);
                }
            }
            if (!Intrinsics.areEqual(receiverHolder.currentAlarmCode, receiverHolder.originalAlarmCode)) {
                // The alarm code goes through the view model's own setter rather than a direct
                // setting update.
                this.viewModel.setAlarmCode(ipConn, receiverHolder.currentAlarmCode);
            }
            if (!Intrinsics.areEqual(receiverHolder.currentProtocol, receiverHolder.originalProtocol)) {
                UnitSettings unitSettings = this.viewModel;
                String protocol = receiverHolder.currentProtocol;
                ArraySetting setting = unitSettings.getProtocolSetting(ipConn);
                if (setting != null) {
                    // The holder keeps display names, so setValueFromName converts the name into
                    // the stored value. That stored value, not the name, is what goes into
                    // changedValues.
                    setting.setValueFromName(protocol);
                    Map<Integer, String> changedValues = unitSettings.changedValues;
                    changedValues.put(setting.id, setting.value);
                }
            }
            if (!Intrinsics.areEqual(receiverHolder.currentConnectionType, receiverHolder.originalConnectionType)) {
                UnitSettings unitSettings = this.viewModel;
                String connectionType = receiverHolder.currentConnectionType;
                ArraySetting setting = unitSettings.getConnectionTypeSetting(ipConn);
                if (setting != null) {
                    // Same name-to-value conversion and recording as the protocol, applied to the
                    // connection type setting.
                    setting.setValueFromName(connectionType);
                    Map<Integer, String> changedValues = unitSettings.changedValues;
                    changedValues.put(setting.id, setting.value);
                }
            }
            if (!Intrinsics.areEqual(receiverHolder.currentSpeechMethod, receiverHolder.originalSpeechMethod)) {
                UnitSettings unitSettings = this.viewModel;
                String speechMethod = receiverHolder.currentSpeechMethod;
                ArraySetting setting = unitSettings.getSpeechMethodSetting(ipConn);
                if (setting != null) {
                    // Same name-to-value conversion and recording, applied to the speech method
                    // setting.
                    setting.setValueFromName(speechMethod);
                    Map<Integer, String> changedValues = unitSettings.changedValues;
                    changedValues.put(setting.id, setting.value);
                }
            }
            if (!Intrinsics.areEqual(receiverHolder.currentSipAccount, receiverHolder.originalSipAccount)) {
                UnitSettings unitSettings = this.viewModel;
                String sipAccount = receiverHolder.currentSipAccount;
                ArraySetting setting = unitSettings.getSipAccountSetting(ipConn);
                if (setting != null) {
                    // Same name-to-value conversion and recording, applied to the SIP account
                    // setting.
                    setting.setValueFromName(sipAccount);
                    Map<Integer, String> changedValues = unitSettings.changedValues;
                    changedValues.put(setting.id, setting.value);
                }
            }
        }
    }

    /**
     * The progress indicator and the receivers card are never shown together: z true shows the
     * progress (0 is VISIBLE) and removes the card (8 is GONE), and z false does the reverse.
     */
    public final void setProgress(boolean z, TextProgress.ProgressType progressType) {
        this.binding.loadingProgress.setType(progressType);
        this.binding.loadingProgress.setVisibility(z ? 0 : 8);
        this.binding.receiversCard.card.setVisibility(z ? 8 : 0);
    }

    /**
     * Enabled and disabled states also differ in alpha, 0.9 versus 0.5, so the disabled button
     * looks dimmed.
     */
    public final void setSaveEnabled(boolean z) {
        this.binding.continueButton.setEnabled(z);
        this.binding.continueButton.setAlpha(z ? 0.9f : 0.5f);
    }

    public final void setupSpinner(Spinner2 spinner2, List<String> list, String str) {
        // Does nothing when the controller has no activity, because the adapter needs a context.
        if (getActivity() != null) {
            Activity activity = getActivity();
            // Uses the platform's stock spinner item and dropdown layouts, backed directly by the
            // option list passed in.
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, list);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner2.setAdapter(arrayAdapter);
            // The first argument is false, and the position comes from matching str against the
            // adapter's items.
            spinner2.setSelectionInternal(false, arrayAdapter.getPosition(str));
            // The listener is created on first use and then reused, so all spinners report to the
            // same ItemSelectedListener bound to this controller.
            if (this.spinnerListener == null) {
                this.spinnerListener = new ItemSelectedListener(this);
            }
            spinner2.setOnItemSelectedSpinner2Listener(this.spinnerListener);
        }
    }
}
