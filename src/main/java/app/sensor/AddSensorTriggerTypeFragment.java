/*
 * Shows the trigger-type step of adding a sensor. When the view model reports a "type" setting, a
 * spinner is filled with that setting's predefined values, and each selection is written back
 * through SensorViewModel.updateSelectedSetting. The title shows the setting's display name when a
 * sensor is selected. Without an activity, or without a "type" setting, only the toolbar is
 * configured and the spinner gets no adapter.
 */
package app.sensor;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.sensor.Sensor;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.settings.base.ScreenState;
import app.ui.binding.SensorTypeBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddSensorTriggerTypeFragment extends BaseController {
   public final SensorViewModel viewModel;
   public SensorTypeBaseBinding binding;


   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(container, "container");
      SensorTypeBaseBinding binding2 = SensorTypeBaseBinding.inflate(inflater);
      Intrinsics.checkNotNullExpressionValue(binding2, "inflate(inflater)");
      this.binding = binding2;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         binding2 = null;
      }
      View view = binding2.getRoot();
      Intrinsics.checkNotNullExpressionValue(view, "viewBinding.root");
      return view;
   }

   @Override
   public boolean handleBack() {
      return true;
   }

   @Override
   public void onViewCreated(@NonNull View view) {
      SensorTypeBaseBinding binding2;
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view);
      configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);
      // The adapter needs the activity as its context, and getPredefinedValues("type") is asked
      // for only when the setting is available.
      if (!(getActivity() == null) && this.viewModel.isSettingAvailable("type")) {
         Sensor sensor = this.viewModel.selectedSensor.getValue();
         // With no selected sensor the title is left unchanged, but the spinner is still built.
         if (!(sensor == null)) {
            SensorTypeBaseBinding titleBinding = this.binding;
            if (titleBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
               binding2 = null;
            } else {
               binding2 = titleBinding;
            }
            binding2.titleText.setText(sensor.getSettingDisplayName("type"));
         }
         Activity activity = getActivity();
         Intrinsics.checkNotNull(activity);
         // The spinner entries are the predefined values of the "type" setting, in the order the
         // view model returns them.
         ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(activity, com.dravavia.uca.R.layout.custom_spinner_item, this.viewModel.getPredefinedValues("type"));
         SensorTypeBaseBinding adapterBinding = this.binding;
         if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
         } else {
            binding2 = adapterBinding;
         }
         binding2.typeSpinner.setAdapter(spinnerArrayAdapter);
         SensorTypeBaseBinding listenerBinding = this.binding;
         if (listenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            binding2 = null;
         } else {
            binding2 = listenerBinding;
         }
         // The binding is reread inside the callback, so the listener always works on the binding
         // current at selection time.
         binding2.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view2, int position, long id) {
               SensorViewModel sensorViewModel = AddSensorTriggerTypeFragment.this.viewModel;
               SensorTypeBaseBinding currentBinding = AddSensorTriggerTypeFragment.this.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  currentBinding = null;
               }

               // The displayed text of the selected item is stored, not its position, and each
               // selection overwrites the previous "type" value.
               sensorViewModel.updateSelectedSetting("type", currentBinding.typeSpinner.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
         });
      }

   }

   @Override
   public void onDestroyView() {
   }

   public AddSensorTriggerTypeFragment() {
      // The shared SensorViewModel is fetched from the store at construction and cast to its
      // concrete type.
      ScreenState state = store.getOrCreate(SensorViewModel.class);
      Intrinsics.checkNotNullExpressionValue(state, "viewModelProvider.get(Ma…orsViewModel::class.java)");
      this.viewModel = (SensorViewModel)state;
   }
}
