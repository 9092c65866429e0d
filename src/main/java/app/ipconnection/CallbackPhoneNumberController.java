/*
 * Loads the settings of the unit whose id is stored in preferences and lets the user edit its
 * callback phone number. The continue button is enabled only while the field differs from the
 * loaded number. onViewCreated hides the card and requests the settings. handleResult accepts only
 * the reply to the latest request, fills the view model, the toolbar title, the header and the
 * field, and then attaches the text watcher. onSettingsLoaded copies an edited number into the
 * view model and starts a save. binding must be inflated by onCreateView before any of this runs.
 */
package app.ipconnection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.binding.AbstractCallbackPhoneNumberBinding;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.Objects;

public final
class CallbackPhoneNumberController extends UnitSettingsController {

    public final UnitSettings viewModel =
            store.getOrCreate(UnitSettings.class);

    /**
     * Each edit stores the full field text in currentCallbackPhoneNumber and re-evaluates the
     * continue button, so restoring the loaded number disables it again.
     */
    public final
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public
        void beforeTextChanged(final CharSequence s,
                               final int start,
                               final int count,
                               final int after) {
        }

        @Override
        public
        void onTextChanged(final CharSequence s,
                           final int start,
                           final int before,
                           final int count) {
        }

        @Override
        public
        void afterTextChanged(final Editable s) {
            currentCallbackPhoneNumber = s.toString();
            setSaveEnabled(hasChanges());
        }
    };

    /**
     * Mirrors the edit field; null until handleResult accepts a reply.
     */
    public String currentCallbackPhoneNumber;

    /**
     * The number as loaded; hasChanges compares against it.
     */
    public String originalCallbackPhoneNumber;

    public
    CallbackPhoneNumberController() {
        setSettingsPrefix("CALLBACK_PHONE_NUMBER_");
        observeViewModel();
    }

    public AbstractCallbackPhoneNumberBinding binding;

    @Override
    public
    View onCreateView(final LayoutInflater inflater,
                      final ViewGroup container) {
        binding = AbstractCallbackPhoneNumberBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public
    void onViewCreated(final View view) {
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The card and the continue button stay hidden behind the progress view until a reply is
        // handled.
        showProgress(true, TextProgress.ProgressType.NONE);
        super.onViewCreated(view);

        // Unit id 0 is used when no id is stored.
        final Integer unitId = MainApplication.preferences
                .getInt("CURRENT_UNIT_ID", 0);

        UnitSettingsManager.fetchSettings(
                unitId, false, false, nextRequestId());
    }

    @Override
    public
    void handleResult(final UnitSettingsManager.SettingsSnapshot settings) {
        // Only the snapshot whose command equals lastRequestId is applied; any other snapshot
        // still hides progress below.
        if (Objects.equals(settings.command, lastRequestId)) {
            viewModel.load(settings.settings);

            currentCallbackPhoneNumber =
                    viewModel.getCallbackNumber();

            // The toolbar title and the header both show getCallbackNumberValue, while the edit
            // field shows getCallbackNumber.
            getToolbar().setTitle(
                    viewModel.getCallbackNumberValue());

            originalCallbackPhoneNumber =
                    currentCallbackPhoneNumber;
            binding.callbackCard.headerText.setText(viewModel.getCallbackNumberValue());

            // A missing setting or value counts as an empty number
            applyScheduleIcon(
                    binding.callbackCard.headerText,
                    !Objects.equals(
                            currentCallbackPhoneNumber,
                            viewModel.config.callbackPhoneNumber == null
                                    ? ""
                                    : (viewModel.config.callbackPhoneNumber.value == null
                                            ? ""
                                            : viewModel.config.callbackPhoneNumber.value))
                    , false);
            // The text is set before the watcher is attached, so loading it does not run
            // afterTextChanged.
            binding.callbackCard.editText.setText(
                    originalCallbackPhoneNumber);

            binding.callbackCard.editText.addTextChangedListener(textWatcher);

            // No edit has been made yet, so saving starts disabled.
            setSaveEnabled(false);

            binding.continueButton.setOnClickListener(new ConnectFragmentClickListener(this));
        }

        showProgress(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public
    void onSettingsLoaded() {
        // Progress with the SENDING type hides the card and the button while the save is being
        // started.
        showProgress(true, TextProgress.ProgressType.SENDING);

        if (!isBusy()) {
            // When nothing was edited, no save is started.
            if (hasChanges()) {
                // Record the new number only when the setting exists and its value differs
                if (viewModel.config.callbackPhoneNumber != null
                        && !Objects.equals(currentCallbackPhoneNumber, viewModel.getCallbackNumber())) {
                    // The new number is written into the config entry and recorded in
                    // changedValues under the setting id, so saveChanges receives it.
                    viewModel.config.callbackPhoneNumber.value = currentCallbackPhoneNumber;
                    viewModel.changedValues.put(
                            viewModel.config.callbackPhoneNumber.id,
                            currentCallbackPhoneNumber);
                }

                setSaveEnabled(false);
                sending = true;
                viewModel.saveChanges(nextSyncId());
            }
        } else {
            // While busy, no save is started and the card is shown again.
            showProgress(false, TextProgress.ProgressType.NONE);
        }
    }

    public final
    void showProgress(final boolean showProgress,
                      final TextProgress.ProgressType progressType) {
        binding.loadingProgress.setType(progressType);
        binding.loadingProgress.setVisibility(showProgress
                ? View.VISIBLE
                : View.GONE);
        binding.continueButton.setVisibility(showProgress
                ? View.GONE
                : View.VISIBLE);
        binding.callbackCard.cardView.setVisibility(showProgress
                ? View.GONE
                : View.VISIBLE);
    }

    public
    void onPause() {
    }

    @Override
    public
    boolean handleBack() {
        // The base class handles back first; an unsaved edit then opens a dialog and consumes the
        // event.
        if (super.handleBack()) {
            return true;
        } else if (hasChanges()) {
            showInfoDialog(
                    getActivity(),
                    R.string.apn);
            return true;
        }

        return false;
    }

    public final
    void setSaveEnabled(final boolean enabled) {
        binding.continueButton.setEnabled(enabled);
        // A disabled button is drawn at half opacity.
        binding.continueButton.setAlpha(enabled ? 0.9f : 0.5f);
    }

    public final
    boolean hasChanges() {
        // Null-safe comparison: a loaded "5551234" edited to "55512345" counts as a change, and
        // deleting the last digit makes it equal again.
        return !Objects.equals(
                originalCallbackPhoneNumber,
                currentCallbackPhoneNumber);
    }
}
