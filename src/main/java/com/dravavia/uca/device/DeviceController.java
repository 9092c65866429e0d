/*
 * Shows one device's details and live status: a two-tab pager, firmware text, signal and battery
 * icons, a status icon, barcode and phone number. On first view binding it asks the view model to
 * check firmware and binds DeviceStatusService; once connected, each unit-status update stores the
 * status number in AppPreferences, picks the status icon from that stored value, may raise a
 * troubleshooting dialog, and refreshes the rest of the UI. Observers on the view model and
 * UnitSettings are added in broughtIntoView and removed in hiddenFromView and onDestroy, while the
 * service observer lasts until onDestroy, which also unbinds.
 */
package com.dravavia.uca.device;

import android.arch.lifecycle.Observer;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dravavia.uca.AppPreferences;
import com.dravavia.uca.Environment;
import com.dravavia.uca.R;
import com.dravavia.uca.apicommon.UnitSettings;
import com.dravavia.uca.barcode.BarcodeUtils;
import com.dravavia.uca.base.MainUIProvider;
import com.dravavia.uca.base.NavBaseController;
import com.dravavia.uca.customui.DravaviaPlusDialog;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.troubleshooting.smarthub.TroubleshootingConfigurationActivity;
import com.dravavia.uca.utils.Utils;

import butterknife.Bind;

public class DeviceController extends NavBaseController {

    /**
     * Static and first assigned in onViewBound, so getPreferences returns null until a
     * DeviceController has bound its view; later instances replace it.
     */
    private static AppPreferences appPreferences;

    /**
     * Preference key for the last status number received from the service; getStatusIconFinder
     * reads it back.
     */
    public static final String CURRENT_STATUS_NUM = "CURRENT_STATUS_NUM";
    public static final String CURRENT_PHONE_NUMBER = "CURRENT_PHONE_NUMBER";

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; onDestroy checks it for null
     * before removing the status observer.
     */
    private DeviceStatusService boundService;
    @NonNull private final DeviceViewModel model;

    @Bind(R.id.txtFirmware) TextView txtFirmware;
    @Bind(R.id.imgSignalStrength) ImageView imgSignalStrength;
    @Bind(R.id.imgBatteryLevel) ImageView imgBatteryLevel;

    @Bind(R.id.view_pager) ViewPager viewPager;
    @Bind(R.id.tab_layout) TabLayout tabLayout;

    CustomPagerAdapter pageAdapter;

    /**
     * Indexed directly by Utils.getPentaSignalLevel's result, so indices 0 to 4 are the usable
     * range; the two sentinel values are filtered out first.
     */
    private int[] SIGNAL_STRENGTH_ICONS = {
            R.drawable.ic_signal_cellular_0, R.drawable.ic_signal_1_bar, R.drawable.ic_signal_2_bar, R.drawable.ic_signal_3_bar, R.drawable.ic_signal_4_bar
    };
    /**
     * Indexed by Utils.getSeptaBatteryLevel's result; six entries give indices 0 to 5, and -1 is
     * filtered out before indexing.
     */
    private int[] BATTERY_LEVEL = {
            R.drawable.ic_battery_0, R.drawable.ic_battery_20, R.drawable.ic_battery_40, R.drawable.ic_battery_60, R.drawable.ic_battery_80, R.drawable.ic_battery_100
    };

    /**
     * True only after bindService returned true, so doUnbindService never unbinds a connection
     * that was never registered, which Android rejects with an exception.
     */
    private boolean shouldUnbindFromService = false;
    /**
     * Shared by the not-sending-data dialog and the firmware prompt: while it is true, neither a
     * second error dialog nor the firmware dialog is shown.
     */
    private boolean alreadyDisplayingErrorDialog = false;

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // This is called when the connection with the service has been
            // established, giving us the service object we can use to
            // interact with the service.  Because we have bound to a explicit
            // service that we know is running in our own process, we can
            // cast its IBinder to a concrete class and directly access it.
            boundService = ((DeviceStatusService.LocalBinder) service).getService();

