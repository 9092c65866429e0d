/*
 * Applies the unit's peripheral list to the sensors screen. It switches to the main state, updates
 * the adapter, shows the status text only when the adapter is empty, and hides the loading
 * indicator. When the adapter has items, it also registers a SensorListObserver on peripheralsData
 * and enqueues a peripherals request for the stored unit, with UnitPeripheralsCallback handling
 * the reply. Nothing runs while the fragment is not attached.
 */
package app.sensor;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.UnitPeripheralsCall;

import java.util.List;
import java.util.Objects;

import app.api.ApiClient;
import app.sensor.list.SensorAdapter;

public final class UnitPeripheralsObserver implements Observer {
   public final SensorsFragment fragment;


   public UnitPeripheralsObserver(SensorsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object data) {
      SensorsFragment sensorsFragment = this.fragment;
      List peripherals = (List)data;
      if(sensorsFragment.isAttached()) {
         sensorsFragment.setLoadState(SensorsFragment.LoadState.MAIN);

         SensorAdapter adapter = sensorsFragment.adapter;
         adapter.sensors = peripherals;
         adapter.notifyDataSetChanged();
         // The count comes from the adapter after the new list is set. For example, 0 items show
         // the status text, and 3 items hide it and go on to the request below.
         int visibility = sensorsFragment.adapter.getItemCount() == 0?View.VISIBLE:View.GONE;
         sensorsFragment.binding.statusText.setVisibility(visibility);
         if(sensorsFragment.adapter.getItemCount() > 0) {
            // The list observer added by an earlier update is dropped first, so only one stays.
            sensorsFragment.viewModel.peripheralsData.removeObservers(sensorsFragment);
            sensorsFragment.viewModel.peripheralsData.observe(sensorsFragment, new SensorListObserver(sensorsFragment));
            SensorsViewModel viewModel = sensorsFragment.viewModel;
            Objects.requireNonNull(viewModel);
            String username = MainApplication.preferences.getString("USERNAME", "<none>");
            String password = MainApplication.preferences.getString("PASSWORD", "<none>");
            // The unit id is also kept in the view model's currentUnitId.
            Integer unitId = viewModel.currentUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
            UnitPeripheralsCall call = new UnitPeripheralsCall(username, password, unitId);
            // The request runs asynchronously, so the loading indicator below is hidden before the
            // reply arrives.
            ApiClient.createService(SensorsViewModel.UnitPeripheralsApi.class).getPeripherals(call.getEndpoint(), call).enqueue(new UnitPeripheralsCallback(viewModel, call));
         }

         sensorsFragment.binding.loadingProgress.setVisibility(View.GONE);
      }

   }
}
