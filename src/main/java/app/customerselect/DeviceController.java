/*
 * Shows the details of the current device unit and keeps them up to date while the screen is
 * shown: firmware and arm versions, battery and signal icons, and the last-contact status. The
 * constructor takes a DeviceViewModel from the controller store and prepares a connection to
 * DeviceStatusService. onCreateView builds the view binding, and onViewCreated binds the service
 * and starts the campaign and settings loads. onResume and onPause attach and detach the
 * view-model observers, and onDestroyView drops the service observer and unbinds. Activity resume
 * and pause switch the service on and off through setActive, and on resume a newly scanned unit
 * from UnitLookupViewModel replaces the current one.
 */
package app.customerselect;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.settings.base.TabController;
import app.settings.base.HostActivity2;
import app.settings.base.ScreenState;
import app.ui.binding.FirmwareLayoutBinding;
import app.products.UnitSettingsManager;
import app.barcode.scan.UnitLookupViewModel;
import app.util.SettingsUtils;

import com.google.android.material.divider.MaterialDivider;
import com.dravavia.uca.MainActivity;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.device.DeviceStatusService;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Unit;

public final class DeviceController extends TabController {
  /**
   * Obtained from store.getOrCreate, which may return an existing instance whose unit and LiveData
   * values are already set.
   */
  public DeviceViewModel viewModel;
  /**
   * Set only in onCreateView. The other methods use it without a null check, so they must run
   * after the view exists.
   */
  public FirmwareLayoutBinding binding;
  public boolean hasDisplayedTeaser;
  /**
   * True only after bindService reported success. onDestroyView uses it to unbind once and then
   * clears it.
   */
  public boolean isBound;
  /**
   * Starts true and follows activity resume and pause. The connection callback reads it to decide
   * whether a service that connects later starts active.
   */
  public boolean isVisible;
  /**
   * Cleared when a newly scanned unit is adopted on resume.
   */
  public boolean needsRefresh;
  /**
   * Null until the connection callback runs and again after a disconnect, so every user checks it
   * first.
   */
  public DeviceStatusService statusService;

  public final ServiceConnection serviceConnection;

