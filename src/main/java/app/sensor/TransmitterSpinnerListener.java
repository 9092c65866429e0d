/*
 * Recomputes the transmitter form whenever the type spinner reports a selection, so the chosen
 * type reaches the sensor and the Save button state is checked again.
 */
package app.sensor;

import android.view.View;
import android.widget.AdapterView;

import com.dravavia.uca.customui.Spinner2;

public class TransmitterSpinnerListener implements Spinner2.OnItemSelectedListener {

   public final AddTransmitterFragment fragment;

   public TransmitterSpinnerListener(AddTransmitterFragment fragment){
      this.fragment = fragment;
   }

   @Override
   public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
      AddTransmitterFragment.refreshForm(fragment);
   }

}
