/*
 * Feeds each sensor list published on SensorsViewModel.peripheralsData into the fragment's adapter
 * and redraws it.
 */
package app.sensor;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.sensor.list.SensorAdapter;

public final class SensorListObserver implements Observer {
   public final SensorsFragment fragment;


   public SensorListObserver(SensorsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      SensorsFragment sensorsFragment = this.fragment;
      List sensors = (List)data;
      SensorAdapter adapter = sensorsFragment.adapter;
      Objects.requireNonNull(adapter);
      // A null list is replaced by an empty one, so the adapter's peripherals are never set to
      // null here.
      adapter.peripherals = sensors == null ? new ArrayList<>() : sensors;
      adapter.notifyDataSetChanged();
   }
}
