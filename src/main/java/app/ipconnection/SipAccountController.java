/*
 * Edits four SIP account settings of the unit whose id is stored in preferences (user name,
 * password, dial-out number and dial-out retries) and sends the changed ones through the shared
 * UnitSettings view model. onViewCreated requests the settings, and handleResult uses only the
 * response whose command matches lastRequestId. For each field it takes a value from the setting
 * or a view-model fallback, stores it as both original and current, and only then attaches the
 * shared text watcher. The watcher updates the matching current value and enables saving while any
 * field differs from its original. saveChanges copies each differing value into its setting and
 * into changedValues, then asks the view model to send.
 */
package app.ipconnection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;
import app.settings.model.BaseSetting;
import app.settings.model.RangeSetting;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.binding.ProgressFabBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.Objects;

public final class SipAccountController extends UnitSettingsController {
    /**
     * Binding created in onCreateView and null before it, so the text watcher, setSaveEnabled and
     * showProgress must only run after the view exists.
     */
    public ProgressFabBinding vB;
    /**
     * Each original/current pair holds the value loaded in handleResult and the value being
     * edited. hasChanges and saveChanges compare each pair with Objects.equals, so two nulls count
     * as unchanged.
     */
    public String originalSipUsername;
    public String currentSipUsername;
    public String originalSipPassword;
    public String currentSipPassword;
    public String originalSipDialoutPhoneNumber;
    public String currentSipDialoutPhoneNumber;
    public String originalSipRetries;
    public String currentSipRetries;
    public final UnitSettings viewModel;
    public final TextWatcher textWatcher;

