/*
 * Shows the current unit's sensors in a RecyclerView, switching between a progress view and the
 * list through LoadState. The view binding is built by hand, and inflation fails if any of four
 * required views is missing. Observers for settings events and sensor data are registered in
 * onResume and removed in onPause and onDestroyView. onResume and onActivityResumed reload through
 * the view model only when settings are stale and no load is in progress.
 */
package app.sensor;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.products.UnitSettingsManager;
import app.sensor.list.SensorAdapter;
import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.ui.binding.RecyclerLayoutBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;

/**
 * Controller which holds the list of sensors.
 */
public class SensorsFragment extends TabController {

    /**
     * LOADING shows the progress view and hides the list, MAIN shows only the list, and ERROR
     * hides both.
     */
    public enum LoadState {
        LOADING,
        MAIN,
        ERROR,
    }

    public RecyclerLayoutBinding binding;

    public SensorAdapter adapter;
    /**
     * The view model is fetched in the constructor, so the inherited store must already be usable
     * at construction time.
     */
    public final SensorsViewModel viewModel;

    /**
     * Starts as MAIN but is switched to LOADING in onViewCreated.
     */
    public LoadState loadState = LoadState.MAIN;


    public SensorsFragment() {
        viewModel = store.getOrCreate(SensorsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The root is cast to ConstraintLayout below, so the layout's root element must be one, or
        // a ClassCastException is thrown.
        View root = inflater.inflate(R.layout.controller_sensors, null, false);

        // cl_activation and sensor_description may be missing from the layout
        ConstraintLayout clActivation = (ConstraintLayout) root.findViewById(R.id.cl_activation);
        final ConstraintLayout rootLayout = (ConstraintLayout) root;
        // id always holds the required view being looked up, so a failed lookup names it; if
        // pb_loading is missing, the exception reports pb_loading.
        int id = R.id.fab_manage_configs;
        FloatingActionButton actionButton = (FloatingActionButton) root.findViewById(R.id.fab_manage_configs);
        if (actionButton != null) {
            id = R.id.no_sensors_text;
            TextView noSensorsText = (TextView) root.findViewById(R.id.no_sensors_text);
            if (noSensorsText != null) {
                id = R.id.pb_loading;
                TextProgress loadingProgress = (TextProgress) root.findViewById(R.id.pb_loading);
                if (loadingProgress != null) {
                    id = R.id.rv_devices;
                    RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.rv_devices);
                    if (recyclerView != null) {
                        // clActivation and sensorDescription are not checked and may be passed as
                        // null.
                        TextView sensorDescription = (TextView) root.findViewById(R.id.sensor_description);
                        // The root layout is passed both as the root and as a second constructor
                        // argument.
                        binding = new RecyclerLayoutBinding(rootLayout,
                                                            clActivation,
                                                            rootLayout,
                                                            actionButton,
                                                            noSensorsText,
                                                            loadingProgress,
                                                            recyclerView,
                                                            sensorDescription);
                        return rootLayout;
                    }
                }
            }
        }
        // Reached only when one of the four required views is null.
        final String resourceName = root.getResources().getResourceName(id);
        final NullPointerException missingViewException = new NullPointerException("Missing required view with ID: ".concat(
                resourceName));
        throw missingViewException;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // Because the state is LOADING from here on, the stale-settings checks in onResume and
        // onActivityResumed start no reload until another state is set.
        setLoadState(LoadState.LOADING);

        binding.actionButton.show();

        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.sensors_title);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BURGER);

        //Setup recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // 1 is VERTICAL, for both the layout manager and the divider decoration below.
        layoutManager.setOrientation(1);
        binding.itemList.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecor = new DividerItemDecoration(view.getContext(), 1);
        binding.itemList.addItemDecoration(itemDecor);

        // The adapter starts empty and receives sensor lists later through setSensors.
        adapter = new SensorAdapter(new ArrayList<>());

        binding.itemList.setAdapter(adapter);
        binding.itemList.setItemAnimator(new DefaultItemAnimator());

        binding.loadingProgress.setType(TextProgress.ProgressType.RECEIVING);

        binding.actionButton.setOnClickListener(new AddSensorClickListener(this));
    }

    @Override
    public void onDestroyView() {
        // This mirrors the registration in onResume, so no observer outlives the view.
        viewModel.sensorsData.removeObservers(this);
        UnitSettingsManager.settingsEvents.removeObservers(this);
    }


    @Override
    public void onResume() {
        //Start listening for a new sensors list and settings
        UnitSettingsManager.settingsEvents.observe(this, new SettingsObserver(this));
        viewModel.sensorsData.observe(this, new UnitPeripheralsObserver(this));

        //Reload the sensors if the settings are stale
        if (loadState != LoadState.LOADING && UnitSettingsManager.settingsStale) {
            setLoadState(LoadState.LOADING);
            viewModel.loadSensors(true);
        }
    }

    @Override
    public void onPause() {
        viewModel.sensorsData.removeObservers(this);
        UnitSettingsManager.settingsEvents.removeObservers(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // For result code 1002, the working list is reset to initialSensors and the adapter is
        // told to redraw; any other code only hands the current list back to the adapter.
        if (resultCode == 1002) {
            adapter.setSensors(viewModel.sensors = viewModel.initialSensors);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setSensors(viewModel.sensors);
        }
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        super.onActivityResumed(activity);

        //Reload the sensors if the settings are stale
        if (loadState != LoadState.LOADING && UnitSettingsManager.settingsStale) {
            setLoadState(LoadState.LOADING);
            viewModel.loadSensors(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_refresh) {
            // A manual refresh starts loading without switching the load state.
            viewModel.loadSensors(true);
            return true;
        } else {
            return false;
        }
    }

    //Shows the progress or the list depending on the state
    public final void setLoadState(LoadState loadState) {
        // binding must be set, so this works only after onCreateView.
        this.loadState = loadState;
        binding.loadingProgress.setVisibility((loadState == LoadState.LOADING) ? View.VISIBLE
                                                                               : View.INVISIBLE);
        binding.itemList.setVisibility((loadState != LoadState.MAIN) ? View.INVISIBLE
                                                                     : View.VISIBLE);
    }
}
