/*
 * Shows and edits one unit's inactivity monitoring: an enable checkbox, a spinner of warning hours
 * and a spinner of 12 or 24 hour periods. The constructor subscribes observers to the fetch and
 * send streams, and onViewCreated shows the loading state, builds the spinners and starts a fetch
 * for the current unit. The save button copies the form into the view model's setting objects and
 * id-to-value map, then sends that map. hasUnsavedChanges compares the form with the saved
 * baseline fields, and both the save button and back handling depend on it.
 */
package app.inactivity;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;

import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.ui.binding.ProductFormViews;
import app.products.AnalyticsConfig;
import app.products.UnitSettingsManager;
import app.settings.model.ArraySetting;
import app.settings.model.RangeSetting;
import app.settings.model.ToggleSetting;
import app.ui.BackConfirmDialog;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.customui.TextProgress;

import app.util.ConfigJsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class InactivityController extends TabController {

  /**
   * Holds the setting objects and the id-to-value map that the save handler fills in before each
   * send.
   */
  public final InactivityViewModel viewModel = store.getOrCreate(InactivityViewModel.class);

  /**
   * Assigned only when onCreateView finds every required view; the other methods dereference it,
   * so they need a successful onCreateView first.
   */
  public ProductFormViews binding;

  /**
   * Built in onViewCreated and given to the hours spinner; its entries are the strings stored as
   * the warning value.
   */
  public ArrayAdapter<String> hoursAdapter;
  public ArrayAdapter<String> periodAdapter;
  /**
   * Baseline values that hasUnsavedChanges compares the form against. While they are null, it
   * reports no changes.
   */
  public String savedWarning;
  public String savedPeriod;
  public boolean savedEnabled;

  // Tags of the latest fetch and send requests
  public String monitoringTag = "INACTIVITY MONITORING";
  public String monitoringCode = "INACTIVITY MONITORING";


  /**
   * Both observers use this controller as lifecycle owner and get a reference to it; onDestroy
   * removes them again.
   */
  public InactivityController() {
    UnitSettingsManager.settingsEvents.observe(this, new InactivityMonitoringLoadObserver(this));
    UnitSettingsManager.sendResults.observe(this, new InactivityMonitoringResultObserver(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Each required view is looked up in turn, and id is updated before each lookup. A missing
    // view skips the return and reaches the throw with id still set to it. For example, if
    // spn_warning_input is absent, the message names that resource.
    View view = inflater.inflate(R.layout.controller_inactivitymonitoring, null, false);
    int id = R.id.btn_continue;
    FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.btn_continue);
    if (fab != null) {
      id = R.id.cbx_enable_inactivity;
      CheckBox checkBox = (CheckBox) view.findViewById(R.id.cbx_enable_inactivity);
      if (checkBox != null) {
        id = R.id.constraintLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
        if (constraintLayout != null) {
          // The inflated view itself is the root; it is passed to ProductFormViews both as the
          // first argument and as the fifth.
          ConstraintLayout root = (ConstraintLayout) view;
          id = R.id.guideline;
          Guideline guideline = (Guideline) view.findViewById(R.id.guideline);
          if (guideline != null) {
            id = R.id.img_inactivity_monitoring;
            ImageView image = (ImageView) view.findViewById(R.id.img_inactivity_monitoring);
            if (image != null) {
              id = R.id.inactivity_description;
              TextView description = (TextView) view.findViewById(R.id.inactivity_description);
              if (description != null) {
                id = R.id.layout_mainView;
                ConstraintLayout mainLayout = (ConstraintLayout) view.findViewById(R.id.layout_mainView);
                if (mainLayout != null) {
                  id = R.id.layout_pbloading;
                  ConstraintLayout loadingLayout = (ConstraintLayout) view.findViewById(R.id.layout_pbloading);
                  if (loadingLayout != null) {
                    id = R.id.pb_loading;
                    TextProgress progress = (TextProgress) view.findViewById(R.id.pb_loading);
                    if (progress != null) {
                      id = R.id.spn_inactivity_period;
                      Spinner periodSpinner = (Spinner) view.findViewById(R.id.spn_inactivity_period);
                      if (periodSpinner != null) {
                        id = R.id.spn_warning_input;
                        Spinner warningSpinner = (Spinner) view.findViewById(R.id.spn_warning_input);
                        if (warningSpinner != null) {
                          id = R.id.txt_enable_inactivity;
                          TextView enableText = (TextView) view.findViewById(R.id.txt_enable_inactivity);
                          if (enableText != null) {
                            id = R.id.txt_inactivity_period;
                            TextView periodText = (TextView) view.findViewById(R.id.txt_inactivity_period);
                            if (periodText != null) {
                              id = R.id.txt_inactivity_warning_period;
                              TextView warningPeriodText = (TextView) view.findViewById(R.id.txt_inactivity_warning_period);
                              if (warningPeriodText != null) {
                                binding = new ProductFormViews(root, fab, checkBox, constraintLayout, root,
                                    guideline, image, description, mainLayout, loadingLayout,
                                    progress, periodSpinner, warningSpinner, enableText, periodText,
                                    warningPeriodText);
                                return root;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view) {
    super.onViewCreated(view);

    // Locks the drawer closed so it cannot be opened while this form is shown.
    getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

    //Set Toolbar title
    getToolbar().setVisibility(View.VISIBLE);
    getToolbar().setTitle(R.string.inactivity_monitoring);

    //Setup toolbar nav
    getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);

    //Show loading state
    setViewState(InactivityController.ViewState.LOADING);
    // LOADING shows footerLayout and hides contentLayout; the progress view is marked as receiving
    // while the fetch runs.
    binding.progressView.setType(TextProgress.ProgressType.RECEIVING);


    //Setup spinners
    String[] hoursList = new String[]{"0", "1", "2", "3", "4", "5","6","7","8","9","10"};

    Resources resources = MainApplication.resources;
    // These display strings come from resources, and toPeriodKey turns them back into period keys
    // when the form is read.
    String[] periodList = new String[]{
        resources.getString(R.string.period_12_hours),
        resources.getString(R.string.period_24_hours)
       };

    // Copying into ArrayList gives the adapters resizable lists, unlike the fixed-size lists that
    // Arrays.asList returns.
    List<String> hoursArray = new ArrayList<>(Arrays.asList(hoursList));
    List<String> periodArray = new ArrayList<>(Arrays.asList(periodList));


    hoursAdapter = new ArrayAdapter<String>(MainApplication.context, android.R.layout.simple_spinner_dropdown_item, hoursArray);
    periodAdapter = new ArrayAdapter<String>(MainApplication.context, android.R.layout.simple_spinner_dropdown_item, periodArray);
    binding.typeSpinner.setAdapter(hoursAdapter);
    binding.unitSpinner.setAdapter(periodAdapter);

    // The spinners can be edited only while the checkbox is checked. This listener runs only on
    // changes, so it does not set the spinners' initial enabled state.
    binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(binding.checkBox.isChecked()){
          binding.typeSpinner.setEnabled(true);
          binding.unitSpinner.setEnabled(true);
        }else{
          binding.typeSpinner.setEnabled(false);
          binding.unitSpinner.setEnabled(false);
        }
      }
    });

    binding.fab.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Nothing is sent while busy or when the form matches the baseline, which also covers
          // the case of no baseline loaded yet.
          if (!isBusy() && hasUnsavedChanges()) {
            setViewState(InactivityController.ViewState.LOADING);
            binding.progressView.setType(TextProgress.ProgressType.SENDING);

            // The enabled toggle is always updated. The type becomes INACTIVITY_SIMPLE when
            // checked and INACTIVITY_DISABLED when unchecked; when unchecked, warning and period
            // keep their earlier values.
            boolean isEnabled = binding.checkBox.isChecked();
            ToggleSetting enabledSetting = viewModel.settings.enabled;
            if (enabledSetting != null) {
              enabledSetting.setOn(isEnabled);
            }

            if (binding.checkBox.isChecked()) {
              // Type
              ArraySetting typeSetting = viewModel.settings.type;
              if (typeSetting != null) {
                typeSetting.value = "INACTIVITY_SIMPLE";
              }
              String hours= binding.typeSpinner.getSelectedItem().toString();
              // Warning
              RangeSetting warningSetting = viewModel.settings.warning;
              if (warningSetting != null) {
                warningSetting.value = hours;
              }
              // Period
              String selectedPeriod = InactivityController.toPeriodKey(binding.unitSpinner.getSelectedItem().toString());
              ArraySetting periodSetting = viewModel.settings.period;
              if (periodSetting != null) {
                periodSetting.value = selectedPeriod;
              }
            } else {
              ArraySetting typeSetting = viewModel.settings.type;
              if (typeSetting != null) {
                typeSetting.value = "INACTIVITY_DISABLED";
              }
            }
            // Each send gets a fresh tag, kept in monitoringCode, and the sending flag is set
            // before the request starts.
            String tag = monitoringCode = ConfigJsonParser.build(ConfigJsonParser.newBuilder("INACTIVITY MONITORING"));
            sending = true;

            InactivityViewModel model = viewModel;
            Objects.requireNonNull(model);
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("name", "inactivity_monitoring");
            RangeSetting warning = model.settings.warning;
            if (warning != null) {
              // settingValues lives as long as the view model and is keyed by setting id, so each
              // save overwrites the previous entry for the same id. Every non-null setting is
              // written, including warning and period when monitoring is disabled.
              model.settingValues.put(warning.id, model.settings.warning.value);
              eventParams.put("warning_period", model.settings.warning.value);
            }
            ArraySetting period = model.settings.period;
            if (period != null) {
              model.settingValues.put(period.id, model.settings.period.value);
              eventParams.put("period", model.settings.period.getDisplayValue());
            }
            ToggleSetting enabled = model.settings.enabled;
            if (enabled != null) {
              model.settingValues.put(enabled.id, model.settings.enabled.value);
              eventParams.put("enabled", model.settings.enabled.value);
            }
            ArraySetting type = model.settings.type;
            if (type != null) {
              model.settingValues.put(type.id, model.settings.type.value);
              eventParams.put("type", model.settings.type.value);
            }
            int analyticsMode = AnalyticsConfig.DEFAULT_VALUE;
            // Uses the current unit id from preferences, or 0 if none is stored.
            UnitSettingsManager.sendSettingsUpdate(MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0), model.settingValues, tag);
          }
      }
    });



    int unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
    boolean forceRefresh = false;
    boolean isNew = false;
    // The fetch also gets a fresh tag, stored in monitoringTag.
    monitoringTag = ConfigJsonParser.build(
        ConfigJsonParser.newBuilder("INACTIVITY MONITORING"));
    UnitSettingsManager.fetchSettings(unitId, forceRefresh, isNew, monitoringTag);
  };

  @Override
  public void onDestroyView() {}

  @Override
  public void onResume() {}


  @Override
  public void onPause() {}


  @Override
  public void onStop() {}


  @Override
  public void onDestroy() {
      // Removes the observers registered in the constructor before the base class tears down.
      UnitSettingsManager.settingsEvents.removeObservers(this);
      UnitSettingsManager.sendResults.removeObservers(this);
      super.onDestroy();
  }

  /**
   * Compares the period key, the warning hours and the checkbox with the baseline. For example,
   * with baseline 12 hour key, "3" and enabled, choosing "5" in the hours spinner returns true.
   * The spinners are read before the null check, so each needs a selected item.
   */
  public final boolean hasUnsavedChanges() {
      String selectedPeriod = InactivityController.toPeriodKey(binding.unitSpinner.getSelectedItem().toString());
      String periodHours= binding.typeSpinner.getSelectedItem().toString();
      if (selectedPeriod == null || savedPeriod == null || savedWarning == null) return false;
      return !savedPeriod.equals(selectedPeriod) || !savedWarning.equals(periodHours) || savedEnabled != binding.checkBox.isChecked();
  }

  /**
   * LOADING and MAIN each make one layout visible and the other INVISIBLE, so the hidden one still
   * takes up its space.
   */
  public final void setViewState(InactivityController.ViewState viewState) {
      binding.footerLayout.setVisibility(viewState == InactivityController.ViewState.LOADING ? View.VISIBLE : View.INVISIBLE);
      binding.contentLayout.setVisibility(viewState == InactivityController.ViewState.MAIN ? View.VISIBLE : View.INVISIBLE);
  }

  public enum ViewState {
      LOADING,
      MAIN;

      private ViewState() {
      }
  }

  /**
   * Maps a localized period display string to its key; any other string comes back unchanged, so a
   * key passed in returns itself.
   */
  public static String toPeriodKey(String displayValue) {
    Resources resources = MainApplication.resources;
    final String twelve = resources.getString(R.string.period_12_hours);
    final String twentyFour = resources.getString(R.string.period_24_hours);
    if (resources.getString(R.string.period_12_hours).equals(displayValue)) {
      return "INACTIVITY_PERIOD_12_HOURS";
    } else if (resources.getString(R.string.period_24_hours).equals(displayValue)) {
      return "INACTIVITY_PERIOD_24_HOURS";
    }
    return displayValue;
  }

  @Override
  public boolean handleBack() {
    if(hasUnsavedChanges()) {
      BackConfirmDialog dialog = new BackConfirmDialog(getActivity());
      dialog.setTitleResource(R.string.inactivity_monitoring);
      dialog.show();
      return true;
    }else{
      return false;
    }
  }


}
