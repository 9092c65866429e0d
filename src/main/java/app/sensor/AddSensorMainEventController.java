/*
 * Shows a spinner for the "main event" setting of the sensor selected in SensorViewModel and
 * stores each pick back into the view model. onCreateView inflates and keeps the binding;
 * onViewCreated sets the heading from the sensor's display name, fills the spinner from the
 * predefined values for that key, and attaches the selection listener. Unlike the location screen
 * there is no free-text fallback and no preselection, so the spinner opens on its first item.
 */
package app.sensor;

import android.app.Activity;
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
import app.ui.binding.SpinnerFormBinding;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.List;

public final class AddSensorMainEventController extends BaseController {

  /**
   * Taken from the store by class and cast, so the cast throws if the store returns a different
   * BaseViewModel type.
   */
  public final SensorViewModel viewModel;
  public SpinnerFormBinding mainEventBinding;
  
  public AddSensorMainEventController() {
    BaseViewModel viewModel = store.getOrCreate(SensorViewModel.class);
    this.viewModel = (SensorViewModel)viewModel;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Inflated without a parent and not attached; onViewCreated relies on this binding already
    // being assigned.
    SpinnerFormBinding binding =
            (SpinnerFormBinding) DataBindingUtil.inflate(inflater, R.layout.controller_add_sensor_main_event, null, false);

    mainEventBinding = binding;

    View view = mainEventBinding.getRoot();
    return view;
  }
  
  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);

    int defaultValue = AnalyticsConfig.DEFAULT_VALUE;

    // header
    configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);
    if (getActivity() != null) {

      // The value lookup and the listener repeat this key as literals, and all of them must match
      // it exactly.
      String key = "main event";

      // Nothing is configured when the setting is unavailable; the heading and spinner keep their
      // layout defaults.
      if (viewModel.isSettingAvailable(key)) {
        // set heading text
        Sensor sensor = viewModel.selectedSensor.getValue();
        if (sensor != null) {
          mainEventBinding.headingText.setText(sensor.getSettingDisplayName(key));
        }

        // get values
        Activity activity = getActivity();
        List<String> values = viewModel.getPredefinedValues("main event");

        // create data and adapter
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(activity, R.layout.custom_spinner_item, values);

        // configure spinner
        mainEventBinding.spinner.setAdapter(adapter);
        mainEventBinding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Reads the selected item from the spinner and stores its string under "main event" on
            // every selection.
            AddSensorMainEventController.this.viewModel.updateSelectedSetting(
                    "main event",
                    mainEventBinding.spinner.getSelectedItem().toString());
          }

          @Override
          public void onNothingSelected(AdapterView<?> parent) {

          }
        });
      }
    }
  }
  
  @Override
  public void onDestroyView() {
  }
  
  @Override
  public boolean handleBack() {
    // Every back press is reported as handled by this controller.
    return true;
  }
}