            // Registered once per connection and removed only in onDestroy, so status updates keep
            // arriving while the view is hidden; the isBound check below drops them then.
            boundService.getUnitStatusData().observe(DeviceController.this, new Observer<CheckUnitStatusResponse.UnitData>() {
                @Override
                public void onChanged(CheckUnitStatusResponse.UnitData statusData) {
                    if (!isBound) return;
                    if (model.getCurrentDevice() == null) return;
                    // Both checks are needed: status can be absent from the update, and txtStatus
                    // stays null until the pager has created the page that holds it.
                    if (statusData.status != null && pageAdapter.txtStatus != null) {
                        CheckUnitStatusResponse.Status status = CheckUnitStatusResponse.getStatus(statusData.status);
                        int status_message = status.getMessage();

                        pageAdapter.txtStatus.setText(status_message);
                        // Stored before getStatusIconFinder runs, because that method reads the
                        // status from preferences rather than from statusData.
                        appPreferences.put(CURRENT_STATUS_NUM, statusData.status);

                        //Show alarm
                        final int DEVICE_IN_ALARM = 24;
                        final int DEVICE_IN_ERROR = 23;
                        final int DEVICE_NOT_SENDING_DATA = 2;
                        // Statuses 2, 23, 24, 28 and 29 all end any update in progress, but only
                        // status 2 opens a dialog; every other status clears the device error flag
                        // in Environment.
                        if ((statusData.status == DEVICE_NOT_SENDING_DATA) || (statusData.status == DEVICE_IN_ERROR) || (statusData.status == DEVICE_IN_ALARM) ||
                                statusData.status == 29 || (statusData.status == 28)) {
                            model.clearUpdateInProgress();
                            if (statusData.status == DEVICE_NOT_SENDING_DATA) {
                                //if a dialog is already show, just return.
                                if (alreadyDisplayingErrorDialog) {
                                    return;
                                }
                                // Set before building the dialog so further status-2 updates
                                // return early; it is reset only in the troubleshoot button
                                // handler.
                                alreadyDisplayingErrorDialog = true;
                                Environment.setDeviceInErrorState();
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                // Chain together various setter methods to set the dialog characteristics
                                builder.setTitle(R.string.device_troubleshoot_dialog_title);
                                AlertDialog.Builder builder2 = builder.setMessage(R.string.device_troubleshoot_dialog_description);
                                DialogInterface.OnClickListener newClickListener = new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        alreadyDisplayingErrorDialog = false;
                                        Intent intent = new Intent (getActivity(), TroubleshootingConfigurationActivity.class);
                                        startActivity(intent);
                                        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
                                    }
                                };
                                AlertDialog.Builder builder3 = builder2.setNegativeButton(R.string.device_troubleshoot_dialog_troubleshoot, newClickListener);
                                // Not cancelable, so the troubleshoot button is the only way out,
                                // and that is the one path that resets
                                // alreadyDisplayingErrorDialog.
                                builder3.setCancelable(false);

                                builder.create();
                                builder.show();
                            }
                        } else {
                            Environment.clearDeviceInError();
                        }
                        // Runs only when a status arrived; otherwise the icon keeps its previous
                        // image.
                        getStatusIconFinder();
                    }
                    // updateUI applies the device's cached rssi and battery; the call below then
                    // overwrites those icons with the fresher values from this status update, so
                    // the order matters.
                    updateUI();
                    Float signal = statusData.rssi;
                    Float battery = statusData.batteryLevel;
                    int proctocolType = model.getCurrentDevice().protocolType;
                    updateSignalAndBattery(signal, battery, proctocolType);
                }

            });
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // This is called when the connection with the service has been
            // unexpectedly disconnected -- that is, its process crashed.
            boundService = null;
        }
    };

    /**
     * Called from broughtIntoView each time the controller becomes visible; cleanupListeners
     * removes these observers again, so repeated show and hide cycles do not stack duplicates.
     */
    private void setupObservers() {
        UnitSettings.getUnitSettingsData().observe(this, new Observer<UnitSettings.SettingsHolder>() {
            @Override
            public void onChanged(UnitSettings.SettingsHolder settings) {
                // Every observer here ignores updates while isBound is false, so late LiveData
                // deliveries do not touch views that are not bound.
                if (!isBound) return;
                pageAdapter.setCurrentSettings(settings.getSettings());
            }
        });

        model.getFirmwareVersionData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String firmwareVersion) {
                if (!isBound) return;
                txtFirmware.setTextColor(Color.BLACK);
                txtFirmware.setText(firmwareVersion);
            }
        });

        model.getNewFirmwareAvailableData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean versionAvailable) {
                if (!isBound) return;
                // Proceeds only on an explicit TRUE (null and false return) and only when no
                // update is already in progress.
                if (!Boolean.TRUE.equals(versionAvailable)) return;
                if (model.updateInProgress()) return;

                //set the firmware version editText colour
                int colourError = getResources().getColor(R.color.dravavia_error);
                txtFirmware.setTextColor(colourError);

                //if a dialog is already show, just return.
                if (alreadyDisplayingErrorDialog) {
                    return;
                }
                // else set up a dialog to tell the user about the new firmware
                final DravaviaPlusDialog dialog = new DravaviaPlusDialog(getActivity());
                dialog.setTitle(R.string.update_firmware_dialog_title);
                dialog.setMessage(R.string.update_firmware_dialog_message);
                dialog.setNegativeButton(R.string.update_firmware_dialog_later, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
                dialog.setPositiveButton(R.string.update_firmware_dialog_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //send update request to back end
                        model.upgradeSoftware = true;
                        // The flag is set before addCampaign is called; the follow-up alert then
                        // shows the dialog_alert_with_imageview layout with the press_green_btn
                        // message, and the prompt itself is dismissed afterwards.
                        model.addCampaign();
                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View view = inflater.inflate(R.layout.dialog_alert_with_imageview, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme);
                        builder.setTitle(R.string.update_firmware_dialog_title);
                        builder.setView(view);
                        AlertDialog.Builder builder3 = builder.setMessage(R.string.press_green_btn);
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        };
                        builder3.setPositiveButton(R.string.OK, listener);

                        builder.create();
                        builder.show();

                        //close the firmware update dialog
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // A null product leaves the toolbar title unchanged.
        model.getProductData().observe(this, new Observer<Product>() {
            @Override
            public void onChanged(Product product) {
                if (!isBound) return;
                if (product == null) {
                    return;
                }
                getToolbar().setTitle(product.productTypeName);
            }
        });
    }

    /**
     * Maps the stored status number to a coloured status icon. The stored value is read, not a
     * parameter, so callers must store the status first; a missing value defaults to 0 and shows
     * green. Example: status 24 shows red, 8 to 12 show blue, and an unlisted value such as 3
     * falls to the default image.
     */
    public void getStatusIconFinder(){
        // Throws a NullPointerException if called before onViewBound has set appPreferences.
        int status  = getPreferences().getInt(CURRENT_STATUS_NUM, 0);
        switch (status)
        {
            case 0:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_green_24dp);
                break;
            case 1:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_yellow_24dp);
                break;
            case 2:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 8:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 9:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 10:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 11:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 12:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 13:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_yellow_24dp);
                break;
            case 14:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_yellow_24dp);
                break;
            case 20:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 21:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 22:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 23:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 24:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 25:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 26:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_green_24dp);
                break;
            case 27:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 28:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_yellow_24dp);
                break;
            case 29:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_green_24dp);
                break;
            case 30:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 31:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 32:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 33:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 34:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 35:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_green_24dp);
                break;
            case 36:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_green_24dp);
                break;
            case 37:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 50:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 51:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 52:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 53:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 60:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_green_24dp);
                break;
            case 61:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 62:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_red_24dp);
                break;
            case 63:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 64:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_blue_24dp);
                break;
            case 65:
                pageAdapter.status_img.setImageResource(R.drawable.ic_status_yellow_24dp);
                break;
            // Any status not listed, including values from 15 to 19 and from 38 to 49, shows
            // t_logo instead of a coloured dot.
            default:
                pageAdapter.status_img.setImageResource(R.drawable.t_logo);
                break;

        }
    }

    public DeviceController() {
        super();

        // viewModelProvider comes from the base class, so the model exists before any view is
        // inflated or bound.
        model = viewModelProvider.get(DeviceViewModel.class);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.controller_device, container, false);

        return view;
    }

    private boolean setupDone = false;

    @Override
    protected void onViewBound(@NonNull View view) {

        super.onViewBound(view);

        getToolbar().setVisibility(View.VISIBLE);
        // Assigned on every view binding, which replaces the static instance that getPreferences
        // returns.
        appPreferences = new AppPreferences(getActivity().getApplication());

        TextView tab = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_tableheader_device, null);
        tab.setText(getResources().getString(R.string.about_device_tab));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab));

        tab = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.layout_tableheader_device, null);
        tab.setText(getResources().getString(R.string.active_services_tab));
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        //Creating our pager adapter
        pageAdapter = new CustomPagerAdapter(getApplicationContext());

        //Adding adapter to pager
        viewPager.setAdapter(pageAdapter);

        //Adding onTabSelectedListener to swipe views
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Together with the page-change listener above this keeps both directions in sync: swiping
        // moves the tab indicator, and tapping a tab moves the pager.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

        });

        //Starting activity with TabLayout.Tab(About device tab)
        viewPager.setCurrentItem(0);

        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.BURGER);

        // Tabs and the adapter are rebuilt on every view binding, but the firmware check and the
        // service binding run only once for this controller instance.
        if (setupDone) return;

        setupDone = true;

        model.checkFirmware();

        doBindService();
    }


    //service binding
    private void doBindService() {
        // BIND_AUTO_CREATE starts the service if it is not running; on a false result the flag
        // stays false so no unbind is attempted later.
        if (!getActivity().bindService(new Intent(getActivity(), DeviceStatusService.class), serviceConnection, Context.BIND_AUTO_CREATE)) return;
        shouldUnbindFromService = true;
    }

    private void doUnbindService() {
        // Makes a second call, or a call after a failed bind, do nothing.
        if (!shouldUnbindFromService) return;

        getActivity().unbindService(serviceConnection);
        shouldUnbindFromService = false;
    }

    /**
     * Fills the barcode, phone number, firmware and signal and battery icons from the view model's
     * current device. Callers must make sure getCurrentDevice is non-null; the status observer
     * checks this first.
     */
    private void updateUI() {
        // txtBarcode is null until the pager has created its page; this returns before any field
        // is touched.
        if (pageAdapter.txtBarcode == null) return;

        String serialNumber = model.getCurrentDevice().serialNumber;
        if (serialNumber != null) {
            // The serial number is passed through BarcodeUtils.unmaskNumber with this mask pattern
            // and the result is shown as is.
            final String barcode = BarcodeUtils.unmaskNumber(serialNumber, "######x####x#####x#####x###x####");
            pageAdapter.txtBarcode.setText(barcode);
        }

        String phoneNumber = model.getCurrentDevice().diagnostics.jasper_msisdn;
        String jasperError = model.getCurrentDevice().diagnostics.jasper_api_error;

        // A null API error is stored as the literal "Assume error", so the preference always holds
        // a string after this runs.
        if(jasperError == null){
            appPreferences.put("CURRENT_PHONE_NUMBER_STATUS", "Assume error");
        }else {
            appPreferences.put("CURRENT_PHONE_NUMBER_STATUS", jasperError);
        }

        // The number is shown only when it is present and the API error is exactly the empty
        // string; a null or any non-empty error hides it.
        if (phoneNumber == null) {
            pageAdapter.txtPhoneNumber.setVisibility(View.INVISIBLE);
        } else {
            if (jasperError == null) {
                pageAdapter.txtPhoneNumber.setVisibility(View.INVISIBLE);
            } else {
                if (jasperError.equals("")) {
                    if (phoneNumber.length() > 1 && phoneNumber.charAt(0) != '+') { //The number may arrive without the leading +.
                        phoneNumber = "+" + phoneNumber; //So add it back for formatting and for user display.
                    }
                    pageAdapter.txtPhoneNumber.setVisibility(View.VISIBLE);
                    // The device's country code is the default region for numbers parsed without a
                    // country prefix; the added plus sign usually makes the number's own prefix
                    // decide. Example: "15551234567" becomes "+15551234567" and is formatted in
                    // international style.
                    String locale = getActivity().getResources().getConfiguration().locale.getCountry();
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

                    //PhoneNumber Formatting
                    Phonenumber.PhoneNumber pn = null;
                    try {
                        // On a parse failure the view is hidden and CURRENT_PHONE_NUMBER keeps
                        // whatever value it held before.
                        pn = phoneUtil.parse(phoneNumber, locale);
                        String et = phoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                        appPreferences.put(CURRENT_PHONE_NUMBER, et);
                        pageAdapter.txtPhoneNumber.setText(et);
                    } catch (NumberParseException e){
                        pageAdapter.txtPhoneNumber.setVisibility(View.INVISIBLE);
                    }
                } else {
                    pageAdapter.txtPhoneNumber.setVisibility(View.INVISIBLE);
                }
            }
        }
        //update the signal and battery icons
        updateSignalAndBattery(model.getCurrentDevice().rssi, model.getCurrentDevice().batteryLevel, model.getCurrentDevice().protocolType);
        // This replaces any version text set by the firmware version observer, and leaves its text
        // colour unchanged.
        this.txtFirmware.setText(model.getCurrentDevice().softwareVersion);
    }

    /**
     * Static access to the shared preferences instance; null until some DeviceController has bound
     * its view.
     */
    public static AppPreferences getPreferences() {
        return appPreferences;
    }

    //Update the signal and battery icons.
    private void updateSignalAndBattery(Float rawSignal, Float rawBattery, int protocolType) {
        // Both helpers turn raw readings into array indices. Signal 999991 or 999992 and battery
        // -1 hide the icon; any other value indexes the arrays directly, e.g. signal 3 shows
        // ic_signal_3_bar and battery 5 shows ic_battery_100.
        int signal = Utils.getPentaSignalLevel(rawSignal);
        int battery = Utils.getSeptaBatteryLevel(rawBattery, protocolType);

        //Signal
        final int NO_SIGNAL = 999991;
        final int NO_SIGNAL_VALUE = 999992;

        if (signal == NO_SIGNAL) {
            imgSignalStrength.setVisibility(View.INVISIBLE);
        } else if (signal == NO_SIGNAL_VALUE) {
            imgSignalStrength.setVisibility(View.INVISIBLE);
        } else {
            imgSignalStrength.setVisibility(View.VISIBLE);
            imgSignalStrength.setImageDrawable(getActivity().getResources().getDrawable(SIGNAL_STRENGTH_ICONS[signal]));
        }

        //Battery
        if (battery == -1) {
            imgBatteryLevel.setVisibility(View.INVISIBLE);
        } else {
            imgBatteryLevel.setVisibility(View.VISIBLE);
            imgBatteryLevel.setImageDrawable(getActivity().getResources().getDrawable(BATTERY_LEVEL[battery]));
        }
    }

    /**
     * Observers are registered on each appearance, paired with the removal in hiddenFromView.
     */
    @Override
    public void broughtIntoView() {
        setupObservers();
    }

    @Override
    public void hiddenFromView() {
        cleanupListeners();
    }

    @Override
    protected void onViewDestroyed() {
        // Only clears the status image; pageAdapter and its views are kept.
        pageAdapter.status_img.setImageDrawable(null);
    }

    @Override
    protected void onAttach(@NonNull View view) {

        super.onAttach(view);
    }

    @Override
    protected void onDestroy() {
        // Removes the view model and settings observers, then the service status observer if still
        // connected, then unbinds; observers go first so the status observer is gone before
        // unbinding.
        cleanupListeners();

        if (boundService != null) {
            boundService.getUnitStatusData().removeObservers(this);
        }

        doUnbindService();
        pageAdapter.status_img.setImageDrawable(null);
        super.onDestroy();
    }

    /**
     * Removes every observer this controller holds on each of these LiveData objects; removing
     * from one with no observers does nothing, so this is fine to call from both hiddenFromView
     * and onDestroy.
     */
    private void cleanupListeners() {
        model.getUnitData().removeObservers(this);
        model.getProductData().removeObservers(this);
        model.getOldFirmwareAvailableData().removeObservers(this);
        model.getNewFirmwareAvailableData().removeObservers(this);
        model.getFirmwareVersionData().removeObservers(this);
        model.getProductData().removeObservers(this);

        UnitSettings.getUnitSettingsData().removeObservers(this);

    }
}
