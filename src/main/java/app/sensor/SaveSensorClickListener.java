/*
 * Handles saving on the add-sensor screen. It hides the keyboard when a host activity exists, adds
 * the currently selected sensor through the shared SensorViewModel, then pops the screen from the
 * router.
 */
package app.sensor;

import android.view.View;

import app.settings.base.HostActivity2;
import kotlin.jvm.internal.Intrinsics;

public final class SaveSensorClickListener implements View.OnClickListener {
   public final AddSensorFragment fragment;
   public final SensorViewModel viewModel;


   public SaveSensorClickListener(AddSensorFragment fragment, SensorViewModel viewModel) {
      this.fragment = fragment;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(View view) {
      AddSensorFragment controller = this.fragment;
      SensorViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      HostActivity2 hostActivity = (HostActivity2)controller.getActivity();
      if (hostActivity != null) {
         hostActivity.hideKeyboard();
      }

      // selectedSensor is read at click time, and its value can be null if no sensor is selected.
      viewModel.addSensor(viewModel.selectedSensor.getValue());
      controller.getRouter().popCurrentController();
   }

}
