/*
 * Shows the hardwired-input screen, where the user picks an input mode, a sensor and a location,
 * or disables the input. The constructor takes the view model from the shared store and observes
 * UnitSettingsManager's settings and send-result streams; onDestroy removes both observers.
 * onCreateView binds every required view, and onViewCreated shows the loading panel, requests the
 * unit's settings with a new load tag, fills the three spinners and attaches the click listener.
 * hasPendingChanges compares the current selections with the saved* fields, so those fields must
 * be filled before it runs.
 */
package app.garrilia;

import android.content.res.Resources;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.products.SensorCatalog;
import app.products.UnitSettingsManager;
import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.ui.BackConfirmDialog;
import app.ui.binding.SpinnerFormBinding2;
import app.util.ConfigJsonParser;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import java.util.ArrayList;
import java.util.Arrays;

/** Screen for configuring the unit's hardwired input: input mode, sensor and location. */
public class GarriLiaController extends TabController {

    /**
     * LOADING shows the progress panel and MAIN shows the form; setViewState turns these into
     * panel visibility.
     */
    public enum ViewState { LOADING, MAIN }

    @Nullable public SpinnerFormBinding2 binding;
    @NonNull public GarriLiaViewModel viewModel;

    @Nullable public ArrayAdapter<String> inputModeAdapter;
    @Nullable public ArrayAdapter<String> sensorAdapter;
    @Nullable public ArrayAdapter<String> locationAdapter;

    /**
     * Both tags start as the bare label and are replaced with built tags when a load or send
     * starts.
     */
    public String loadTag = "HARDWIRED INPUT";
    public String sendTag = "HARDWIRED INPUT";

    /**
     * These fields hold the last values read for the unit, in their constant form.
     * hasPendingChanges dereferences them, so they must be non-null before it is called.
     */
    public String savedInputMode;
    public String savedSensor;
    public String savedLocation;
    public Boolean savedEnabled;

    public GarriLiaController() {
        // The view model comes from the store, not from new, so the same instance and its
        // settingValues map can outlive this controller.
        viewModel = store.getOrCreate(GarriLiaViewModel.class);
        UnitSettingsManager.settingsEvents.observe(this, new GarriLiaObserver(this));
        UnitSettingsManager.sendResults.observe(this, new SendResultObserver(this));
    }

    /**
     * Compares the label against the two localized strings and returns the matching constant. Any
     * other text is returned unchanged, so "DISABLED" stays "DISABLED" and an unknown label passes
     * through as is.
     */
    public static String toInputModeValue(String inputMode) {
            if (MainApplication.resources.getString(R.string.normally_open).equals(inputMode)) {
                return "NORMALLY_OPEN";
            } else if (MainApplication.resources.getString(R.string.normally_close).equals(inputMode)) {
                return "NORMALLY_CLOSE";
            } else {
                return inputMode;
            }
    }

    @Override
    public void onDestroy() {
        // Both observers are removed before super.onDestroy, so no late settings event or send
        // result reaches a destroyed controller.
        UnitSettingsManager.settingsEvents.removeObservers(this);
        UnitSettingsManager.sendResults.removeObservers(this);
        super.onDestroy();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view is inflated with no parent and not attached. The returned root is the same view
        // cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.controller_garrilia, null, false);
        // Every view of the layout is required; the first missing one is reported by its resource name.
        int viewId;
        // viewId is updated before each lookup, so after a break it still names the view that was
        // missing. For example, if spn_select_sensor is absent, the exception message carries that
        // resource's name. Reaching the end of the block means every view was found.
        lookup: {
            viewId = R.id.btn_continue;
            FloatingActionButton continueButton = (FloatingActionButton) view.findViewById(viewId);
            if (continueButton == null) {
                break lookup;
            }
            viewId = R.id.cbx_enable_hw_input;
            CheckBox enableCheckBox = (CheckBox) view.findViewById(viewId);
            if (enableCheckBox == null) {
                break lookup;
            }
            viewId = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(viewId);
            if (constraintLayout == null) {
                break lookup;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            viewId = R.id.guideline;
            Guideline guideline = (Guideline) view.findViewById(viewId);
            if (guideline == null) {
                break lookup;
            }
            viewId = R.id.hard_wired_description;
            TextView descriptionText = (TextView) view.findViewById(viewId);
            if (descriptionText == null) {
                break lookup;
            }
            viewId = R.id.img_hard_wired;
            ImageView hardWiredImage = (ImageView) view.findViewById(viewId);
            if (hardWiredImage == null) {
                break lookup;
            }
            viewId = R.id.loadingView;
            ConstraintLayout loadingView = (ConstraintLayout) view.findViewById(viewId);
            if (loadingView == null) {
                break lookup;
            }
            viewId = R.id.mainView;
            ConstraintLayout mainView = (ConstraintLayout) view.findViewById(viewId);
            if (mainView == null) {
                break lookup;
            }
            viewId = R.id.pb_loading;
            TextProgress progress = (TextProgress) view.findViewById(viewId);
            if (progress == null) {
                break lookup;
            }
            viewId = R.id.spn_input_mode;
            Spinner inputModeSpinner = (Spinner) view.findViewById(viewId);
            if (inputModeSpinner == null) {
                break lookup;
            }
            viewId = R.id.spn_select_sensor;
            Spinner sensorSpinner = (Spinner) view.findViewById(viewId);
            if (sensorSpinner == null) {
                break lookup;
            }
            viewId = R.id.spn_set_location;
            Spinner locationSpinner = (Spinner) view.findViewById(viewId);
            if (locationSpinner == null) {
                break lookup;
            }
            viewId = R.id.txt_enable_hw_input;
            TextView enableLabel = (TextView) view.findViewById(viewId);
            if (enableLabel == null) {
                break lookup;
            }
            viewId = R.id.txt_hardwired_input_mode;
            TextView inputModeLabel = (TextView) view.findViewById(viewId);
            if (inputModeLabel == null) {
                break lookup;
            }
            viewId = R.id.txt_select_sensor;
            TextView sensorLabel = (TextView) view.findViewById(viewId);
            if (sensorLabel == null) {
                break lookup;
            }
            viewId = R.id.txt_set_location;
            TextView locationLabel = (TextView) view.findViewById(viewId);
            if (locationLabel == null) {
                break lookup;
            }
            // rootLayout is passed twice: once as the binding's root and once in the slot after
            // constraintLayout.
            binding = new SpinnerFormBinding2(rootLayout, continueButton, enableCheckBox, constraintLayout,
                    rootLayout, guideline, descriptionText, hardWiredImage,
                    loadingView, mainView, progress, inputModeSpinner,
                    sensorSpinner, locationSpinner, enableLabel, inputModeLabel, sensorLabel,
                    locationLabel);
            return rootLayout;
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

        // The drawer is locked closed while this screen shows, so back navigation is the only way
        // out through the host.
        getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.hard_wired_input);
        getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

        setViewState(ViewState.LOADING);
        binding.progressBar.setType(TextProgress.ProgressType.RECEIVING);
        // loadTag is assigned inside the call, so the field holds exactly the tag sent with this
        // fetch. The two false flags are passed as they are.
        UnitSettingsManager.fetchSettings(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), false, false,
                loadTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("HARDWIRED INPUT")));

