package app.ipconnection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.products.UnitSettingsManager;
import app.settings.model.BaseSetting;
import app.settings.model.RangeSetting;
import app.settings.base.BaseViewModel;
import app.settings.base.HostActivity;
import app.settings.base.UnitSettingsController;
import app.ui.binding.ProgressFabBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.Objects;

/**
 * Screen for editing four SIP account settings (username, password, dialout number, retries). Each
 * field keeps an original and a current value, and Save is enabled only while at least one pair
 * differs.
 */
public final class SipAccountController extends UnitSettingsController {
    public ProgressFabBinding vB;
    public String originalSipUsername;
    public String currentSipUsername;
    public String originalSipPassword;
    public String currentSipPassword;
    public String originalSipDialoutPhoneNumber;
    public String currentSipDialoutPhoneNumber;
    public String originalSipRetries;
    public String currentSipRetries;
    public final ConnectionSettingsViewModel viewModel;
    public final TextWatcher textWatcher;

    public SipAccountController() {
        BaseViewModel model = viewModelProvider.get(ConnectionSettingsViewModel.class);
        this.viewModel = (ConnectionSettingsViewModel) model;
        this.textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field is recognised by the identity of its editable text.
                if (s == vB.content.usernameInput.getEditableText()) {
                    currentSipUsername = s.toString();
                } else if (s == vB.content.passwordInput.getEditableText()) {
                    currentSipPassword = s.toString();
                } else if (s == vB.content.dialoutNumberInput.getEditableText()) {
                    currentSipDialoutPhoneNumber = s.toString();
                } else if (s == vB.content.retriesInput.getEditableText()) {
                    currentSipRetries = s.toString();
                }
                // Recomputed on every keystroke, so editing a field back to its loaded text
                // disables Save again.
                setSaveEnabled(hasChanges());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        // The prefix is set before registerSettings so registration runs with it in place.
        setSettingPrefix("SIP_ACCOUNT_1_");
        registerSettings();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with no parent and attachToRoot false, so the root is returned unattached.
        ProgressFabBinding progressFabBinding = DataBindingUtil.inflate(layoutInflater, R.layout.controller_sip_account, null, false);
        this.vB = progressFabBinding;
        return progressFabBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Shows the progress view with type NONE while the settings fetch runs.
        showProgressWithDefaults(this, true, null, 2);
        // Mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be swiped open on
        // this screen.
        getDrawerLayout().setDrawerLockMode(1);
        getToolbar().setVisibility(0);
        getHostActivity().setNavigationAction(HostActivity.NavigationAction.BACK);
        // Falls back to unit 0 when no current unit id is stored.
        Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());
    }

    /**
     * Bit 1 of {@code mask} hides the progress, bit 2 uses {@link TextProgress.ProgressType#NONE}.
     */
    public static void showProgressWithDefaults(SipAccountController sipAccountController, boolean z, TextProgress.ProgressType progressType, int mask) {
        // Example: mask 2 with z = true gives showProgress(true, NONE), as used while fetching.
        // Mask 3 gives showProgress(false, NONE) whatever z is.
        sipAccountController.showProgress((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? TextProgress.ProgressType.NONE : progressType);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {
        // Snapshots whose command does not equal lastRequestId are ignored entirely, so a stale
        // fetch result cannot overwrite the fields.
        if (Objects.equals(settingsSnapshot.command, lastRequestId)) {
            Settings settings = settingsSnapshot.settings;
            this.viewModel.load(settings);
            getToolbar().setTitle(this.viewModel.title);
            this.vB.content.title.setText(this.viewModel.title);

            ConnectionSettingsViewModel.SipAccountConfig sipAccount = this.viewModel.config.sipAccount;
            BaseSetting usernameSetting;
            String username;
            // A setting's display text is preferred. When the setting, or its display text, is
            // null, the value falls back to the view model getter below.
            if (sipAccount != null && (usernameSetting = sipAccount.username) != null) {
                username = usernameSetting.getDisplayText();
            } else {
                username = null;
            }
            if (username == null) {
                username = this.viewModel.getSipUserName();
            }
            this.currentSipUsername = username;
            this.originalSipUsername = username;
            TextView usernameLabel = this.vB.content.usernameLabel;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount2 = this.viewModel.config.sipAccount;
            BaseSetting usernameSetting2;
            String usernameName;
            if (sipAccount2 != null && (usernameSetting2 = sipAccount2.username) != null) {
                usernameName = usernameSetting2.name;
            } else {
                usernameName = null;
            }
            usernameLabel.setText(usernameName);
            // The label is highlighted only when the shown value differs from the getter's value.
            // That can happen only when the display text came from the setting and differs from
            // it.
            setLabelHighlighted(this.vB.content.usernameLabel, !Objects.equals(this.currentSipUsername, this.viewModel.getSipUserName()), false);
            EditText usernameInput = this.vB.content.usernameInput;
            // The text is set before the watcher is attached, so this initial fill does not pass
            // through onTextChanged.
            usernameInput.setText(this.originalSipUsername);
            this.vB.content.usernameInput.addTextChangedListener(this.textWatcher);

            ConnectionSettingsViewModel.SipAccountConfig sipAccount3 = this.viewModel.config.sipAccount;
            BaseSetting passwordSetting;
            String password;
            if (sipAccount3 != null && (passwordSetting = sipAccount3.password) != null) {
                password = passwordSetting.getDisplayText();
            } else {
                password = null;
            }
            if (password == null) {
                password = this.viewModel.getSipPassword();
            }
            this.currentSipPassword = password;
            this.originalSipPassword = password;
            TextView passwordLabel = this.vB.content.passwordLabel;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount4 = this.viewModel.config.sipAccount;
            BaseSetting passwordSetting2;
            String passwordName;
            if (sipAccount4 != null && (passwordSetting2 = sipAccount4.password) != null) {
                passwordName = passwordSetting2.name;
            } else {
                passwordName = null;
            }
            passwordLabel.setText(passwordName);
            setLabelHighlighted(this.vB.content.passwordLabel, !Objects.equals(this.currentSipPassword, this.viewModel.getSipPassword()), false);
            EditText passwordInput = this.vB.content.passwordInput;
            passwordInput.setText(this.originalSipPassword);
            this.vB.content.passwordInput.addTextChangedListener(this.textWatcher);

            ConnectionSettingsViewModel.SipAccountConfig sipAccount5 = this.viewModel.config.sipAccount;
            BaseSetting dialoutSetting;
            String dialoutNumber;
            if (sipAccount5 != null && (dialoutSetting = sipAccount5.dialoutNumber) != null) {
                dialoutNumber = dialoutSetting.getDisplayText();
            } else {
                dialoutNumber = null;
            }
            if (dialoutNumber == null) {
                dialoutNumber = this.viewModel.getDialoutNumber();
            }
            this.currentSipDialoutPhoneNumber = dialoutNumber;
            this.originalSipDialoutPhoneNumber = dialoutNumber;
            TextView dialoutNumberLabel = this.vB.content.dialoutNumberLabel;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount6 = this.viewModel.config.sipAccount;
            BaseSetting dialoutSetting2;
            String dialoutName;
            if (sipAccount6 != null && (dialoutSetting2 = sipAccount6.dialoutNumber) != null) {
                dialoutName = dialoutSetting2.name;
            } else {
                dialoutName = null;
            }
            dialoutNumberLabel.setText(dialoutName);
            setLabelHighlighted(this.vB.content.dialoutNumberLabel, !Objects.equals(this.currentSipDialoutPhoneNumber, this.viewModel.getDialoutNumber()), false);
            EditText dialoutNumberInput = this.vB.content.dialoutNumberInput;
            dialoutNumberInput.setText(this.originalSipDialoutPhoneNumber);
            this.vB.content.dialoutNumberInput.addTextChangedListener(this.textWatcher);

            ConnectionSettingsViewModel.SipAccountConfig sipAccount7 = this.viewModel.config.sipAccount;
            RangeSetting retriesSetting;
            String retries;
            if (sipAccount7 != null && (retriesSetting = sipAccount7.retries) != null) {
                retries = retriesSetting.getDisplayText();
            } else {
                retries = null;
            }
            if (retries == null) {
                retries = this.viewModel.getDialoutRetries();
            }
            this.currentSipRetries = retries;
            this.originalSipRetries = retries;
            TextView retriesLabel = this.vB.content.retriesLabel;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount8 = this.viewModel.config.sipAccount;
            RangeSetting retriesSetting2;
            String retriesName;
            if (sipAccount8 != null && (retriesSetting2 = sipAccount8.retries) != null) {
                retriesName = retriesSetting2.name;
            } else {
                retriesName = null;
            }
            retriesLabel.setText(retriesName);
            setLabelHighlighted(this.vB.content.retriesLabel, !Objects.equals(this.currentSipRetries, this.viewModel.getDialoutRetries()), false);
            EditText retriesInput = this.vB.content.retriesInput;
            retriesInput.setText(this.originalSipRetries);
            this.vB.content.retriesInput.addTextChangedListener(this.textWatcher);

            // Right after loading, current equals original for every field, so there is nothing to
            // save.
            setSaveEnabled(false);
            this.vB.saveButton.setOnClickListener(view -> saveChanges());
            // Mask 3 means showProgress(false, NONE): the false passed here is overridden by bit 1
            // anyway.
            showProgressWithDefaults(this, false, null, 3);
        }
    }

    @Override
    public void showUpdateResult(ServerAPISendResult serverAPISendResult) {
        showProgressWithDefaults(this, false, null, 3);
        super.showUpdateResult(serverAPISendResult);
    }

    @Override
    public void onSettingsLoaded() {
        // Shows SENDING progress, then saves unless sending is blocked. If it is blocked, the
        // progress is hidden again with mask 3.
        showProgress(true, TextProgress.ProgressType.SENDING);
        if (!isSendBlocked()) {
            saveChanges();
        } else {
            showProgressWithDefaults(this, false, null, 3);
        }
    }

    @Override
    public void onPause() {
    }

    public final void setSaveEnabled(boolean z) {
        this.vB.saveButton.setEnabled(z);
        // A disabled Save button is drawn at 0.5 alpha, an enabled one at 0.9.
        this.vB.saveButton.setAlpha(z ? 0.9F : 0.5F);
    }

    public final void showProgress(boolean z, TextProgress.ProgressType progressType) {
        this.vB.progress.setType(progressType);
        ViewGroup viewGroup = this.vB.progress;
        // Progress and content are mutually exclusive: 0 is VISIBLE and 8 is GONE, so the content
        // and Save button are gone while progress shows.
        viewGroup.setVisibility(z ? 0 : 8);
        this.vB.saveButton.setVisibility(z ? 8 : 0);
        this.vB.content.layout.setVisibility(z ? 8 : 0);
    }

    /**
     * Objects.equals treats two nulls as equal, but null and "" as different. A field that loaded
     * as null and was then typed into and cleared counts as changed.
     */
    public final boolean hasChanges() {
        if (Objects.equals(this.originalSipUsername, this.currentSipUsername)
                && Objects.equals(this.originalSipPassword, this.currentSipPassword)
                && Objects.equals(this.originalSipDialoutPhoneNumber, this.currentSipDialoutPhoneNumber)
                && Objects.equals(this.originalSipRetries, this.currentSipRetries)) {
            return false;
        }
        return true;
    }

    /**
     * Only fields whose current value differs from the original are written, each into its
     * setting's value and into model.changes under the setting's key. If sipAccount or the
     * specific setting is null, that field's edit is dropped, but the save below still runs.
     */
    public final void saveChanges() {
        if (!Objects.equals(this.originalSipUsername, this.currentSipUsername)) {
            ConnectionSettingsViewModel model = this.viewModel;
            String value = this.currentSipUsername;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                BaseSetting setting = sipAccount.username;
                if (setting != null) {
                    setting.value = value;
                    model.changes.put(setting.key, value);
                }
            }
        }
        if (!Objects.equals(this.originalSipPassword, this.currentSipPassword)) {
            ConnectionSettingsViewModel model = this.viewModel;
            String value = this.currentSipPassword;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                BaseSetting setting = sipAccount.password;
                if (setting != null) {
                    setting.value = value;
                    model.changes.put(setting.key, value);
                }
            }
        }
        if (!Objects.equals(this.originalSipDialoutPhoneNumber, this.currentSipDialoutPhoneNumber)) {
            ConnectionSettingsViewModel model = this.viewModel;
            String value = this.currentSipDialoutPhoneNumber;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                BaseSetting setting = sipAccount.dialoutNumber;
                if (setting != null) {
                    setting.value = value;
                    model.changes.put(setting.key, value);
                }
            }
        }
        if (!Objects.equals(this.originalSipRetries, this.currentSipRetries)) {
            ConnectionSettingsViewModel model = this.viewModel;
            String value = this.currentSipRetries;
            ConnectionSettingsViewModel.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                RangeSetting setting = sipAccount.retries;
                if (setting != null) {
                    setting.value = value;
                    model.changes.put(setting.key, value);
                }
            }
        }
        // Save is disabled and saving is set before the request is sent. The original values are
        // not updated here.
        setSaveEnabled(false);
        this.saving = true;
        this.viewModel.saveChanges(nextSyncId());
    }

    @Override
    public void onConfirmed() {
        // Confirming the dialog saves the pending edits.
        saveChanges();
    }

    @Override
    public boolean onBackPressed() {
        // The base class gets the first chance to consume Back. After that, Back is consumed only
        // when edits are unsaved, and the SIP account info dialog is shown instead.
        if (super.onBackPressed()) {
            return true;
        }
        if (!hasChanges()) {
            return false;
        }
        showInfoDialog(getActivity(), R.string.sip_account);
        return true;
    }
}
