/*
 * Lets the user choose or type the location of the sensor currently selected in SensorViewModel.
 * The constructor takes the view model from the store, onCreateView inflates the layout and keeps
 * its binding, and onViewCreated fills that binding in. When the "location" setting is available,
 * the title comes from the sensor's display name for that key. If predefined values exist, a
 * spinner lists them with the current location preselected; if not, the spinner is hidden and a
 * text field is shown instead. Both paths write the chosen value back through
 * updateSelectedSetting under the key "location".
 */
package app.sensor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.products.AnalyticsConfig;
import app.settings.base.BaseController;
import app.settings.base.BaseViewModel;
import app.settings.base.HostActivity2;
import app.ui.binding.SpinnerBaseBinding2;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.List;

public final class AddSensorLocationController extends BaseController {

    /**
     * Looked up from the inherited store by SensorViewModel.class and cast; the cast throws
     * ClassCastException if the store returns another BaseViewModel type.
     */
    public final SensorViewModel viewModel;
    /**
     * Assigned in onCreateView and dereferenced in onViewCreated and in both listeners, so
     * onCreateView must run first.
     */
    public SpinnerBaseBinding2 locationBinding;

    public AddSensorLocationController() {
        super();

        BaseViewModel baseViewModel = store.getOrCreate(SensorViewModel.class);
        viewModel = (SensorViewModel) baseViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with a null parent and attachToParent false, so the returned root is not
        // attached to any container yet.
        SpinnerBaseBinding2 binding =
                (SpinnerBaseBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.controller_add_sensor_location, null, false);

        locationBinding = binding;

        View view = locationBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        // header
        configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);

        int defaultValue = AnalyticsConfig.DEFAULT_VALUE;

        // show settings
        if (getActivity() != null) {

            // The listeners below repeat this key as a literal, so all three strings must stay
            // identical.
            String key = "location";

            // When the setting is unavailable, nothing is configured and the title, spinner and
            // text field keep their layout defaults.
            if (viewModel.isSettingAvailable(key)) {

                // set title text
                Sensor sensor = viewModel.selectedSensor.getValue();
                if (sensor != null) {
                    locationBinding.titleText.setText(sensor.getSettingDisplayName(key));
                }

                // get values
                List<String> values = viewModel.getPredefinedValues(key);

                // Only null selects the free-text path; an empty, non-null list still takes the
                // spinner path with no items to pick.
                if (values != null) {

                    // create data and adapter
                    ArrayAdapter<String> adapter =
                            new ArrayAdapter<String>(getActivity(), R.layout.custom_spinner_item, values);

                    Sensor currentSensor = this.viewModel.selectedSensor.getValue();
                    // Defaults to the empty string, so with no sensor or a null location
                    // getPosition searches for "" and finds nothing unless the list contains an
                    // empty entry.
                    String location = "";
                    if (currentSensor != null) {
                        String str = (String)currentSensor.getLocation();
                        if (str != null) {
                            location = str;
                        }
                    }

                    // find the position of the current value
                    int index = adapter.getPosition(location);

                    // configure spinner
                    locationBinding.spinner.setAdapter(adapter);

                    // Only a found position is applied, so an unknown location leaves the spinner
                    // on its default first item.
                    if (index > -1) {
                        locationBinding.spinner.setSelection(index);
                    }
                    locationBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The value is read back from the spinner's selected item rather than
                            // from position, and stored as its string form.
                            AddSensorLocationController.this.viewModel.updateSelectedSetting(
                                    "location",
                                    locationBinding.spinner.getSelectedItem().toString());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                }
                else {
                    // no predefined values: use free text input instead of the spinner
                    locationBinding.spinner.setVisibility(View.GONE);
                    locationBinding.editText.setVisibility(View.VISIBLE);
                    // afterTextChanged sends the whole current text after every edit, so typing
                    // "Hall" stores "H", "Ha", "Hal" and then "Hall".
                    locationBinding.editText.addTextChangedListener(new TextWatcher() {

                        @Override
                        public void afterTextChanged(Editable s) {
                            viewModel.updateSelectedSetting("location", locationBinding.editText.getText().toString());
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public boolean handleBack() {
        // Returns true for every back press, so this controller reports each one as handled.
        return true;
    }

    /**
     * Takes a View so it can serve as a click handler; it forwards to onBackPressed only while an
     * activity is attached, and the cast throws if that activity is not a HostActivity2.
     */
    public void onBackClicked(View view) {
        HostActivity2 activity = (HostActivity2) super.getActivity();
        if(activity != null)
            super.getActivity().onBackPressed();
    }
}
