/*
 * Loading screen that asks UnitSettingsManager for the current unit's settings. SettingsObserver
 * pushes the next screen once the reply tagged with requestTag arrives. The tag is regenerated
 * each time the view is created and stored on this fragment, where the observer compares it with
 * the snapshot's command.
 */
package app.juno;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.ProgressHolder;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import app.util.ConfigJsonParser;

public class JunoStartFragment extends BaseController {
    public final JunoStartViewModel viewModel;
    /**
     * Set by SettingsObserver; it stays null until a matching settings reply has been handled.
     */
    public Boolean remoteLoggingEnabled;
    public ProgressHolder binding;
    /**
     * Replaced in onViewCreated and by SettingsObserver before each fetch, so only the latest
     * request's reply is acted on.
     */
    public String requestTag = "JunoController";

    public JunoStartFragment() {
        viewModel = store.getOrCreate(JunoStartViewModel.class);
        // The observer is registered in the constructor, so it exists before the view. It is
        // detached in onDestroyView and registered again in onViewCreated.
        UnitSettingsManager.settingsEvents.observe(this, new SettingsObserver(this));
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public void onDestroyView() {
        UnitSettingsManager.settingsEvents.removeObservers(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view =  inflater.inflate(R.layout.controller_juno_start, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        TextProgress progress = (TextProgress) view.findViewById(R.id.progress_bar);
        if (progress == null) {
            String resourceName = view.getResources().getResourceName(R.id.progress_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ProgressHolder(root, layout, progress);
        return root;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.juno);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setText(R.string.progress_bar_receiving);
        // Falls back to unit id 0 when no current unit is stored.
        final int  remoteId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        requestTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("JunoController"));
        // Removing first leaves a single SettingsObserver registered, including in place of the
        // one added in the constructor, so a reply is not handled twice.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.settingsEvents.observe(this, new SettingsObserver(this));
        // The tag is set before the fetch, so the observer can match the reply against it.
        UnitSettingsManager.fetchSettings(remoteId, false, true, requestTag);
    }

    public void onStart() {

    }
}
