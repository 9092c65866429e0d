/*
 * List screen for alarm type sequences. onViewCreated sets up the toolbar, list and adapter,
 * starts a settings fetch under a fresh key and shows the loading state. AlarmSettingsObserver
 * turns settings events into sequence items in the shared view model, and SequenceListObserver
 * copies them into the adapter. The manage button opens ManageCallConfigurationActivity, and its
 * result reloads the settings. setContentState chooses which of the progress, list, description
 * and empty views are visible.
 */
package app.alarm.sequence;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ControllerCallConfigurationBinding;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.callconfiguration.ManageCallConfigurationActivity;
import com.dravavia.uca.customui.TextProgress;

import app.util.ConfigJsonParser;

import java.util.ArrayList;
import java.util.Objects;

public class AlarmTypesSequenceFragment extends BaseController {
	public final CallConfigViewModel viewModel = store.getOrCreate(CallConfigViewModel.class);
	public ControllerCallConfigurationBinding binding;
	public SequenceListAdapter adapter;
	/**
	 * Replaced with a freshly built key before each fetch started here or by
	 * AlarmSettingsObserver, and passed to that fetch.
	 */
	public String sequenceKey = "AlarmTypesSequenceController_";

	public AlarmTypesSequenceFragment() {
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

		getToolbar().setVisibility(View.VISIBLE);
		getToolbar().setTitle(R.string.call_configuration_title);
		getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);
		binding.descriptionText.setText(R.string.call_events_description);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		// 1 is the vertical orientation.
		layoutManager.setOrientation(1);
		binding.itemsList.setLayoutManager(layoutManager);
		binding.itemsList.scrollToPosition(0);

		// Starts empty; the observers fill it through replaceItems, which copies into the
		// adapter's own list.
		adapter = new SequenceListAdapter(new ArrayList<ArraySetting>());
		binding.itemsList.setAdapter(adapter);

		final int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
		this.sequenceKey = ConfigJsonParser.build(ConfigJsonParser.newBuilder("AlarmTypesSequenceController_"));
		UnitSettingsManager.fetchSettings(unitId, true, false, this.sequenceKey);
		binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
		// Loading stays shown until AlarmSettingsObserver or SequenceListObserver picks NORMAL or
		// NONE.
		setContentState(ContentState.LOADING);
		// The motion layout starts at its start state and is moved to the end only when sequences
		// arrive or after returning from the manage screen.
		binding.motionLayout.setProgress(0.0f);
		binding.manageConfigsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BaseController host = AlarmTypesSequenceFragment.this;
				Objects.requireNonNull(host);
				Intent intent = new Intent(host.getActivity(), ManageCallConfigurationActivity.class);
				intent.putExtra("configuration_type", "configure_alarm_types_sequence");
				// This request code must match the one checked in onActivityResult.
				host.startActivityForResult(intent, 3626349);
				if (host.getActivity() != null) {
					host.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
				}
			}
		});

		// Both observers are bound to this controller's lifecycle, and their removal happens in
		// onDestroyView.
		viewModel.sequencesLiveData.observe(this, new SequenceListObserver(this));
		UnitSettingsManager.settingsEvents.observe(this, new AlarmSettingsObserver(this));
	}

	@Override
	public void onDestroyView() {
		// Removes settings event, callsLiveData and sequencesLiveData observers.
		UnitSettingsManager.settingsEvents.removeObservers(this);
		viewModel.callsLiveData.removeObservers(this);
		viewModel.sequencesLiveData.removeObservers(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Returning from ManageCallConfigurationActivity
		if (requestCode == 3626349) {
			// Reloads the settings and shows the loading state until new data is published.
			viewModel.loadUnitSettings(false);
			binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);
			setContentState(ContentState.LOADING);
			binding.motionLayout.transitionToEnd();
		}
	}

	public final void setContentState(ContentState contentState) {
		binding.loadingProgress.setVisibility(contentState == ContentState.LOADING
				? View.VISIBLE : View.GONE);

		// ERROR shows the list just like NORMAL; only NONE shows the empty text and only LOADING
		// the progress, so each state hides the views of the others.
		final boolean showList = contentState == ContentState.NORMAL || contentState == ContentState.ERROR;
		binding.itemsList.setVisibility(showList ? View.VISIBLE : View.GONE);
		binding.descriptionText.setVisibility(showList ? View.VISIBLE : View.GONE);
		binding.noDestinationsText.setVisibility(contentState == ContentState.NONE
				? View.VISIBLE : View.GONE);
	}

	public enum ContentState {
		LOADING,
		NORMAL,
		ERROR,
		NONE
	}
}