  public DeviceController() {
    // The cast relies on the store returning a DeviceViewModel for this key.
    ScreenState model = store.getOrCreate(DeviceViewModel.class);
    DeviceViewModel vm = (DeviceViewModel) model;
    this.viewModel = vm;
    this.isVisible = true;
    this.serviceConnection = new ServiceConnection() {
      @Override
      public void onServiceConnected(ComponentName className, IBinder service) {
        DeviceController controller = DeviceController.this;
        // The binder hands out the service instance it belongs to
        DeviceStatusService boundService = ((DeviceStatusService.LocalBinder) service).getService();
        controller.statusService = boundService;
        if (boundService != null) {
          // This controller is the lifecycle owner, and onDestroyView removes these observers
          // again.
          boundService.unitStatusData.observe(controller, new UnitStatusObserver(controller));
          // The connection arrives asynchronously, so the activity may have been paused since the
          // bind; isVisible decides whether the service starts active.
          if (controller.isVisible) {
            boundService.setActive(true);
          }
        }
      }

      @Override
      public void onServiceDisconnected(ComponentName className) {
        // Only the reference is cleared; isBound stays set, so onDestroyView still unbinds.
        DeviceController.this.statusService = null;
      }
    };
    vm.dirty = true;
    // Read once here, so this instance does not see later changes to the preference.
    Boolean hasDisplayed = MainApplication.preferences.getBoolean("has_displayed_teaser", false);
    this.hasDisplayedTeaser = hasDisplayed;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    // Inflated without a parent and not attached; the root is returned at the end.
    View view = inflater.inflate(R.layout.controller_device2, null, false);
    // missingId is moved to each ID just before its lookup, so a null result falls through to the
    // throw below with that ID. Example: if tv_iccid is absent, every earlier check passes,
    // missingId holds R.id.tv_iccid, and the exception names that resource.
    int missingId = R.id.b_firmware_update;
    Button button = (Button) view.findViewById(R.id.b_firmware_update);
    if (button != null) {
      missingId = R.id.cl_device;
      CardView cardDevice = (CardView) view.findViewById(R.id.cl_device);
      if (cardDevice != null) {
        // The root must be a ConstraintLayout, and it fills two slots of the binding. Any other
        // root type fails with a ClassCastException instead of the missing-view error.
        ConstraintLayout layout = (ConstraintLayout) view;
        missingId = R.id.header_anchor;
        View headerAnchor = view.findViewById(R.id.header_anchor);
        if (headerAnchor != null) {
          // The barrier is not checked, so the binding may hold null for it.
          Barrier headerBarrier = (Barrier) view.findViewById(R.id.header_barrier);
          missingId = R.id.iv_battery_level;
          ImageView batteryLevel = (ImageView) view.findViewById(R.id.iv_battery_level);
          if (batteryLevel != null) {
            missingId = R.id.iv_device;
            ImageView device = (ImageView) view.findViewById(R.id.iv_device);
            if (device != null) {
              missingId = R.id.iv_signal_strength;
              ImageView signalStrength = (ImageView) view.findViewById(R.id.iv_signal_strength);
              if (signalStrength != null) {
                missingId = R.id.md_pending_updates;
                MaterialDivider divider = (MaterialDivider) view.findViewById(R.id.md_pending_updates);
                if (divider != null) {
                  missingId = R.id.tv_arm;
                  TextView arm = (TextView) view.findViewById(R.id.tv_arm);
                  if (arm != null) {
                    missingId = R.id.tv_arm_title;
                    TextView armTitle = (TextView) view.findViewById(R.id.tv_arm_title);
                    if (armTitle != null) {
                      missingId = R.id.tv_battery_title;
                      TextView batteryTitle = (TextView) view.findViewById(R.id.tv_battery_title);
                      if (batteryTitle != null) {
                        missingId = R.id.tv_firmware;
                        TextView firmware = (TextView) view.findViewById(R.id.tv_firmware);
                        if (firmware != null) {
                          missingId = R.id.tv_firmware_title;
                          TextView firmwareTitle = (TextView) view.findViewById(R.id.tv_firmware_title);
                          if (firmwareTitle != null) {
                            missingId = R.id.tv_iccid;
                            TextView iccid = (TextView) view.findViewById(R.id.tv_iccid);
                            if (iccid != null) {
                              missingId = R.id.tv_iccid_title;
                              TextView iccidTitle = (TextView) view.findViewById(R.id.tv_iccid_title);
                              if (iccidTitle != null) {
                                missingId = R.id.tv_last_contact_date;
                                TextView lastContactDate = (TextView) view.findViewById(R.id.tv_last_contact_date);
                                if (lastContactDate != null) {
                                  missingId = R.id.tv_name;
                                  TextView name = (TextView) view.findViewById(R.id.tv_name);
                                  if (name != null) {
                                    missingId = R.id.tv_pending_updates_title;
                                    TextView pendingUpdatesTitle = (TextView) view.findViewById(R.id.tv_pending_updates_title);
                                    if (pendingUpdatesTitle != null) {
                                      missingId = R.id.tv_signal_title;
                                      TextView signalTitle = (TextView) view.findViewById(R.id.tv_signal_title);
                                      if (signalTitle != null) {
                                        missingId = R.id.tv_sim;
                                        TextView sim = (TextView) view.findViewById(R.id.tv_sim);
                                        if (sim != null) {
                                          missingId = R.id.tv_sim_title;
                                          TextView simTitle = (TextView) view.findViewById(R.id.tv_sim_title);
                                          if (simTitle != null) {
                                            missingId = R.id.tv_sn;
                                            TextView sn = (TextView) view.findViewById(R.id.tv_sn);
                                            if (sn != null) {
                                              missingId = R.id.tv_sn_title;
                                              TextView snTitle = (TextView) view.findViewById(R.id.tv_sn_title);
                                              if (snTitle != null) {
                                                FirmwareLayoutBinding binding =
                                                    new FirmwareLayoutBinding(
                                                        layout,
                                                        button,
                                                        cardDevice,
                                                        layout,
                                                        headerAnchor,
                                                        headerBarrier,
                                                        batteryLevel,
                                                        device,
                                                        signalStrength,
                                                        divider,
                                                        arm,
                                                        armTitle,
                                                        batteryTitle,
                                                        firmware,
                                                        firmwareTitle,
                                                        iccid,
                                                        iccidTitle,
                                                        lastContactDate,
                                                        name,
                                                        pendingUpdatesTitle,
                                                        signalTitle,
                                                        sim,
                                                        simTitle,
                                                        sn,
                                                        snTitle);
                                                this.binding = binding;
                                                ConstraintLayout root = binding.root;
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
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a required view is missing. getResourceName turns the ID into its resource
    // name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view) {
    // Shows the toolbar and sets the host's navigation icon to the BACK action for this screen.
    getToolbar().setVisibility(View.VISIBLE);
    getHost().setNavigationIcon(HostActivity2.NavigationAction.BACK);
    // Does nothing until the view model holds a unit with a currentFirmwareId.
    this.viewModel.refreshCampaigns();

    // Binding is tried only when an activity exists. A failed or skipped bind leaves isBound
    // false, so onDestroyView will not unbind.
    Activity activity = getActivity();
    boolean bound = (null != activity && activity.bindService(
        new Intent(getActivity(), DeviceStatusService.class), this.serviceConnection, 1))
        ? true
        : false;
    if (bound) {
      this.isBound = true;
    }
    // Falls back to 0 when no unit ID has been stored.
    Integer unitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0);
    UnitSettingsManager.fetchSettings(unitId, false, false, "DEVICE_CONTROLLER_");
    FirmwareLayoutBinding binding2 = this.binding;
    // Clicking the device card runs CardFlipClickListener with this controller.
    binding2.clDevice.setOnClickListener(new CardFlipClickListener(this));

    // The superclass hook runs after the service, settings and click-listener setup above.
    super.onViewCreated(view);
  }

  @Override
  public void onDestroyView() {
    // The service's observers are removed before unbinding, so its LiveData stops calling back
    // into this controller.
    DeviceStatusService deviceStatusService = this.statusService;
    if (deviceStatusService != null) {
      LiveData liveData = deviceStatusService.unitStatusData;
      if (liveData != null) {
        liveData.removeObservers(this);
      }
    }
    if (this.isBound) {
      Activity activity = getActivity();
      if (activity != null) {
        activity.unbindService(this.serviceConnection);
      }
      this.isBound = false;
    }
  }

  @Override
  public void onResume() {
    // Observers are attached here and removed in onPause, so a resume after a pause does not stack
    // duplicates. LiveData hands a newly active observer its latest value, so the views refresh on
    // every resume.
    DeviceViewModel deviceViewModel = this.viewModel;
    deviceViewModel.firmwareVersionLiveData.observe(this, new StringTextObserver(this));
    deviceViewModel.updateStatusLiveData.observe(this, new FirmwareAvailableObserver(this));
    deviceViewModel.productLiveData.observe(this, new ProductObserver(this));
    deviceViewModel.unitLiveData.observe(this, new UnitInfoObserver(this));
    // settingsEvents belongs to the static UnitSettingsManager and outlives this controller, so it
    // must be detached in onPause as well.
    UnitSettingsManager.settingsEvents.observe(this, new PendingUpdatesObserver(this));
  }

  @Override
  public void onPause() {
    DeviceViewModel deviceViewModel = this.viewModel;
    deviceViewModel.firmwareVersionLiveData.removeObservers(this);
    deviceViewModel.updateStatusLiveData.removeObservers(this);
    deviceViewModel.productLiveData.removeObservers(this);
    deviceViewModel.unitLiveData.removeObservers(this);
    UnitSettingsManager.settingsEvents.removeObservers(this);
  }

  /**
   * Does nothing for a null unit. It writes to binding and the toolbar, so call it only after
   * onCreateView.
   */
  public final void showUnit(Unit unit) {
    if (unit != null) {
      getToolbar().setTitle(unit.alarmCode);
      FirmwareLayoutBinding binding = this.binding;
      binding.tvFirmware.setText(unit.softwareVersion);
      String armVersion = unit.armVersion;

      FirmwareLayoutBinding binding2;
      int armVisibility;
      // For these products the arm version text is filled in and its title made visible. Otherwise
      // the title is set to GONE and the arm text is left unchanged.
      if (ProdInfo.isSelectedCarelineOrLifelineDigital()) {
        binding2 = this.binding;
        binding2.tvArm.setText(armVersion);

        binding2 = this.binding;
        binding2.tvArmTitle.setVisibility(View.VISIBLE);
        binding2 = this.binding;
        armVisibility = 0;
      } else {
        binding2 = this.binding;
        TextView armVersionView = binding2.tvArmTitle;
        armVisibility = 8;
        armVersionView.setVisibility(View.GONE);
        binding2 = this.binding;
      }
      // armVisibility, chosen in the branch above, is applied to tvArm in both cases.
      binding2.tvArm.setVisibility(armVisibility);

      binding2 = this.binding;
      binding2.ivBatteryLevel.setImageDrawable(unit.unitRanges.getBatteryLevelDrawable());

      binding2 = this.binding;
      binding2.ivSignalStrength.setImageDrawable(unit.unitRanges.getSignalStrengthDrawable());

      // The numeric status is mapped to a Status that supplies the icon and colour below.
      // unit.status must be non-null for intValue.
      Number number = unit.status;
      CheckUnitStatusResponse.Status status =
          CheckUnitStatusResponse.getStatus(number.intValue());

      binding2 = this.binding;
      // The status icon goes on the left of the last-contact text; the zeros leave the other sides
      // without a drawable.
      binding2.tvLastContactDate.setCompoundDrawablesWithIntrinsicBounds(status.getIcon(), 0, 0, 0);

      binding2 = this.binding;
      TextView statusView = binding2.tvLastContactDate;
      Resources resources = MainApplication.resources;
      int colour = status.getColour();
      FirmwareLayoutBinding binding3 = this.binding;
      // The colour resource is resolved against the theme of the text view's own context.
      statusView.setTextColor(resources.getColor(colour, binding3.tvLastContactDate.getContext().getTheme()));

      FirmwareLayoutBinding binding4 = this.binding;
      // The formatted last-contact time is inserted into the device_details_last_contact_date
      // string.
      binding4.tvLastContactDate.setText(MainApplication.resources.getString(
          R.string.device_details_last_contact_date,
          unit.getFormattedLastContact()));
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Set again so that a service connecting from now on starts active.
    this.isVisible = true;

    // The scanned unit is adopted only when isNullOrEmpty is false for its serial and that serial
    // differs from the current unit's. A null unit or serial counts as "" on either side. Example:
    // a scanned "B2" while the current unit is "B2" changes nothing.
    Unit unit = store.getOrCreate(UnitLookupViewModel.class).unitEvent.getValue();
    String serialNumber = "";
    if (unit != null && unit.serialNumber != null) {
      serialNumber = unit.serialNumber;
    }

    // getCurrentUnit may first restore the last saved unit from preferences, or create an empty
    // one, before the comparison.
    Unit currentUnit = this.viewModel.getCurrentUnit();
    String currentSerialNumber = "";
    if (currentUnit != null && currentUnit.serialNumber != null) {
      currentSerialNumber = currentUnit.serialNumber;
    }

    if (!SettingsUtils.isNullOrEmpty(serialNumber) && !serialNumber.equals(currentSerialNumber)) {
      // saveUnit publishes and persists the unit, so the getCurrentUnit call below returns the
      // scanned unit.
      this.viewModel.saveUnit(unit);
      this.needsRefresh = false;
      this.showUnit(this.viewModel.getCurrentUnit());
      this.viewModel.refreshCampaigns();
    }

    // Activated on every resume, whether or not a new unit was adopted.
    DeviceStatusService deviceStatusService = this.statusService;
    if (deviceStatusService != null) {
      deviceStatusService.setActive(true);
    }
    super.onActivityResumed(activity);
  }

  @Override
  public boolean handleBack() {
    // Returns to MainActivity with a slide animation and finishes this activity. True is returned
    // even without an activity, so back is always consumed here.
    Activity activity = getActivity();
    if (activity != null) {
      Intent intent = new Intent(activity, MainActivity.class);
      intent.addFlags(131072);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
      activity.finish();
    }
    return true;
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Cleared before deactivating, so a connection that completes while paused leaves the service
    // inactive.
    this.isVisible = false;

    DeviceStatusService deviceStatusService = this.statusService;
    if (deviceStatusService != null) {
      deviceStatusService.setActive(false);
    }
    super.onActivityPaused(activity);
  }
}
