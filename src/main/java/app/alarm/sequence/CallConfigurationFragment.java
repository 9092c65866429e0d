/*
 * Shows the unit's call destinations in a list and drives the load cycle. onViewCreated requests
 * settings with a freshly built key, shows the loading state and registers SettingsObserver and
 * DestinationListObserver, which parse the snapshot and fill the adapter. The manage button opens
 * another activity; when it returns with the matching request code, settings are fetched again and
 * the screen goes back to loading. applyState sets the progress, list and empty-message views from
 * one ContentState.
 */
package app.alarm.sequence;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ConfigJsonParser;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.ControllerCallConfigurationBinding;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.callconfiguration.ManageCallConfigurationActivity;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;

public class CallConfigurationFragment extends BaseController {

    public final CallConfigViewModel viewModel = store.getOrCreate(CallConfigViewModel.class);
    /**
     * Overwritten in onViewCreated and by SettingsObserver's retry; both build it the same way
     * from this prefix.
     */
    public String configKey = "CallConfigurationController_";

    public CallItemAdapter adapter;

    /**
     * SettingsObserver and DestinationListObserver choose NORMAL or NONE depending on whether any
     * calls were parsed.
     */
    public enum ContentState {
        LOADING,
        NORMAL,
        ERROR,
        NONE
    }

    public ControllerCallConfigurationBinding binding;

    public CallConfigurationFragment() {
        viewModel.dirty = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = ControllerCallConfigurationBinding.inflate(inflater);
        return this.binding.rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.call_configuration_title);

        getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.itemsList.setLayoutManager(layoutManager);
        this.binding.itemsList.scrollToPosition(0);

        // The adapter starts with an empty mutable list, which DestinationListObserver clears and
        // refills in place.
        adapter = new CallItemAdapter(getApplicationContext(), new ArrayList<>());
        this.binding.itemsList.setAdapter(adapter);

        final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        configKey = ConfigJsonParser.build(ConfigJsonParser.newBuilder("CallConfigurationController_"));
        // Requests non-draft settings for the stored unit id, which is 0 when unset; the screen
        // stays in LOADING until SettingsObserver handles a snapshot.
        UnitSettingsManager.fetchSettings(unitId, true, false, configKey);

        this.binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
        applyState(ContentState.LOADING);

        // Starts the motion layout at its start state; SettingsObserver moves it to the end once
        // calls exist.
        this.binding.motionLayout.setProgress(0f);

        this.binding.manageConfigsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallConfigurationFragment.this.openManageCallConfiguration();
            }


        });

        // Both observers are removed in onDestroyView and are added again only here.
        viewModel.callsLiveData.observe(this, new DestinationListObserver(this));
        UnitSettingsManager.settingsEvents.observe(this, new SettingsObserver(this));
    }

    /**
     * Opens the manage activity with configuration_type set to configure_call_numbers; the slide
     * animation is applied only while an activity is attached.
     */
    private void openManageCallConfiguration() {
        Intent intent = new Intent(getActivity(), ManageCallConfigurationActivity.class);
        intent.putExtra("configuration_type", "configure_call_numbers");
        // This request code must match the check in onActivityResult.
        startActivityForResult(intent, 3626347);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes both observers added in onViewCreated, so a recreated view does not end up with
        // a second copy of each.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        viewModel.callsLiveData.removeObservers(this);
    }

    @Override
    public void onActivityResult(int code, int result, Intent data) {
        super.onActivityResult(code, result, data);

        // Other request codes are ignored. The result code and data are never checked, so a
        // cancelled manage screen still triggers a reload.
        if (code != 3626347) return;

        viewModel.loadUnitSettings(false);

        this.binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
        applyState(ContentState.LOADING);
        // Moves the motion layout to its end state while the reload runs.
        this.binding.motionLayout.transitionToEnd();
    }

    /**
     * LOADING shows only the progress view, NORMAL and ERROR show the list with its description,
     * and NONE shows only the no-destinations text.
     */
    public final void applyState(ContentState state) {
        this.binding.loadingProgress.setVisibility(state == ContentState.LOADING ? View.VISIBLE : View.GONE);
        boolean showList = (state == ContentState.NORMAL || state == ContentState.ERROR);
        this.binding.itemsList.setVisibility(showList ? View.VISIBLE : View.GONE);
        this.binding.descriptionText.setVisibility(showList ? View.VISIBLE : View.GONE);
        this.binding.noDestinationsText.setVisibility(state == ContentState.NONE ? View.VISIBLE : View.GONE );
    }
}
