/*
 * Handles back on the add-sensor screen: it hides the keyboard when a host activity exists, then
 * pops the current controller from the router.
 */
package app.sensor;

import android.view.View;

import app.settings.base.HostActivity2;
import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
   public final AddSensorFragment fragment;


   public BackClickListener(AddSensorFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      AddSensorFragment controller = this.fragment;
      Intrinsics.checkNotNullParameter(controller, "this$0");
      // The cast requires the host activity to be a HostActivity2.
      HostActivity2 hostActivity = (HostActivity2)controller.getActivity();
      if (hostActivity != null) {
         hostActivity.hideKeyboard();
      }

      controller.getRouter().popCurrentController();
   }
}