    public SipAccountController() {
        // saveChanges later writes edited values into this object's settings and its changedValues
        // map.
        this.viewModel = store.getOrCreate(UnitSettings.class);
        this.textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The edited field is recognised by the identity of its editable text.
                if (s == vB.footerLayout.priceEdit.getEditableText()) {
                    currentSipUsername = s.toString();
                } else if (s == vB.footerLayout.productCodeEdit.getEditableText()) {
                    currentSipPassword = s.toString();
                } else if (s == vB.footerLayout.serialNumberEdit.getEditableText()) {
                    currentSipDialoutPhoneNumber = s.toString();
                } else if (s == vB.footerLayout.quantityEdit.getEditableText()) {
                    currentSipRetries = s.toString();
                }
                // Re-checked on every edit, so typing a field back to its loaded value disables
                // the save button again.
                setSaveEnabled(hasChanges());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
        setSettingsPrefix("SIP_ACCOUNT_1_");
        observeViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The binding is kept so later callbacks can reach the progress bar, the save button and
        // the card of fields.
        ProgressFabBinding progressFabBinding = DataBindingUtil.inflate(layoutInflater, R.layout.controller_sip_account, null, false);
        this.vB = progressFabBinding;
        return progressFabBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Mask 2 keeps z = true but forces ProgressType.NONE, giving showProgress(true, NONE): the
        // progress bar shows and the fields and save button are hidden while settings load.
        showProgressWithDefaults(this, true, null, 2);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        // Unit id 0 is used when no current unit id is stored.
        Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        // The id passed here is what handleResult compares with lastRequestId before it uses a
        // response.
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());
    }

    /**
     * Bit 1 of {@code mask} hides the progress, bit 2 uses {@link TextProgress.ProgressType#NONE}.
     */
    public static void showProgressWithDefaults(SipAccountController sipAccountController, boolean z, TextProgress.ProgressType progressType, int mask) {
        sipAccountController.showProgress((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? TextProgress.ProgressType.NONE : progressType);
    }

    @Override
    public void handleResult(UnitSettingsManager.SettingsSnapshot settingsSnapshot) {
        // Snapshots whose command differs from lastRequestId are dropped without touching the UI.
        // Objects.equals also counts two null ids as a match.
        if (Objects.equals(settingsSnapshot.command, lastRequestId)) {
            Settings settings = settingsSnapshot.settings;
            this.viewModel.load(settings);
            getToolbar().setTitle(this.viewModel.sipAccountTitle);
            this.vB.footerLayout.detailView.setText(this.viewModel.sipAccountTitle);

            // The value is the setting's display text. If the sip account, its setting or that
            // text is null, the view model's getUserName() is used instead.
            UnitSettings.SipAccountConfig sipAccount = this.viewModel.config.sipAccount;
            BaseSetting usernameSetting;
            String username;
            if (sipAccount != null && (usernameSetting = sipAccount.userName) != null) {
                username = usernameSetting.getDisplayText();
            } else {
                username = null;
            }
            if (username == null) {
                username = this.viewModel.getUserName();
            }
            this.currentSipUsername = username;
            // The same value seeds both original and current, so the form starts with no changes.
            this.originalSipUsername = username;
            TextView usernameLabel = this.vB.footerLayout.footerView;
            UnitSettings.SipAccountConfig sipAccount2 = this.viewModel.config.sipAccount;
            BaseSetting usernameSetting2;
            String usernameName;
            if (sipAccount2 != null && (usernameSetting2 = sipAccount2.userName) != null) {
                usernameName = usernameSetting2.name;
            } else {
                usernameName = null;
            }
            usernameLabel.setText(usernameName);
            // The label is marked when the loaded value differs from getUserName(), for example
            // when the setting's display text is not null and differs from the getter's result.
            applyScheduleIcon(this.vB.footerLayout.footerView, !Objects.equals(this.currentSipUsername, this.viewModel.getUserName()), false);
            EditText usernameInput = this.vB.footerLayout.priceEdit;
            // The text is set before the watcher is attached, so filling the field neither fires
            // onTextChanged nor enables saving.
            usernameInput.setText(this.originalSipUsername);
            this.vB.footerLayout.priceEdit.addTextChangedListener(this.textWatcher);

            // The password follows the same pattern: display text first, then getPassword() as
            // fallback, and the setting's name as label.
            UnitSettings.SipAccountConfig sipAccount3 = this.viewModel.config.sipAccount;
            BaseSetting passwordSetting;
            String password;
            if (sipAccount3 != null && (passwordSetting = sipAccount3.password) != null) {
                password = passwordSetting.getDisplayText();
            } else {
                password = null;
            }
            if (password == null) {
                password = this.viewModel.getPassword();
            }
            this.currentSipPassword = password;
            this.originalSipPassword = password;
            TextView passwordLabel = this.vB.footerLayout.valueView;
            UnitSettings.SipAccountConfig sipAccount4 = this.viewModel.config.sipAccount;
            BaseSetting passwordSetting2;
            String passwordName;
            if (sipAccount4 != null && (passwordSetting2 = sipAccount4.password) != null) {
                passwordName = passwordSetting2.name;
            } else {
                passwordName = null;
            }
            passwordLabel.setText(passwordName);
            applyScheduleIcon(this.vB.footerLayout.valueView, !Objects.equals(this.currentSipPassword, this.viewModel.getPassword()), false);
            EditText passwordInput = this.vB.footerLayout.productCodeEdit;
            passwordInput.setText(this.originalSipPassword);
            this.vB.footerLayout.productCodeEdit.addTextChangedListener(this.textWatcher);

            // The dial-out number follows the same pattern, with getDialoutPhoneNumber() as
            // fallback.
            UnitSettings.SipAccountConfig sipAccount5 = this.viewModel.config.sipAccount;
            BaseSetting dialoutSetting;
            String dialoutNumber;
            if (sipAccount5 != null && (dialoutSetting = sipAccount5.dialoutPhoneNumber) != null) {
                dialoutNumber = dialoutSetting.getDisplayText();
            } else {
                dialoutNumber = null;
            }
            if (dialoutNumber == null) {
                dialoutNumber = this.viewModel.getDialoutPhoneNumber();
            }
            this.currentSipDialoutPhoneNumber = dialoutNumber;
            this.originalSipDialoutPhoneNumber = dialoutNumber;
            TextView dialoutNumberLabel = this.vB.footerLayout.labelView;
            UnitSettings.SipAccountConfig sipAccount6 = this.viewModel.config.sipAccount;
            BaseSetting dialoutSetting2;
            String dialoutName;
            if (sipAccount6 != null && (dialoutSetting2 = sipAccount6.dialoutPhoneNumber) != null) {
                dialoutName = dialoutSetting2.name;
            } else {
                dialoutName = null;
            }
            dialoutNumberLabel.setText(dialoutName);
            applyScheduleIcon(this.vB.footerLayout.labelView, !Objects.equals(this.currentSipDialoutPhoneNumber, this.viewModel.getDialoutPhoneNumber()), false);
            EditText dialoutNumberInput = this.vB.footerLayout.serialNumberEdit;
            dialoutNumberInput.setText(this.originalSipDialoutPhoneNumber);
            this.vB.footerLayout.serialNumberEdit.addTextChangedListener(this.textWatcher);

            // Retries come from a RangeSetting but are shown, edited and saved as a string like
            // the other fields.
            UnitSettings.SipAccountConfig sipAccount7 = this.viewModel.config.sipAccount;
            RangeSetting retriesSetting;
            String retries;
            if (sipAccount7 != null && (retriesSetting = sipAccount7.dialoutPhoneRetries) != null) {
                retries = retriesSetting.getDisplayText();
            } else {
                retries = null;
            }
            if (retries == null) {
                retries = this.viewModel.getDialoutPhoneRetries();
            }
            this.currentSipRetries = retries;
            this.originalSipRetries = retries;
            TextView retriesLabel = this.vB.footerLayout.statusView;
            UnitSettings.SipAccountConfig sipAccount8 = this.viewModel.config.sipAccount;
            RangeSetting retriesSetting2;
            String retriesName;
            if (sipAccount8 != null && (retriesSetting2 = sipAccount8.dialoutPhoneRetries) != null) {
                retriesName = retriesSetting2.name;
            } else {
                retriesName = null;
            }
            retriesLabel.setText(retriesName);
            applyScheduleIcon(this.vB.footerLayout.statusView, !Objects.equals(this.currentSipRetries, this.viewModel.getDialoutPhoneRetries()), false);
            EditText retriesInput = this.vB.footerLayout.quantityEdit;
            retriesInput.setText(this.originalSipRetries);
            this.vB.footerLayout.quantityEdit.addTextChangedListener(this.textWatcher);

            // Saving starts disabled because at this point every original equals its current
            // value.
            setSaveEnabled(false);
            // The save button calls saveChanges directly, with no confirmation step.
            this.vB.fab.setOnClickListener(view -> saveChanges());
            // Mask 3 yields showProgress(false, NONE): the progress bar is hidden and the fields
            // and save button are shown again.
            showProgressWithDefaults(this, false, null, 3);
        }
    }

    @Override
    public void showUpdateResult(ServerAPISendResult serverAPISendResult) {
        // Progress is hidden before the base class reports the send result.
        showProgressWithDefaults(this, false, null, 3);
        super.showUpdateResult(serverAPISendResult);
    }

    @Override
    public void onSettingsLoaded() {
        // The SENDING progress shows first. A save runs only when the base controller is not busy.
        // Otherwise the form is restored with mask 3 and the edits stay unsaved.
        showProgress(true, TextProgress.ProgressType.SENDING);
        if (!isBusy()) {
            saveChanges();
        } else {
            showProgressWithDefaults(this, false, null, 3);
        }
    }

    public void onPause() {
    }

    public final void setSaveEnabled(boolean z) {
        this.vB.fab.setEnabled(z);
        // A disabled button is also dimmed to half opacity, and an enabled one uses 0.9.
        this.vB.fab.setAlpha(z ? 0.9F : 0.5F);
    }

    public final void showProgress(boolean z, TextProgress.ProgressType progressType) {
        this.vB.progressBar.setType(progressType);
        ViewGroup viewGroup = this.vB.progressBar;
        // 0 is View.VISIBLE and 8 is View.GONE. The progress bar is shown while the save button
        // and card are hidden, or the reverse.
        viewGroup.setVisibility(z ? 0 : 8);
        this.vB.fab.setVisibility(z ? 8 : 0);
        this.vB.footerLayout.cardRoot.setVisibility(z ? 8 : 0);
    }

    public final boolean hasChanges() {
        // Returns true as soon as any one of the four pairs differs. For example, an unchanged
        // user name with retries edited from "3" to "5" gives true.
        if (Objects.equals(this.originalSipUsername, this.currentSipUsername)
                && Objects.equals(this.originalSipPassword, this.currentSipPassword)
                && Objects.equals(this.originalSipDialoutPhoneNumber, this.currentSipDialoutPhoneNumber)
                && Objects.equals(this.originalSipRetries, this.currentSipRetries)) {
            return false;
        }
        return true;
    }

    public final void saveChanges() {
        // Only fields whose current value differs are written. Each goes into the setting's value
        // and into changedValues keyed by the setting id. A null sip account or setting skips that
        // field, and a null current value is stored as null.
        if (!Objects.equals(this.originalSipUsername, this.currentSipUsername)) {
            UnitSettings model = this.viewModel;
            String value = this.currentSipUsername;
            UnitSettings.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                BaseSetting setting = sipAccount.userName;
                if (setting != null) {
                    setting.value = value;
                    model.changedValues.put(setting.id, value);
                }
            }
        }
        if (!Objects.equals(this.originalSipPassword, this.currentSipPassword)) {
            UnitSettings model = this.viewModel;
            String value = this.currentSipPassword;
            UnitSettings.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                BaseSetting setting = sipAccount.password;
                if (setting != null) {
                    setting.value = value;
                    model.changedValues.put(setting.id, value);
                }
            }
        }
        if (!Objects.equals(this.originalSipDialoutPhoneNumber, this.currentSipDialoutPhoneNumber)) {
            UnitSettings model = this.viewModel;
            String value = this.currentSipDialoutPhoneNumber;
            UnitSettings.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                BaseSetting setting = sipAccount.dialoutPhoneNumber;
                if (setting != null) {
                    setting.value = value;
                    model.changedValues.put(setting.id, value);
                }
            }
        }
        if (!Objects.equals(this.originalSipRetries, this.currentSipRetries)) {
            UnitSettings model = this.viewModel;
            String value = this.currentSipRetries;
            UnitSettings.SipAccountConfig sipAccount = model.config.sipAccount;
            if (sipAccount != null) {
                // The retries string is stored in the RangeSetting's value as is. No range check
                // is applied here.
                RangeSetting setting = sipAccount.dialoutPhoneRetries;
                if (setting != null) {
                    setting.value = value;
                    model.changedValues.put(setting.id, value);
                }
            }
        }
        // The save button is disabled and sending is set before the view model sends the recorded
        // changes with a fresh sync id. The originals are not updated here, so hasChanges stays
        // true until settings are loaded again.
        setSaveEnabled(false);
        this.sending = true;
        this.viewModel.saveChanges(nextSyncId());
    }

    public void onConfirmed() {
        // Confirmation leads to the same save path as the save button.
        saveChanges();
    }

    @Override
    public boolean handleBack() {
        // The base controller handles back first. Unsaved edits are checked only if it does not
        // consume the press.
        if (super.handleBack()) {
            return true;
        }
        // With no edits, false lets back proceed as usual. With edits, the press is consumed and
        // an info dialog for R.string.sip_account is shown instead.
        if (!hasChanges()) {
            return false;
        }
        showInfoDialog(getActivity(), R.string.sip_account);
        return true;
    }
}