        Resources resources = getResources();
        String[] inputModes = new String[0];
        String[] sensors = new String[0];
        String[] locations = new String[0];

        // If resources are null, the three arrays stay empty and the spinners get empty adapters.
        // A later getSelectedItem() would then return null.
        if (resources != null) {
            Resources r = MainApplication.resources;
            inputModes = new String[] {
                    r.getString(R.string.normally_open),
                    r.getString(R.string.normally_close)
            };
            // Sensor keys are sorted in natural String order, so the spinner lists them
            // alphabetically, not in catalog order.
            sensors = SensorCatalog.getSensorKeys().toArray(new String[0]);
            Arrays.sort(sensors);
            locations = resources.getStringArray(R.array.sensor_locations);
        }

        ArrayList<String> inputModeAlias = new ArrayList<>(Arrays.asList(inputModes));
        ArrayList<String> sensorAlias = new ArrayList<>(Arrays.asList(sensors));
        ArrayList<String> locationAlias = new ArrayList<>(Arrays.asList(locations));

        Context context = getApplicationContext();
        // Without a context the adapter fields stay null, and the spinners below receive null
        // adapters.
        if (context != null) {
            inputModeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, inputModeAlias);
            sensorAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, sensorAlias);
            locationAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, locationAlias);
        }

        binding.inputModeSpinner.setAdapter(inputModeAdapter);
        binding.sensorSpinner.setAdapter(sensorAdapter);
        binding.locationSpinner.setAdapter(locationAdapter);
        // The listener holds this controller and reads the binding and view model at click time,
        // not at attach time.
        binding.confirmButton.setOnClickListener(new GarriLiaClickListener(this));
    }

    /**
     * These callbacks have empty bodies and do not call super, so the base class does nothing for
     * them here.
     */
    @Override
    public void onDestroyView() { }

    @Override
    public void onResume() { }

    @Override
    public void onPause() { }

    @Override
    public void onStop() { }

    /**
     * Each spinner must have a selected item. Each label is mapped to its constant before
     * comparing, so a localized label equals a saved value such as "NORMALLY_OPEN".
     */
    public final boolean hasPendingChanges() {
        String inputMode = toInputModeValue(binding.inputModeSpinner.getSelectedItem().toString());
        String location = SensorCatalog.fromLocationResource(binding.locationSpinner.getSelectedItem().toString());
        String sensor = SensorCatalog.findSensorKey(binding.sensorSpinner.getSelectedItem().toString());

        // If the saved mode is disabled, only the checkbox counts. Unchecking it is a change, and
        // leaving it checked is not, whatever the spinners show.
        if (savedInputMode.equals("DISABLED") && !binding.disabledCheckBox.isChecked()) {
            return true;
        } else if (savedInputMode.equals("DISABLED")) {
            return false;
        } else {
            // Any difference among mode, location, sensor or the checkbox state (compared with the
            // boxed savedEnabled) counts as a pending change.
            return !(savedInputMode.equals(inputMode)
                    && savedLocation.equals(location)
                    && savedSensor.equals(sensor)
                    && savedEnabled.equals(binding.disabledCheckBox.isChecked()));
        }
    }

    public final void setViewState(ViewState state) {
        // INVISIBLE, not GONE, keeps both panels' layout space reserved while hidden.
        binding.panelOne.setVisibility(state == ViewState.LOADING ? View.VISIBLE : View.INVISIBLE);
        binding.panelTwo.setVisibility(state == ViewState.MAIN ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean handleBack() {
        // A null savedInputMode means no settings have been loaded yet, so back is not
        // intercepted. Returning true consumes the back press while the confirm dialog shows.
        if (savedInputMode != null && hasPendingChanges()) {
            BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
            dialog.setTitleResource(R.string.hard_wired_input);
            dialog.show();
            return true;
        }
        return false;
    }
}
