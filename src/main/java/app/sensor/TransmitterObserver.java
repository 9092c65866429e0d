/*
 * Drives the transmitter form from settings snapshots. A null snapshot, or one whose command
 * differs from the fragment's tag, starts a fetch for the current unit under a newly built tag and
 * is otherwise ignored. A matching snapshot picks an unaffiliated sensor and fills the type
 * spinner with its types. It then sets labels, default texts and listeners, and refreshes the
 * form.
 */
package app.sensor;

import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.Spinner2;

import java.util.List;

import app.products.UnitSettingsManager;
import app.util.ConfigJsonParser;

public class TransmitterObserver implements Observer {

   public final AddTransmitterFragment fragment;

   public TransmitterObserver(AddTransmitterFragment fragment){
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object data) {
      UnitSettingsManager.SettingsSnapshot snapshot = (UnitSettingsManager.SettingsSnapshot) data;
      AddTransmitterFragment addTransmitterFragment = this.fragment;
      // While the fragment is not attached nothing happens, not even a fetch.
      if (!addTransmitterFragment.isAttached()) {
         return;
      }
      if (snapshot == null || !snapshot.command.equals(addTransmitterFragment.controllerTag)) {
         // 0 is used when no current unit is stored.
         int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
         // The new tag is passed to fetchSettings and becomes the value that the next snapshot's
         // command is compared with.
         addTransmitterFragment.controllerTag = ConfigJsonParser.build(ConfigJsonParser.newBuilder("ADD_CARELINE_TRANSMITTER_CONTROLLER"));
         UnitSettingsManager.fetchSettings(unitId, true, false, addTransmitterFragment.controllerTag);
         return;
      }
      addTransmitterFragment.sensor = addTransmitterFragment.viewModel.findUnaffiliatedSensor();
      Spinner2 spinner = addTransmitterFragment.binding.typeSpinner;
      // The types are read even without an activity; the spinner is filled only when an activity
      // exists.
      List types = addTransmitterFragment.sensor.getTypes();
      if (!(addTransmitterFragment.getActivity() == null)) {
         ArrayAdapter spinnerArrayAdapter = new ArrayAdapter(addTransmitterFragment.getActivity(), android.R.layout.simple_spinner_item, types);
         spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
         spinner.setAdapter(spinnerArrayAdapter);
         // ArrayAdapter.getPosition returns -1 when the types contain no empty string.
         spinner.setSelectionInternal(false, spinnerArrayAdapter.getPosition(""));
         // One listener is created and reused, so later matching snapshots register the same
         // instance again.
         if (addTransmitterFragment.spinnerListener == null) {
            addTransmitterFragment.spinnerListener = new TransmitterSpinnerListener(addTransmitterFragment);
         }
         spinner.setOnItemSelectedSpinner2Listener(addTransmitterFragment.spinnerListener);
      }
      addTransmitterFragment.binding.labelTwo.setText(addTransmitterFragment.sensor.getSettingDisplayName("id"));
      addTransmitterFragment.binding.labelOne.setText(addTransmitterFragment.sensor.getSettingDisplayName("location"));
      // Location starts at "0". On the first pass the texts are set before the watcher is
      // attached, and refreshForm is then called once at the end.
      addTransmitterFragment.binding.firstField.setText("0");
      addTransmitterFragment.binding.firstField.addTextChangedListener(addTransmitterFragment.textWatcher);
      addTransmitterFragment.binding.secondField.setText(addTransmitterFragment.initialValue);
      addTransmitterFragment.binding.secondField.addTextChangedListener(addTransmitterFragment.textWatcher);
      // Syncs the sensor and the Save button with the prefilled values, since no text or selection
      // change may have fired yet.
      AddTransmitterFragment.refreshForm(addTransmitterFragment);
   }
}
