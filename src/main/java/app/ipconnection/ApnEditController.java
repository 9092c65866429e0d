/*
 * Loads the settings of the unit whose id is stored in preferences under CURRENT_UNIT_ID and shows
 * its APN in an editable field, with a floating button that is enabled only while the text differs
 * from the loaded value. onViewCreated hides the card behind a progress view and requests the
 * settings. handleResult accepts only the reply to the latest request, fills the view model and
 * both APN fields, then attaches the text watcher. onSettingsLoaded copies an edited APN into the
 * view model and starts a save. Every step relies on binding, so onCreateView must run first.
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
import app.ui.binding.ProgressBinding;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.Objects;

/*
 * Screen for editing the APN setting of the current unit.
 */
public final class ApnEditController extends UnitSettingsController {

    /**
     * Filled by handleResult from the snapshot; onSettingsLoaded later writes the edited APN into
     * it and calls saveChanges.
     */
    public final UnitSettings viewModel =
            store.getOrCreate(UnitSettings.class);

    /**
     * Only afterTextChanged does any work: each edit copies the whole field into currentApn and
     * checks the button again, so typing the loaded value back disables saving.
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
            currentApn = s.toString();
            setSaveEnabled(hasChanges());
        }
    };

    public ProgressBinding binding;
    /**
     * Mirrors the field text; null until handleResult accepts a reply.
     */
    public String currentApn;

    /**
     * The APN as loaded; hasChanges compares currentApn against it.
     */
    public String originalApn;

    public
    ApnEditController() {
        setSettingsPrefix("APN_");
        observeViewModel();
    }

    @Override
    public
    View onCreateView(final LayoutInflater inflater,
                      final ViewGroup container) {
        binding = ProgressBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public
    void onViewCreated(final View view) {
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setTitle(R.string.apn);

        // The progress view hides the card and the button until a reply arrives, so nothing can be
        // edited before the values are loaded.
        showProgress(true, TextProgress.ProgressType.NONE);
        super.onViewCreated(view);

        // A missing preference gives unit id 0.
        final Integer unitId = MainApplication.preferences
                .getInt("CURRENT_UNIT_ID", 0);

        UnitSettingsManager.fetchSettings(
                unitId,
                false,
                false,
                nextRequestId());
    }

    @Override
    public
    void handleResult(final UnitSettingsManager.SettingsSnapshot settings) {
        // A snapshot whose command does not match lastRequestId is ignored, but progress is still
        // hidden below.
        if (Objects.equals(settings.command, lastRequestId)) {
            viewModel.load(settings.settings);

            currentApn =
                    viewModel.getApn();
            originalApn = currentApn;

            binding.timeRange
                    .searchInput.setText(currentApn);
            // The flag is true when getApn and getApnValue return unequal values, compared with
            // null-safe equality.
            applyScheduleIcon(
                    binding.timeRange.resultText,
                    !Objects.equals(
                            currentApn,
                            viewModel.getApnValue()),
                    false);

            // The watcher is attached only after setText, so loading the value does not run
            // afterTextChanged.
            binding.timeRange
                    .searchInput.addTextChangedListener(textWatcher);

            // Both fields hold the same value at this point, so there is nothing to save yet.
            setSaveEnabled(false);

            binding.fab.setOnClickListener(new ConnectClickListener(this));
        }

        showProgress(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public
    void onSettingsLoaded() {
        showProgress(true, TextProgress.ProgressType.SENDING);

        if (!isBusy()) {
            if (hasChanges()) {
                // Record the new APN only when the setting exists and its value differs
                if (viewModel.config.apn != null
                        && !Objects.equals(currentApn, viewModel.getApn())) {
                    // The value goes into the config entry and into changedValues under the
                    // setting id before saveChanges runs.
                    viewModel.config.apn.value = currentApn;
                    viewModel.changedValues.put(
                            viewModel.config.apn.id,
                            currentApn);
                }

                setSaveEnabled(false);
                sending = true;
                viewModel.saveChanges(nextSyncId());
            }
        } else {
            // While busy nothing is sent and the progress view is hidden again.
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
        binding.fab.setVisibility(showProgress
                ? View.GONE
                : View.VISIBLE);
        binding.timeRange.cardView.setVisibility(showProgress
                ? View.GONE
                : View.VISIBLE);
    }

    public
    void onPause() {
    }

    @Override
    public
    boolean handleBack() {
        // The base class decides first; if it does not consume back, an unsaved edit shows a
        // dialog and keeps the user on this screen.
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
        binding.fab.setEnabled(enabled);
        // A disabled button is dimmed to half opacity.
        binding.fab.setAlpha(enabled ? 0.9f : 0.5f);
    }

    public final
    boolean hasChanges() {
        // Null-safe: with an original of "internet", typing "internet2" gives true, and typing
        // "internet" again gives false.
        return !Objects.equals(
                originalApn,
                currentApn);
    }
}
