/*
 * Loads the settings of the unit whose id is stored in preferences and shows its APN read-only:
 * the setting name becomes the toolbar title and the value appears in the subtitle. The card stays
 * behind a progress view until handleResult accepts the reply to the latest request, and that
 * reply also wires the action button. onCreateView must run first, because every other step uses
 * binding.
 */
package app.ipconnection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.binding.ControlBarBinding;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.TextProgress;

import java.util.Objects;

/**
 * Read-only view of the APN setting of the current unit.
 */
public final class ApnViewerController extends UnitSettingsController {

    public final UnitSettings viewModel =
            store.getOrCreate(UnitSettings.class);

    /**
     * Assigned in onCreateView; null before that.
     */
    public ControlBarBinding binding;
    /**
     * The APN as loaded.
     */
    public String originalApn;

    public
    ApnViewerController() {
        setSettingsPrefix("APN_VIEWER_CONTROLLER_");
        observeViewModel();
    }

    @Override
    public
    View onCreateView(final LayoutInflater inflater,
                      final ViewGroup container) {
        binding = ControlBarBinding.inflate(inflater);

        return binding.getRoot();
    }

    @Override
    public
    void onViewCreated(final View view) {
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        showProgress(true, TextProgress.ProgressType.NONE);
        super.onViewCreated(view);

        final Integer unitId = MainApplication.preferences
                .getInt("CURRENT_UNIT_ID", 0);

        // handleResult only uses the reply whose command equals lastRequestId.
        UnitSettingsManager.fetchSettings(
                unitId,
                false, false, nextRequestId());
    }

    @Override
    public
    void handleResult(final UnitSettingsManager.SettingsSnapshot settings) {
        // Replies to other requests are skipped, but progress is hidden either way.
        if (Objects.equals(settings.command, lastRequestId)) {
            viewModel.load(settings.settings);

            // The title is cleared when the unit has no APN setting.
            getToolbar().setTitle(
                    viewModel.config.apn == null
                            ? null
                            : viewModel.config.apn.name);

            originalApn =
                    viewModel.getApn();
            binding.controlBar.subtitleText.setText(
                    originalApn);
            // The flag is true when the shown APN differs from getApnValue.
            applyScheduleIcon(
                    binding.controlBar.titleText,
                    !Objects.equals(
                            originalApn,
                            viewModel.getApnValue()),
                    false);

            binding.actionButton.setOnClickListener(
                    new NewControllerClickListener(this));
        }

        showProgress(false, TextProgress.ProgressType.NONE);
    }

    /**
     * Left empty because this screen has nothing to send.
     */
    @Override
    public
    void onSettingsLoaded() {
    }

    public final
    void showProgress(final boolean showProgress,
                      final TextProgress.ProgressType progressType) {
        binding.progress.setType(progressType);
        binding.progress.setVisibility(showProgress
                ? View.VISIBLE
                : View.GONE);
        binding.actionButton.setVisibility(showProgress
                ? View.GONE
                : View.VISIBLE);
        binding.controlBar.cardView.setVisibility(showProgress
                ? View.GONE
                : View.VISIBLE);
    }

    public
    void onPause() {
    }
}
