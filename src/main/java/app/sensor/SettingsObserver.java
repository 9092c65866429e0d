/*
 * Receives settings snapshots for the sensors screen. When a snapshot carries settings, they are
 * stored in SensorsViewModel, the sensor list is rebuilt with SettingsUtils.toSensorList, and the
 * list is published on sensorsData.
 */
package app.sensor;

import androidx.lifecycle.Observer;

import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.List;
import java.util.Objects;

import app.products.UnitSettingsManager;
import app.util.SettingsUtils;

public final class SettingsObserver implements Observer {
   public final SensorsFragment fragment;


   public SettingsObserver(SensorsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      SensorsFragment sensorsFragment = this.fragment;
      UnitSettingsManager.SettingsSnapshot snapshot = (UnitSettingsManager.SettingsSnapshot)data;
      Objects.requireNonNull(sensorsFragment);
      // A null snapshot, or one without settings, is ignored, so the earlier settings and sensors
      // stay in place.
      if(!(snapshot == null)) {
         Settings settings = snapshot.settings;
         if(!(settings == null)) {
            SensorsViewModel viewModel = sensorsFragment.viewModel;
            viewModel.settings = settings;
            List sensors = viewModel.sensors = SettingsUtils.toSensorList(settings);
            // LiveData.setValue delivers at once to active observers and must be called on the
            // main thread, unlike postValue.
            viewModel.sensorsData.setValue(sensors);
         }
      }

   }
}
