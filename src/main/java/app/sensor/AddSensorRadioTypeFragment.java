/*
 * Screen that lets the user pick the selected sensor's "radio sensor type" from a spinner. The
 * shared SensorViewModel is fetched from the store when the controller is built and supplies the
 * heading and the choices. Each spinner selection is written back through updateSelectedSetting,
 * which queues the value for the next settings save. When the selected sensor lacks that setting,
 * only the toolbar is configured.
 */
package app.sensor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.SpinnerBaseBinding;

import com.dravavia.uca.entities.sensor.Sensor;

public final class AddSensorRadioTypeFragment extends BaseController {

    public SpinnerBaseBinding binding;

    public final SensorViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent and left unattached; placing the root is up to the caller.
        SpinnerBaseBinding inflate = (SpinnerBaseBinding) DataBindingUtil.inflate(
                inflater,
                com.dravavia.uca.R.layout.controller_add_sensor_radio_type,
                null,
                false);
        this.binding = inflate;
        View view = inflate.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);

        configureToolbar(com.dravavia.uca.R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);

        // Without an activity the adapter cannot be built, so the rest is skipped.
        if (getActivity() == null) return;
        // isSettingAvailable is false when no sensor is selected, so inside this block a selected
        // sensor was present when it was checked.
        if (viewModel.isSettingAvailable("radio sensor type")) {
            LiveData selectedSensor = viewModel.selectedSensor;
            if (selectedSensor != null) {
                Sensor sensor = (Sensor) selectedSensor.getValue();
                if (sensor != null) {
                    SpinnerBaseBinding spinnerBaseBinding = this.binding;
                    spinnerBaseBinding.headingText.setText(
                            sensor.getSettingDisplayName("radio sensor type"));
                }
            }

            Activity activity = getActivity();

            ArrayAdapter arrayAdapter = new ArrayAdapter(
                    activity,
                    com.dravavia.uca.R.layout.custom_spinner_item,
                    viewModel.getPredefinedValues("radio sensor type"));
            SpinnerBaseBinding spinnerBaseBinding2 = this.binding;
            spinnerBaseBinding2.spinner.setAdapter(arrayAdapter);
            SpinnerBaseBinding spinnerBaseBinding3 = this.binding;
            // Android spinners also report their initial selection once laid out, so the first
            // predefined value is written to the settings even if the user never touches the list.
            spinnerBaseBinding3.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(
                        AdapterView<?> adapterView, View view, int i, long j) {
                    SensorViewModel sensorViewModel = viewModel;
                    SpinnerBaseBinding spinner = binding;
                    sensorViewModel.updateSelectedSetting(
                            "radio sensor type",
                            spinner.spinner.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public boolean handleBack() {
        return true;
    }

    public AddSensorRadioTypeFragment() {
        this.viewModel = this.store.getOrCreate(SensorViewModel.class);
    }
}
