/*
 * Shows the identifier step of adding a sensor. The heading uses the selected sensor's display
 * name for its "id" setting, and the text field is prefilled with its current id. onNextClick
 * writes the field back as the "id" setting of the selected sensor in the shared SensorViewModel
 * and hides the keyboard. The binding is assigned in onCreateView; if onViewCreated or onNextClick
 * runs before that, an uninitialized-property exception is thrown.
 */
package app.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dravavia.uca.R;
import com.dravavia.uca.entities.sensor.Sensor;

import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.settings.base.ScreenState;
import app.ui.binding.AbstractSensorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddSensorIdFragment extends BaseController {
   public AbstractSensorBinding binding;
   /**
    * The shared SensorViewModel fetched from the store in the constructor; it supplies the
    * selected sensor and receives the edited id.
    */
   public final SensorViewModel viewModel;


   @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      // Throws if either argument is null.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(container, "container");
      AbstractSensorBinding binding2 = AbstractSensorBinding.inflate(inflater);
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
   public void onDestroyView() {
   }



   @Override
   public void onViewCreated(@NonNull View view) {
      AbstractSensorBinding binding2;
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view);
      configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);

      SensorViewModel viewModel2 = this.viewModel;
      LiveData selectedSensor = viewModel2.selectedSensor;
      // If selectedSensor is null or holds no value, sensor is null: the heading text is set to
      // null and the field stays empty.
      Sensor sensor = (selectedSensor == null ? null : (Sensor)selectedSensor.getValue());
      AbstractSensorBinding headingBinding = this.binding;
      AbstractSensorBinding abstractSensorBinding = null;
      if (headingBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         binding2 = null;
      } else {
         binding2 = headingBinding;
      }

      binding2.headingText.setText((CharSequence)(sensor == null ? null : sensor.getSettingDisplayName("id")));
      binding2 = this.binding;
      if (binding2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
      } else {
         abstractSensorBinding = binding2;
      }

      EditText editText = abstractSensorBinding.sensorIdField;
      // The empty-string default gives a blank field for a sensor without an id.
      String string = "";
      if (!(sensor == null)) {
         String id = (String)sensor.getId();
         if (!(id == null)) {
            string = id;
         }
      }

      editText.setText(string);
   }

   public AddSensorIdFragment() {
      ScreenState state = store.getOrCreate(SensorViewModel.class);
      Intrinsics.checkNotNullExpressionValue(state, "viewModelProvider.get(Ma…orsViewModel::class.java)");
      this.viewModel = (SensorViewModel)state;
   }

   public void onNextClick(@NonNull View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      SensorViewModel sensorViewModel = this.viewModel;
      AbstractSensorBinding abstractSensorBinding = this.binding;
      if (abstractSensorBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
         abstractSensorBinding = null;
      }

      // The typed text is stored unchanged under the "id" key of the selected sensor.
      sensorViewModel.updateSelectedSetting("id", abstractSensorBinding.sensorIdField.getText().toString());
      HostActivity2 hostActivity = (HostActivity2)this.getActivity();
      // Throws if the fragment has no activity; the cast requires the host to be a HostActivity2.
      Intrinsics.checkNotNull(hostActivity);
      hostActivity.hideKeyboard();
   }
}
