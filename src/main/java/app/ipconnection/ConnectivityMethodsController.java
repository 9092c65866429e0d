/*
 * Shows the cellular, WiFi and Ethernet connectivity toggles for the current unit and sends back
 * only the ones the user changed. onViewCreated requests the unit's settings under a fresh request
 * id. handleResult accepts only the response carrying that id, then records each toggle's starting
 * value and wires up the checkboxes and the save button. The current fields are compared against
 * those starting values by hasChanges, by handleBack and by onSettingsLoaded, which applies only
 * the toggles that differ before saving. setProgressVisible switches the screen between a progress
 * indicator and the content card with its button.
 */
package app.ipconnection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.Objects;

import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.binding.FabBaseBinding;
import app.settings.model.ToggleSetting;
import app.products.UnitSettingsManager;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

public final class ConnectivityMethodsController extends UnitSettingsController {

    public final UnitSettings viewModel;
    public FabBaseBinding binding;
    /**
     * Starting values captured in handleResult; they form the baseline that the current values
     * below are compared against.
     */
    public boolean initialCellular;
    public boolean initialWifi;
    public boolean initialEthernet;
    public boolean cellular;
    public boolean wifi;
    public boolean ethernet;
    /**
     * One listener instance is shared by all three checkboxes.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public ConnectivityMethodsController() {
        super();
        viewModel = store.getOrCreate(UnitSettings.class);
        checkedChangeListener = new CheckedChangeListener(this);
        setSettingsPrefix("CONNECTIVITY_METHODS_");
        observeViewModel();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = FabBaseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        getToolbar().setVisibility(View.VISIBLE);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setProgressVisible(true, TextProgress.ProgressType.NONE);
        super.onViewCreated(view);
        // getInt falls back to 0 when no current unit id is stored, and the result is boxed into
        // an Integer for the fetch call.
        Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        UnitSettingsManager.fetchSettings(unitId, false, false, nextRequestId());
    }

    @Override
    public void handleResult(@NonNull UnitSettingsManager.SettingsSnapshot settings) {
        // Responses whose command does not match the latest request id are ignored, so a stale
        // reply cannot overwrite the form. The progress indicator is still hidden for them below.
        if (Objects.equals(settings.command, lastRequestId)) {
            viewModel.load(settings.settings);
            ethernet = viewModel.isEnabledOrDefault("Ethernet");
            getToolbar().setTitle(viewModel.connectivityTitle);
            binding.footerBinding.titleText.setText(viewModel.connectivityTitle);
            // Ethernet
            initialEthernet = ethernet;
            ToggleSetting ethernetItem = viewModel.getConnectivitySetting("Ethernet");
            binding.footerBinding.checkBoxB
                    .setText(ethernetItem == null ? null : ethernetItem.name);
            // Flags the checkbox whenever the value with default applied differs from what
            // isEnabled reports for the same key.
            applyScheduleIcon(binding.footerBinding.checkBoxB, ethernet != viewModel.isEnabled("Ethernet"), false);
            // setChecked runs before the listener is attached, so setting the loaded state here
            // does not fire it.
            binding.footerBinding.checkBoxB.setChecked(initialEthernet);
            binding.footerBinding.checkBoxB.setOnCheckedChangeListener(checkedChangeListener);
            // WiFi
            wifi = viewModel.isEnabledOrDefault("WiFi");
            initialWifi = wifi;
            ToggleSetting wifiItem = viewModel.getConnectivitySetting("WiFi");
            binding.footerBinding.checkBoxC
                    .setText(wifiItem == null ? null : wifiItem.name);
            applyScheduleIcon(binding.footerBinding.checkBoxC, wifi != viewModel.isEnabled("WiFi"), false);
            binding.footerBinding.checkBoxC.setChecked(initialWifi);
            binding.footerBinding.checkBoxC.setOnCheckedChangeListener(checkedChangeListener);
            // Cellular
            cellular = viewModel.isEnabledOrDefault("Cellular");
            initialCellular = cellular;
            ToggleSetting cellularItem = viewModel.getConnectivitySetting("Cellular");
            binding.footerBinding.checkBoxA
                    .setText(cellularItem == null ? null : cellularItem.name);
            applyScheduleIcon(binding.footerBinding.checkBoxA, cellular != viewModel.isEnabled("Cellular"), false);
            binding.footerBinding.checkBoxA.setChecked(initialCellular);
            binding.footerBinding.checkBoxA.setOnCheckedChangeListener(checkedChangeListener);
            // Nothing has changed yet, so the save button starts disabled.
            setSaveEnabled(false);
            binding.fab.setOnClickListener(new SettingsConnectClickListener(this));
        }
        setProgressVisible(false, TextProgress.ProgressType.NONE);
    }

    @Override
    public void onSettingsLoaded() {
        // Switches to the sending indicator first, then hides it again and returns if the
        // controller reports it is busy.
        setProgressVisible(true, TextProgress.ProgressType.SENDING);
        if (isBusy()) {
            setProgressVisible(false, TextProgress.ProgressType.NONE);
            return;
        }
        // Cellular
        if (initialCellular != cellular) {
            viewModel.applyToggle("Cellular", cellular);
        }
        // WiFi
        if (initialWifi != wifi) {
            viewModel.applyToggle("WiFi", wifi);
        }
        // Ethernet
        if (initialEthernet != ethernet) {
            viewModel.applyToggle("Ethernet", ethernet);
        }
        setSaveEnabled(false);
        sending = true;
        viewModel.saveChanges(nextSyncId());
    }

    public void onPause() {
        // Intentionally does nothing.
    }

    /**
     * @noinspection SimplifiableIfStatement
     */
    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }
        // When unsaved edits exist, an info dialog is shown and the back press is consumed instead
        // of leaving the screen.
        if (hasChanges()) {
            showInfoDialog(getActivity(), R.string.connectivity_methods);
            return true;
        }
        return false;
    }

    /**
     * Progress and content are mutually exclusive. When visible is true, the bar shows and both
     * the button and the card are hidden.
     */
    public final void setProgressVisible(boolean visible, TextProgress.ProgressType type) {
        binding.progressBar.setType(type);
        binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.fab.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.footerBinding.card.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public final void setSaveEnabled(boolean enabled) {
        binding.fab.setEnabled(enabled);
        // The disabled state is also shown visually, with the button dimmed to 0.5 alpha versus
        // 0.9 when enabled.
        binding.fab.setAlpha(enabled ? 0.9f : 0.5f);
    }

    public final boolean hasChanges() {
        // Returns true if any one of the three toggles differs from its starting value.
        return initialCellular != cellular || initialWifi != wifi || initialEthernet != ethernet;
    }
}
