/*
 * Shows the call sequences for the current unit. onViewCreated sets up the toolbar, an empty
 * SequenceItemAdapter and the loading state, then requests settings from UnitSettingsManager. It
 * observes two sources: settingsEvents through SequenceDataObserver, which fills the view model's
 * destinationItems and switches the state, and destinationsLiveData through
 * SequenceDestinationsObserver. The manage button opens ManageCallConfigurationActivity; its
 * result reloads the settings and puts the screen back into loading. showState maps one ViewState
 * to the visibility of the progress, list, description and empty text.
 */
package app.alarm.sequence;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.ControllerCallConfigurationBinding;
import app.util.ConfigJsonParser;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.callconfiguration.ManageCallConfigurationActivity;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;

public class CallSequenceFragment extends BaseController {

    public ControllerCallConfigurationBinding binding;

    /**
     * Overwritten with the value built by ConfigJsonParser before each fetch, both in
     * onViewCreated and in SequenceDataObserver, so this initial string is not what fetchSettings
     * receives.
     */
    public String controllerName = "SequenceController";

    /**
     * Obtained from store with the CallConfigViewModel class as key, the same call
     * SequenceDetailsFragment makes. SequenceDataObserver writes destinationItems and selectedItem
     * into it.
     */
    public final CallConfigViewModel viewModel = store.getOrCreate(CallConfigViewModel.class);

    public SequenceItemAdapter adapter;

    public CallSequenceFragment() {
        // Each new instance marks the view model dirty before any view exists.
        viewModel.dirty = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        binding = ControllerCallConfigurationBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Prepare toolbar
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(com.dravavia.uca.R.string.call_configuration_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);

        // Description text
        binding.descriptionText.setText(com.dravavia.uca.R.string.call_sequence_description);

        // Prepare list
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        binding.itemsList.setLayoutManager(llm);
        binding.itemsList.scrollToPosition(0);
        // Starts empty so the RecyclerView already has an adapter before any settings arrive.
        adapter = new SequenceItemAdapter(new ArrayList<>());
        binding.itemsList.setAdapter(adapter);

        // Data
        final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
        controllerName = ConfigJsonParser.build(ConfigJsonParser.newBuilder("SequenceController"));
        UnitSettingsManager.fetchSettings(unitId, true, false, controllerName);

        // Loading state
        binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
        showState(ViewState.LOADING);
        // Progress 0 holds the motion layout at its start until SequenceDataObserver calls
        // transitionToEnd for a non-empty list.
        binding.motionLayout.setProgress(0.0f);

        // Button
        binding.manageConfigsButton.setOnClickListener(v -> {
            Intent myIntent = new Intent(getActivity(), ManageCallConfigurationActivity.class);
            myIntent.putExtra("configuration_type", "configure_sequences");
            // This request code must match the check in onActivityResult(), so that returning from the manage
            // screen reloads the list.
            startActivityForResult(myIntent, 3626348);

            // The transition is applied only while getActivity() returns non-null.
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
            }
        });

        // Both observers use this fragment as lifecycle owner, which is what the
        // removeObservers(this) calls in onDestroyView match.
        viewModel.destinationsLiveData.observe(this, new SequenceDestinationsObserver(this));

        // Observe data
        UnitSettingsManager.settingsEvents.observe(this, new SequenceDataObserver(this));
    }

    /**
     * Removal is by owner, so every observer this fragment registered on these sources goes,
     * including any on callsLiveData.
     */
    @Override
    public void onDestroyView() {
        // Remove observers
        UnitSettingsManager.settingsEvents.removeObservers(this);
        viewModel.callsLiveData.removeObservers(this);
        viewModel.destinationsLiveData.removeObservers(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so a cancelled return reloads the settings just like a
        // completed one.
        if (requestCode == 3626348) {
            viewModel.loadUnitSettings(false);
            binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
            showState(ViewState.LOADING);
            binding.motionLayout.transitionToEnd();
        }
    }

    /**
     * Example: LOADING shows only the progress; NORMAL and ERROR show the list and the
     * description; NONE shows only noDestinationsText. Each state therefore shows exactly one
     * group.
     */
    public final void showState(ViewState viewState) {
        binding.loadingProgress.setVisibility(viewState == ViewState.LOADING ? View.VISIBLE : View.GONE);
        boolean showData = viewState == ViewState.NORMAL || viewState == ViewState.ERROR;
        binding.itemsList.setVisibility(showData ? View.VISIBLE : View.GONE);
        binding.descriptionText.setVisibility(showData ? View.VISIBLE : View.GONE);
        binding.noDestinationsText.setVisibility(viewState == ViewState.NONE ? View.VISIBLE : View.GONE);
    }

    public enum ViewState {
        LOADING,
        NORMAL,
        ERROR,
        NONE
    }
}
