/*
 * Handles the click that opens the sensor-adding screen. It snapshots the current sensors, then
 * hands the adapter's list, a string built from their identifiers, the snapshot and the settings
 * to the shared SensorViewModel. Last, it starts SensorsActivity for a result with a slide
 * transition. The snapshot is taken from SensorsViewModel.sensors, while the list passed on comes
 * from the fragment's adapter.
 */
package app.sensor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.sensors.SensorsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AddSensorClickListener implements View.OnClickListener {
   public final SensorsFragment fragment;


   public AddSensorClickListener(SensorsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SensorsFragment sensorsFragment = this.fragment;
      SensorsViewModel viewModel = sensorsFragment.viewModel;
      Objects.requireNonNull(viewModel);
      // The snapshot is rebuilt on every click, with one copy() per sensor, so an earlier snapshot
      // never carries over.
      viewModel.initialSensors = new ArrayList<>();
      for (Sensor sensor : viewModel.sensors) {
         viewModel.initialSensors.add(sensor.copy());
      }
      SensorViewModel viewModel2 = sensorsFragment.store.getOrCreate(SensorViewModel.class);
      List<Sensor> sensors = sensorsFragment.adapter.sensors;
      // Setting values left from an earlier add are cleared before the new list is posted.
      viewModel2.settingValues.clear();
      viewModel2.sensorListLive.postValue(sensors);
      // identifiers of the listed sensors, each prefixed with "-"
      StringBuilder builder = new StringBuilder();
      for (Sensor sensor : sensors) {
         builder.append("-");
         builder.append(sensor.getSensorIdentifier());
      }
      // For identifiers 12 and 7 the string is "-12-7"; an empty adapter list gives an empty
      // string.
      viewModel2.initialSensorIds = builder.toString();
      viewModel2.initialSensors = viewModel.initialSensors;
      viewModel2.settings = sensorsFragment.viewModel.settings;
      Intent intent = new Intent(sensorsFragment.getActivity(), SensorsActivity.class);
      // The request code identifies this launch when the result returns to the fragment.
      sensorsFragment.startActivityForResult(intent, 3626473);
      Activity activity = sensorsFragment.getActivity();
      // getActivity() can be null once the fragment is detached, so the transition is applied only
      // when an activity exists.
      if (activity != null) {
         activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
      }

   }
}
