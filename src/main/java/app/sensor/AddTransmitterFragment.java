/*
 * Shows a form for adding a transmitter, with a location field, an id field and a type spinner.
 * They are filled once TransmitterObserver receives settings for this controller's tag. Every text
 * change and spinner selection goes through refreshForm, which copies the three inputs into the
 * sensor and enables Save only for a valid id and a non-empty type. Both sensor and binding must
 * be set before refreshForm runs.
 */
package app.sensor;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravavia.uca.R;
import com.dravavia.uca.customui.Spinner2;
import com.dravavia.uca.entities.sensor.Sensor;

import app.products.UnitSettingsManager;
import app.settings.base.BaseController;
import app.settings.base.HostActivity2;
import app.ui.binding.ConfigFormBindingBase;
import app.util.SettingsUtils;

public class AddTransmitterFragment extends BaseController {
   public ConfigFormBindingBase binding;
   /**
    * Compared with each incoming snapshot's command; TransmitterObserver replaces it whenever it
    * requests a new fetch.
    */
   public String controllerTag;
   /**
    * Prefilled into the id field; it is null when the no-argument constructor is used.
    */
   public final String initialValue;
   /**
    * Set by TransmitterObserver from findUnaffiliatedSensor(); it is null until a matching
    * snapshot arrives.
    */
   public Sensor sensor;
   public Spinner2.OnItemSelectedListener spinnerListener;
   public final TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
         AddTransmitterFragment.refreshForm(AddTransmitterFragment.this);
      }
   };
   public final SensorViewModel viewModel;

   /**
    * Copies the form into sensor on every call, even while the input is invalid. A null or empty
    * type always leaves Save disabled, whatever the id.
    */
   public static void refreshForm(AddTransmitterFragment fragment){
      Button button = fragment.binding.saveButton;
      String s = fragment.binding.secondField.getText().toString();
      String t = (String) fragment.binding.typeSpinner.getSelectedItem();
      fragment.sensor.setId(s);
      fragment.sensor.setType(t);
      fragment.sensor.setLocation(fragment.binding.firstField.getText().toString());
      button.setEnabled(SettingsUtils.isValidId(s) && t != null && t.length() > 0);
   }

   @Nullable @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      ConfigFormBindingBase waBinding = ConfigFormBindingBase.inflate(inflater);

      binding = waBinding;
      binding.setPresenter(new TransmitterCallback());
      return binding.getRoot();
   }

   @Override
   public void onAttach(@NonNull View view) {

   }

   @Override
   public boolean handleBack() {
      return true;
   }

   @Override
   public void onDestroyView() {
      // Detaches the spinner listener, so selections after the view is destroyed no longer reach
      // refreshForm.
      binding.typeSpinner.setOnItemSelectedSpinner2Listener(null);
   }

   @Override
   public void onViewCreated(@NonNull View view) {
      super.onViewCreated(view);
      configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);
   }

   @Override
   public void onDestroy(){
      super.onDestroy();
   }

   public class TransmitterCallback {
      public final AddTransmitterFragment fragment = AddTransmitterFragment.this;
   }

   public AddTransmitterFragment() {
      this(null);
   }

   public AddTransmitterFragment(String value) {
      controllerTag = "ADD_CARELINE_TRANSMITTER_CONTROLLER";
      initialValue = value;
      viewModel = store.getOrCreate(SensorViewModel.class);
      // The observer is registered before any view exists; TransmitterObserver ignores events
      // while isAttached() is false.
      UnitSettingsManager.settingsEvents.observe(this, new TransmitterObserver(this));

   }
}
