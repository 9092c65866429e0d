/*
 * Tracks one selected device unit for the UI and saves it to app preferences, both as JSON and as
 * separate keys. It exposes LiveData for the unit's product info, whether newer or older firmware
 * exists, and the firmware version once confirmed. The firmware flow starts with checkFirmware,
 * which lists campaigns and stops if an active campaign already holds this unit. Otherwise
 * getFirmwareChecks lists firmwares, sets latestFirmware and oldestFirmware, and publishes
 * availability. addCampaign then schedules a one-unit campaign and polls the unit through
 * updateFirmwareTimerThread until its version matches or the retries run out, so currentDevice and
 * the firmware check must both be in place before it runs.
 */
package com.dravavia.uca.device;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.os.Handler;

import com.google.gson.Gson;
import com.dravavia.uca.Environment;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.apicommon.Products;
import com.dravavia.uca.base.LifeCycleViewModel;
import com.dravavia.uca.entities.AddCampaignCall;
import com.dravavia.uca.entities.AddCampaignResponse;
import com.dravavia.uca.entities.CustomersResponse;
import com.dravavia.uca.entities.DeviceCall;
import com.dravavia.uca.entities.DeviceResponse;
import com.dravavia.uca.entities.Firmware;
import com.dravavia.uca.entities.FirmwareCall;
import com.dravavia.uca.entities.FirmwareResponse;
import com.dravavia.uca.entities.ListCampaignsCall;
import com.dravavia.uca.entities.ListCampaignsResponse;
import com.dravavia.uca.entities.ListFirmwaresCall;
import com.dravavia.uca.entities.ListFirmwaresResponse;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.entities.SavedCustomers;
import com.dravavia.uca.entities.Unit;
import com.dravavia.uca.retrofit.RetrofitService;
import com.dravavia.uca.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class DeviceViewModel extends LifeCycleViewModel {

    /**
     * Preference key for the JSON copy of the last selected unit; setCurrentDevice writes it and
     * getCurrentDevice reads it.
     */
    private static final String PREFS_LAST_DEVICE = "PREFS_LAST_DEVICE";

    //fields
    private MutableLiveData<Product> productData = new MutableLiveData<>();

    /**
     * Within this class both flags are only ever set to true, so an observer that receives no
     * value should treat it as nothing to offer.
     */
    MutableLiveData<Boolean> oldFirmwareAvailableData = new MutableLiveData<>();
    MutableLiveData<Boolean> newFirmwareAvailableData = new MutableLiveData<>();
    /**
     * Holds the target firmware version, posted only after polling sees the unit report that
     * version.
     */
    private MutableLiveData<String> firmwareVersionData = new MutableLiveData<>();
    private MutableLiveData<Unit> unitData = new MutableLiveData<>();
    /**
     * Set by addCampaign; only clearUpdateInProgress resets it, whatever the campaign or polling
     * outcome.
     */
    private boolean inProgress = false;
    /**
     * Counts re-polls after a campaign; with NUM_CALLS = 2 the unit is queried at most three
     * times: the first poll at count 0 and re-polls at counts 0 and 1, then count 2 stops.
     */
    private int numberOfCheckingCalls = 0;
    private static final int NUM_CALLS = 2;
    /**
     * true targets latestFirmware and false targets oldestFirmware, both when creating the
     * campaign and when polling for the result.
     */
    boolean upgradeSoftware = true;

    /**
     * Polling waits 30 s between re-polls but only 1 s before the first poll after a campaign
     * request.
     */
    private static final int DELAY_MILLIS = 30000;
    private static final int INITIAL_DELAY_MILLIS = 1000;

    /**
     * Stays null until getCurrentDevice or setCurrentDevice fills it; the firmware methods
     * dereference it without a check.
     */
    Unit currentDevice = null;

    public LiveData<Product> getProductData() {
        return productData;
    }
    public LiveData<Boolean> getOldFirmwareAvailableData() {
        return oldFirmwareAvailableData;
    }
    public LiveData<Boolean> getNewFirmwareAvailableData() {
        return newFirmwareAvailableData;
    }
    public LiveData<String> getFirmwareVersionData() {return firmwareVersionData;}
    public LiveData<Unit> getUnitData() {return unitData;}


    //constructors
    public DeviceViewModel() {
    }

    /**
     * Loads the unit only once and then reuses the cached value; with nothing stored it returns an
     * empty Unit and starts no product lookup.
     */
    Unit getCurrentDevice() {
        // The empty branch means a cached device skips loading entirely.
        if (currentDevice != null) ;
        else {
            String deviceString = MainApplication.preferences.getString(PREFS_LAST_DEVICE, null);
            if (deviceString == null) {
                currentDevice = new Unit();
            }
            else {
                Gson gson = new Gson();
                currentDevice = gson.fromJson(deviceString, Unit.class);
                getProductInformation();
            }
        }
        return currentDevice;
    }

    /**
     * device must be non-null, since its fields are copied into separate preference keys right
     * away; CURRENT_UNIT_ID is what the campaign check later matches against.
     */
    public void setCurrentDevice(Unit device) {
        this.currentDevice = device;
        Gson gson = new Gson();
        String deviceString = gson.toJson(device);
        MainApplication.preferences.put(PREFS_LAST_DEVICE, deviceString);
        MainApplication.preferences.put("CURRENT_UNIT_ID", currentDevice.unitId);
        MainApplication.preferences.put("CURRENT_UNIT_SERIAL_NUMBER", currentDevice.serialNumber);
        MainApplication.preferences.put("CURRENT_DISTRICT_ID", currentDevice.districtId);
        MainApplication.preferences.put("CURRENT_CUSTOMER_ID", currentDevice.customerId);
        MainApplication.preferences.put("CURRENT_DISTRICT_NAME", currentDevice.districtName);
        MainApplication.preferences.put("CURRENT_CUSTOMER_NAME", currentDevice.customerName);
        MainApplication.preferences.put("CURRENT_FIRMWARE_VERSION", currentDevice.softwareVersion);
        MainApplication.preferences.put("CURRENT_PRODUCT_TYPE_ID", currentDevice.productTypeId);
        getProductInformation();
    }

    /**
     * Asks Products for the DEVICE product matching the unit's productTypeId; errors are ignored,
     * so productData keeps whatever it held before.
     */
    private void getProductInformation() {
        Products.getProduct(Products.ProductType.DEVICE, currentDevice.productTypeId,
                true, 10, new Products.GetSingleProductListener() {
                    @Override
                    public void result(Product product) {
                        productData.setValue(product);
                    }

                    @Override
                    public void error(String errorMessage) {

                    }
                });
    }

    /**
     * Returns without any network call when the unit has no installed firmware id, since
     * getFirmwareChecks matches the firmware list on that id.
     */
    public void checkFirmware() {
        // Check if software version is newer, older or equal than/to current firmware version
        if (currentDevice.currentFirmwareId == null) return;
        checkCampaignsAndInitiateFirmwareCheck();
    }

    /**
     * Lists campaigns and stops silently if an active one contains the current unit; otherwise it
     * continues into getFirmwareChecks. A response that is not ok only logs, and a transport
     * failure retries.
     */
    public void checkCampaignsAndInitiateFirmwareCheck() {
        String userName = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        ServerService service = RetrofitService.createService(ServerService.class);
        final ListCampaignsCall lc = new ListCampaignsCall(userName, password);
        Call<ListCampaignsResponse> doit =
                service.listCampaigns(lc.getEndpoint(), lc);

        doit.enqueue(new Callback<ListCampaignsResponse>() {

            @Override
            public void onResponse(Call<ListCampaignsResponse> call,
                                   Response<ListCampaignsResponse> response) {

                if (response.body() != null && response.body().ok) {
                    // Unit id comes from preferences, not currentDevice, so it is whatever
                    // setCurrentDevice last saved, or -1 if nothing was saved.
                    int currentUnitId = MainApplication.preferences.getInt("CURRENT_UNIT_ID", -1);
                    Date currentDate = new Date();

                    ListCampaignsResponse lcr = response.body();
                    ListCampaignsResponse.CampaignData data = lcr.data;
                    for (ListCampaignsResponse.Campaign campaign : data.campaigns) {
                        Date start = campaign.getStart();
                        Date end = campaign.getEnd();
                        // A campaign counts as active when start <= now <= end; for example, start
                        // 10:00, end 11:00 and now 10:30 passes both tests, while now 11:30 is
                        // skipped by the end test.
                        if (start.after(currentDate))
                            continue;
                        if (end.before(currentDate))
                            continue;

                        // We have a campaign in progress
                        // now lets see if it includes this unit
                        for (ListCampaignsResponse.CampaignUnit unit : campaign.campaignUnits) {
                            if (unit.unitId == (currentUnitId)) {
                                // Returning here leaves the whole callback, so no firmware check
                                // runs and no availability flag is posted.
                                return;
                            }
                        }

                    }

                    // There are no campaigns to worry about, let's get Firmware Lists
                    // and check software versions are identical, or not
                    getFirmwareChecks();
                }
                else {
                    MainApplication.logDebug("checkCampaignsAndInitiateFirmwareCheck() doit(): not ok: " +
                            (response.body() != null ? response.body().error : response.code()));
                }
            }

            @Override
            public void onFailure(Call<ListCampaignsResponse> call, Throwable t) {
                // Each failure re-enqueues a clone of the call with this same callback after 1 s;
                // no counter bounds these retries.
                final Callback<ListCampaignsResponse> handler = this;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        // A Retrofit Call can run only once, so a clone is needed to retry; the
                        // timer is cancelled first so its thread ends after this single task.
                        Call<ListCampaignsResponse> c = call.clone();
                        c.enqueue(handler);
                    }
                }, (long)1000);

            }
        });
    }

    /**
     * Set only by getFirmwareChecks; addCampaign and the polling runnable read latestFirmware or
     * oldestFirmware, so a successful check must come first.
     */
    Firmware currentFirmware, latestFirmware, oldestFirmware;

    /**
     * Requests firmwares for the unit's product type across every saved customer id. It then finds
     * the installed entry by id, orders the list by validTo, and compares the ends of the list
     * with the installed entry.
     */
    final void getFirmwareChecks() {
        String userName = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        ServerService service = RetrofitService.createService(ServerService.class);
        // First, let's get the currently installed firmware for this client-device
        SavedCustomers customers = Environment.getSavedCustomers();
        ArrayList<Integer> customerIds = new ArrayList<>();
        for (CustomersResponse.Customer customer: customers.customers) {
            customerIds.add(customer.customerId);
        }
        final ListFirmwaresCall lf = new ListFirmwaresCall(userName, password, currentDevice.productTypeId,
                customerIds, false, true, true);

        Call<ListFirmwaresResponse> doit3 =
                service.listFirmwares(lf.getEndpoint(), lf);
        doit3.enqueue(new Callback<ListFirmwaresResponse>() {
            @Override
            public void onResponse(Call<ListFirmwaresResponse> call2, Response<ListFirmwaresResponse> response2) {
                if (response2.body() != null && response2.body().ok) {
                    Firmware [] firmwareList = response2.body().data.firmware;
                    currentFirmware = null;
                    for (Firmware firmware: firmwareList) {
                        if (firmware.firmwareId.equals(currentDevice.currentFirmwareId)) {
                            currentFirmware = firmware;
                            break;
                        }
                    }
                    // An installed firmware missing from the list stops here with no flags set;
                    // this also covers an empty list.
                    if (currentFirmware == null) return;

                    Arrays.sort(firmwareList, new Comparator<Firmware>() {
                        @Override
                        public int compare(Firmware entry1, Firmware entry2) {
                            Long vt1 = Utils.stringToDate(entry1.validTo).getTime();
                            Long vt2 = Utils.stringToDate(entry2.validTo).getTime();

                            // Swapping the operands sorts in descending order; for example,
                            // validTo times 300, 100 and 200 end up as 300, 200, 100, so index 0
                            // is the newest and the last index is the oldest.
                            int compareTo = vt2.compareTo(vt1);
                            return compareTo;
                        }
                    });

                    if (!(firmwareList.length > 0)) return;
                    oldestFirmware = firmwareList[firmwareList.length - 1];
                    latestFirmware = firmwareList[0];

                    // A newer firmware is flagged when the latest validTo is later than the
                    // installed one. A downgrade is offered only in DEBUG builds, only when
                    // nothing newer exists, and only when the installed validTo is later than the
                    // oldest's.
                    if (latestFirmware.getValidToDate().getTime() > currentFirmware.getValidToDate().getTime())
                            newFirmwareAvailableData.setValue(true);
                        else if (Environment.DEBUG)
                            if (currentFirmware.getValidToDate().getTime() > oldestFirmware.getValidToDate().getTime())
                                // we can have the option to downgrade firmware
                                oldFirmwareAvailableData.setValue(true);
                }
                else {
                    MainApplication.logDebug("getFirmwareChecks() doit3(): not ok: " +
                            (response2.body() != null ? response2.body().error : response2.code()));
                }
            }

            @Override
            public void onFailure(Call<ListFirmwaresResponse> call3, Throwable t) {
                final Callback<ListFirmwaresResponse> handler = this;
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        Call<ListFirmwaresResponse> c = call3.clone();
                        c.enqueue(handler);
                    }
                }, (long)1000);

            }
        });
    }

    /**
     * Handler() binds to the looper of the thread that builds this view model, so polling runs on
     * that thread.
     */
    private Handler checkHandler = new Handler();

    /**
     * Fetches the unit by serial number. If its reported softwareVersion equals the target
     * version, it adopts the returned unit and posts the version. Otherwise it re-posts itself
     * after DELAY_MILLIS until numberOfCheckingCalls reaches NUM_CALLS.
     */
    private Runnable updateFirmwareTimerThread = new Runnable() {

        @Override
        public void run() {

            String userName = MainApplication.preferences.getString("USERNAME", "<none>");
            String password = MainApplication.preferences.getString("PASSWORD", "<none>");
            ServerService service = RetrofitService.createService(ServerService.class);

            DeviceCall unit = new DeviceCall(
                    userName, password, currentDevice.serialNumber,
                    true);
            Call<DeviceResponse> doit3 = service.getUnit(unit.getEndpoint(), unit);
            doit3.enqueue(new Callback<DeviceResponse>() {

                @Override
                public void onResponse(Call<DeviceResponse> call3, Response<DeviceResponse> response3) {
                    // A response that is null or not ok ends polling without any retry, unlike a
                    // mismatch or a failure.
                    if (response3.body() == null || !response3.body().ok) return;

                    Unit unitN = ((DeviceResponse.UnitData) response3.body().getDataObject()).unit;
                    Firmware fw =
                        (upgradeSoftware) ? latestFirmware : oldestFirmware;
                    // The target is chosen on each poll, so changing upgradeSoftware mid-poll
                    // changes which version is awaited.
                    if (unitN.softwareVersion.equals(fw.version))
                        ;
                    else {
                        if (numberOfCheckingCalls < NUM_CALLS) {
                            checkHandler.postDelayed(updateFirmwareTimerThread, DELAY_MILLIS);
                            numberOfCheckingCalls++;
                            return;
                        }
                        else
                            return;
                    }
                    // Only the in-memory device is replaced; preferences keep the values saved by
                    // setCurrentDevice.
                    currentDevice = unitN;
                    firmwareVersionData.setValue(fw.version);
                }

                @Override
                public void onFailure(Call<DeviceResponse> call3, Throwable t) {
                    // Transport failures share the same retry cap as version mismatches.
                    if (numberOfCheckingCalls >= NUM_CALLS) return;
                    checkHandler.postDelayed(updateFirmwareTimerThread, DELAY_MILLIS);
                    numberOfCheckingCalls++;
                }
            });
        }
    };

    /**
     * Requests a campaign for this one unit's serial in its district, targeting latestFirmware or
     * oldestFirmware, then starts polling whatever the response.
     */
    void addCampaign() {

        int firmwareId = (upgradeSoftware) ?
                latestFirmware.firmwareId.intValue() : oldestFirmware.firmwareId.intValue();

        inProgress = true;
        String userName = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        ServerService service = RetrofitService.createService(ServerService.class);

        String[] serials = new String[] {currentDevice.serialNumber};
        // The window spans 30 minutes either side of the current UTC time, for example 11:30 to
        // 12:30 at 12:00, so the campaign is already active and the campaign check stops firmware
        // checks until it ends.
        DateTime dt = new DateTime().withZone(DateTimeZone.UTC);
        DateTime start = dt.minusMinutes(30);
        DateTime end = dt.plusMinutes(30);
        int hourUTC = dt.getHourOfDay();
        int hour = dt.toLocalDateTime().getHourOfDay();
        Date d = dt.toDate();
        String dts = d.toString();
        String date = Utils.dateTimeToString(dt);

        // The name is built from the local-time rendering of format, while start and end are in
        // UTC.
        final AddCampaignCall call = new AddCampaignCall(
                userName, password, serials, 0, currentDevice.districtId,
                "Dravavia+_App_" + format.format(new Date(dt.getMillis())),
                    firmwareId,
                    0, start, end);
        Call<AddCampaignResponse> doit2 = service.addCampaign(call.getEndpoint(), call);

        // Success, a response that is not ok and a failure all reset the counter and poll after
        // INITIAL_DELAY_MILLIS.
        doit2.enqueue(new Callback<AddCampaignResponse>() {
            @Override
            public void onResponse(Call<AddCampaignResponse> call2,
                                   Response<AddCampaignResponse> response2) {

                if (response2.body() != null && response2.body().ok) {
                    numberOfCheckingCalls = 0;
                    checkHandler.postDelayed(updateFirmwareTimerThread, INITIAL_DELAY_MILLIS);
                }
                else {
                    // figure out what to do here
                    numberOfCheckingCalls = 0;
                    checkHandler.postDelayed(updateFirmwareTimerThread, INITIAL_DELAY_MILLIS);
                }
            }

            @Override
            public void onFailure(Call<AddCampaignResponse> call2, Throwable t) {
                numberOfCheckingCalls = 0;
                checkHandler.postDelayed(updateFirmwareTimerThread, INITIAL_DELAY_MILLIS);

            }
        });
    }

    /**
     * Field initializers run at construction whatever their position, so format is ready before
     * addCampaign can use it.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Reports only whether addCampaign has run since the last clearUpdateInProgress; it does not
     * reflect polling results.
     */
    boolean updateInProgress() {
        return inProgress;
    }

    void clearUpdateInProgress() {
        inProgress = false;
    }

    /**
     * Each method POSTs its request object as the body to the relative path given by that object's
     * getEndpoint(), resolved by the service that RetrofitService creates.
     */
    interface ServerService {


        @POST("{endPoint}")
        Call<FirmwareResponse> getFirmware(
                @Path("endPoint") String endPoint,
                @Body FirmwareCall obj);

        @POST("{endPoint}")
        Call<ListFirmwaresResponse> listFirmwares(
                @Path("endPoint") String endPoint,
                @Body ListFirmwaresCall obj);

        @POST("{endPoint}")
        Call<ListCampaignsResponse> listCampaigns(
                @Path("endPoint") String endPoint,
                @Body ListCampaignsCall obj);

        @POST("{endPoint}")
        Call<AddCampaignResponse> addCampaign(
                @Path("endPoint") String endPoint,
                @Body AddCampaignCall obj);

        @POST("{endPoint}")
        Call<DeviceResponse> getUnit(
                @Path("endPoint") String endPoint,
                @Body DeviceCall obj);

    }
}
