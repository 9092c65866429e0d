/*
 * Shows a form for adding a sensor to the current product. The location spinner is always used;
 * when isCarelineOrLifelineProduct is set, a sorted sensor-type spinner is added and preselected
 * from the product's settings profile. Saving takes the first child under "SensorConfig" that
 * passes ChildNotActiveFilter, hands it to ChildSensorCreator, shows progress and calls
 * selectUnit(). When settings load, onSettingsLoaded sends them through
 * SensorViewModel.saveSettings unless the controller is busy. The progress bar is hidden again
 * when the update result arrives.
 */
package app.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.Arrays;

import app.products.SensorCatalog;
import app.products.UnitSettingsManager;
import app.settings.base.HostActivity2;
import app.settings.base.UnitSettingsController;
import app.ui.binding.FormBinding;
import app.util.ConfigJsonParser;

public class AddSensorFormFragment extends UnitSettingsController {

   public FormBinding binding;
   /**
    * Holds the product and the flag that ProductViewModel.setProduct derives from its product
    * code; this screen reads both while building and saving the form.
    */
   public final ProductViewModel productViewModel;
   public final SensorViewModel sensorViewModel;

   @Nullable @Override
   public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
      FormBinding formBinding = FormBinding.inflate(inflater);

      binding = formBinding;
      binding.setModel(new SaveHandler());
      return binding.getRoot();
   }

   @Override
   public void showUpdateResult(ServerAPISendResult sendResult) {
      // The bar is hidden before the base class reports the result, so it never stays up after an
      // update finishes.
      setProgress(false, TextProgress.ProgressType.NONE);

      super.showUpdateResult(sendResult);
   }

   /**
    * Does nothing when the binding has no progress bar. The type is changed only when showing, so
    * hiding keeps the last type for the next time.
    */
   public final void setProgress(boolean on, TextProgress.ProgressType type) {
      TextProgress textProgress = binding.progressBar;
      if (textProgress != null) {
         textProgress.setVisibility(on ? View.VISIBLE : View.GONE);
         if (on) {
            binding.progressBar.setType(type);
         }
      }
   }

   @Override
   public boolean handleBack() {
      return true;
   }

   @Override
   public void onDestroyView() {
   }

   @Override public void onAttach(@NonNull View view) {
   }

   @Override
   public void onViewCreated(@NonNull View view) {
      super.onViewCreated(view);
      observeViewModel();

      configureToolbar(R.string.add_sensor_add_new_sensor, HostActivity2.NavigationAction.NONE);
      // The subtitle is the product's serial number rendered as text.
      binding.subtitleText.setText(String.valueOf(productViewModel.productInfo.getSerialNumber()));

      String[] sensorLocations = MainApplication.resources.getStringArray(R.array.sensor_locations);
      ArrayAdapter<String> locationAdapter = new ArrayAdapter<String>(
            getActivity(), R.layout.custom_spinner_item, sensorLocations);
      binding.spinnerFirst.setAdapter(locationAdapter);
      if (productViewModel.isCarelineOrLifelineProduct) {
         String[] profiles = SensorCatalog.getSensorKeys().toArray(new String[0]);
         // The array is sorted alphabetically. It is both the adapter's order and the array that
         // typeIndex below indexes into.
         Arrays.sort(profiles);
         ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(
               getActivity(), R.layout.custom_spinner_item, profiles);
         binding.spinnerSecond.setAdapter(typeAdapter);
         String profileName = SensorCatalog.getSensorName(productViewModel.productInfo.getSettingsProfileName());
         // -1 means no match; the spinner then keeps the selection it gets by default, the first
         // entry.
         int typeIndex=-1;
         if(profileName!=null) {
            for(int i=0;i< profiles.length;++i) {
               if(profiles[i].equals(profileName)) {
                  typeIndex = i;
                  break;
               }
            }
         }

         if (typeIndex > -1) {
            binding.spinnerSecond.setSelection(typeIndex);
         }
         binding.footerText.setText(productViewModel.productInfo.getProduct().productTypeName);
         binding.spinnerSecond.setVisibility(View.VISIBLE);

      } else {
         // Only the location spinner is used here. The type spinner and title are hidden with
         // INVISIBLE, which keeps their layout space.
         binding.titleText.setVisibility(View.INVISIBLE);
         binding.spinnerFirst.setVisibility(View.VISIBLE);
         binding.spinnerSecond.setVisibility(View.INVISIBLE);
         binding.footerText.setText(productViewModel.productInfo.getProduct().productTypeName);
      }
      ImageView image = binding.image;
      String settingsProfileName = productViewModel.productInfo.getSettingsProfileName();
      // The icon table depends on whether the selected product is digital. A profile name missing
      // from that table falls back to the generic sensor icon.
      SensorCatalog.SensorEntry sensorInfo = (ProdInfo.isSelectedCarelineOrLifelineDigital() ? SensorCatalog.digitalSensors : SensorCatalog.standardSensors)
            .get(settingsProfileName);
      image.setImageResource(sensorInfo != null ? sensorInfo.iconRes : R.drawable.ic_sensor_generic_sensor);

   }

   @Override
   public void handleResult(UnitSettingsManager.SettingsSnapshot result) {
   }


   /**
    * Set as the layout's model in onCreateView; onSaveClicked runs when the form is saved.
    */
   public class SaveHandler {

      public final AddSensorFormFragment fragment = AddSensorFormFragment.this;

      public void onSaveClicked() {
         // The type key comes from the type spinner's displayed name when the flag is set, and
         // otherwise from the product's own settings profile name.
         String sensorTypeKey = productViewModel.isCarelineOrLifelineProduct ? SensorCatalog
               .findSensorKey((String)binding.spinnerSecond.getSelectedItem()) :
               productViewModel.productInfo.getSettingsProfileName();

         SensorViewModel viewModel = sensorViewModel;
         int serialNumber = productViewModel.productInfo.getSerialNumber();
         String productCode = String.valueOf(productViewModel.productInfo.getProduct().productCode);
         String location = SensorCatalog.fromLocationResource((String)binding.spinnerFirst.getSelectedItem());
         Settings settings = viewModel.settings;
         // Without loaded settings no child is filled, but progress is still shown and
         // selectUnit() still runs.
         if (settings != null) {
            ConfigJsonParser.childStream(settings, "SensorConfig").filter(ChildNotActiveFilter.INSTANCE).findFirst()
                  .ifPresent(new ChildSensorCreator(viewModel, serialNumber, location, sensorTypeKey, productCode));
         }
         setProgress(true, TextProgress.ProgressType.NONE);
         selectUnit();
      }

   }

   public AddSensorFormFragment() {
      super();
      // Both view models are fetched once, at construction, and are kept for the life of the
      // fragment.
      productViewModel = store.getOrCreate(ProductViewModel.class);
      sensorViewModel = store.getOrCreate(SensorViewModel.class);
      setSettingsPrefix("ADD_SENSOR_CONTROLLER");
   }

   @Override
   public void onSettingsLoaded() {
      // When not busy, it marks the controller as sending and saves under a fresh sync id. When
      // busy, it only hides the progress bar.
      if (!isBusy()) {
         setProgress(true, TextProgress.ProgressType.SENDING);
         sending = true;
         String id = nextSyncId();
         sensorViewModel.saveSettings(id);

      } else {
         setProgress(false, TextProgress.ProgressType.NONE);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
   }
}
