/*
 * Holds the selected device unit and its related data as LiveData, loads its product info and
 * campaigns, and polls its status from the server. The unit arrives through saveUnit or is
 * restored by getCurrentUnit from the PREFS_LAST_DEVICE preference, and both paths call
 * loadProductInfo, which publishes the product and updates the selected-product preferences.
 * pollRunnable sends a status request and reposts itself through the handler after a failure, an
 * unusable response or a version mismatch, with every repost counted in retryCount. markDestroyed
 * cancels any pending run.
 */
package app.customerselect;

import android.os.Handler;

import app.home.AppPreferences;
import app.api.ApiClient;
import app.products.ProductKind;
import app.products.ProductListener;
import app.settings.base.BaseViewModel;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.AddCampaignCall;
import com.dravavia.uca.entities.AddCampaignResponse;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.DeviceCall;
import com.dravavia.uca.entities.DeviceResponse;
import com.dravavia.uca.entities.Firmware;
import com.dravavia.uca.entities.ListCampaignsCall;
import com.dravavia.uca.entities.ListCampaignsResponse;
import com.dravavia.uca.entities.ListFirmwaresCall;
import com.dravavia.uca.entities.ListFirmwaresResponse;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.Unit;

import java.text.SimpleDateFormat;

import androidx.lifecycle.MutableLiveData;

import app.util.SettingsUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class DeviceViewModel extends BaseViewModel {

  /**
   * Chooses whether the poll compares the reported version with primaryFirmware or with
   * secondaryFirmware.
   */
  public boolean usePrimaryFirmware = true;
  public Firmware primaryFirmware;
  public Firmware secondaryFirmware;
  public Firmware lastFirmware;
  public final MutableLiveData<Unit> unitLiveData = new MutableLiveData<>();

  /**
   * Retrofit interface in which every call posts its body to an endpoint path given per request,
   * taken from the request object's getEndpoint().
   */
  public interface DeviceApi {
    @POST("{endPoint}") Call<DeviceResponse> fetchDeviceStatus(@Path("endPoint") String endPoint,
                                                         @Body DeviceCall body);

    @POST("{endPoint}") Call<ListFirmwaresResponse> listFirmwares(@Path("endPoint") String endPoint,
                                                                 @Body ListFirmwaresCall body);

    @POST("{endPoint}") Call<AddCampaignResponse> addCampaign(@Path("endPoint") String endPoint,
                                                                @Body AddCampaignCall body);

    @POST("{endPoint}") Call<ListCampaignsResponse> listCampaigns(@Path("endPoint") String endPoint, @Body ListCampaignsCall body);
  }

  public void refreshCampaigns() {
    // No request is made until there is a unit with a currentFirmwareId.
    if (unitLiveData.getValue() == null ||
            unitLiveData.getValue().currentFirmwareId == null)
      return;

    String username = MainApplication.preferences.getString("USERNAME", "<none>");
    String password = MainApplication.preferences.getString("PASSWORD", "<none>");

    DeviceApi api = ApiClient.createService(DeviceApi.class);
    ListCampaignsCall call = new ListCampaignsCall(username, password);

    // CampaignListCallback handles the response asynchronously and also receives the request
    // object.
    api.listCampaigns(call.getEndpoint(), call).enqueue(new CampaignListCallback(this, call));
  }

  /**
   * retryCount is shared by failure (including unusable responses) and version-mismatch retries.
   * Together they allow at most two
   * follow-up requests, each 30 000 ms (30 s) after the previous response.
   */
  private static final int RESPONSE_RETRIES = 2;
  private static final int FETCH_DELAY = 30000;

  public final MutableLiveData<Boolean> updateStatusLiveData = new MutableLiveData<>();
  public final MutableLiveData<String> firmwareVersionLiveData = new MutableLiveData<>();
  public final MutableLiveData<CheckUnitStatusResponse.UnitData> unitDataLiveData = new MutableLiveData<>();

  public final MutableLiveData<Product> productLiveData = new MutableLiveData<>();
  public boolean isPolling = false;
  /**
   * Counts reposted polls and is checked against RESPONSE_RETRIES before each repost.
   */
  public int retryCount = 0;
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  /**
   * The no-argument Handler uses the Looper of the thread that builds this view model;
   * pollRunnable is posted to it.
   */
  public final Handler handler = new Handler();
  public final Runnable pollRunnable = new Runnable() {
    @Override
    public void run() {
      String username = MainApplication.preferences.getString("USERNAME", "<none>");
      String password = MainApplication.preferences.getString("PASSWORD", "<none>");

      DeviceApi api = ApiClient.createService(DeviceApi.class);
      final DeviceCall request;

      // Without a unit there is no serial to query, so the poll ends without reposting.
      if (unitLiveData.getValue() == null) {
        return;
      }
      request = new DeviceCall(username, password, DeviceViewModel.this.unitLiveData.getValue().serialNumber, true);
      api.fetchDeviceStatus(request.getEndpoint(), request).enqueue(new Callback<DeviceResponse>() {
        @Override
        public void onFailure(Call<DeviceResponse> call, Throwable throwable) {
          if (retryCount < RESPONSE_RETRIES) {
            request.getCommand();
            MainApplication.resources.getString(ResponseBase.errorFromThrowable(throwable));
            handler.postDelayed(pollRunnable, FETCH_DELAY);
            ++retryCount;
          }
        }

        @Override
        public void onResponse(Call<DeviceResponse> call,
                      Response<DeviceResponse> response) {

          if (response.body() != null &&
                  response.body().ok) {
            // The data object is cast to DeviceResponse.UnitData, and usePrimaryFirmware picks the
            // firmware to compare against.
            Unit unit = ((DeviceResponse.UnitData) response.body().getDataObject()).unit;
            Firmware firmware = usePrimaryFirmware ? primaryFirmware : secondaryFirmware;
            request.getCommand();
            MainApplication application = MainApplication.instance;

            // Poll again until the unit reports the expected firmware version
            if (!unit.softwareVersion.equals(firmware.version)) {
              // Example: with retryCount at 0, a first mismatch reposts and sets it to 1, a second
              // sets it to 2, and a third falls through to publish the reported unit.
              if (retryCount < RESPONSE_RETRIES) {
                handler.postDelayed(pollRunnable, FETCH_DELAY);
                ++retryCount;
                return;
              }
            }

            // Published once the versions match or retries run out, so the last reported unit and
            // the version it runs are still shown.
            unitLiveData.setValue(unit);
            firmwareVersionLiveData.setValue(unit.softwareVersion);
          } else if (retryCount < RESPONSE_RETRIES) {
            handler.postDelayed(pollRunnable, FETCH_DELAY);
            ++retryCount;
          }
        }
      });
    }
  };

  public DeviceViewModel() {
    // Instance created and left unused
    new MutableLiveData<>();
  }

  @Override
  public void markDestroyed() {
    // Removing the pending runnable keeps a scheduled retry from firing after destruction.
    handler.removeCallbacks(pollRunnable);
    super.markDestroyed();
  }

  public Unit getCurrentUnit() {
    // Fills unitLiveData on first use, either from the JSON saved by saveUnit or with an empty
    // Unit when nothing was saved. Only a restored unit starts a product load.
    if (unitLiveData.getValue() == null) {
      String json = MainApplication.preferences.getString("PREFS_LAST_DEVICE", null);

      if (json == null) {
        // Create an empty unit
        unitLiveData.setValue(new Unit());
      } else {
        // Load from saved JSON
        com.google.gson.Gson gson = new com.google.gson.Gson();
        unitLiveData.setValue(gson.fromJson(json, Unit.class));

        // Kick off product info load.
        loadProductInfo();
      }
    }
    // setValue stores the value at once, so this returns what was just set.
    return unitLiveData.getValue();
  }

  public void saveUnit(Unit unit) {
    // The unit is published, the update flag is reset to false, and the unit is saved as JSON
    // under PREFS_LAST_DEVICE, the key getCurrentUnit restores from.
    unitLiveData.setValue(unit);

    updateStatusLiveData.setValue(Boolean.FALSE);

    com.google.gson.Gson gson = new com.google.gson.Gson();
    String json = gson.toJson(unit);

    MainApplication.preferences.prefs.edit()
        .putString("PREFS_LAST_DEVICE", json)
        .apply();

    // Kick off product info load.
    loadProductInfo();
  }

  public final void loadProductInfo() {
    if (unitLiveData.getValue() == null) {
      return;
    }

    // Requests the product for the unit's productTypeId. Errors are ignored, so productLiveData
    // keeps its previous value.
    SettingsUtils.requestProduct(ProductKind.DEVICE, unitLiveData.getValue().productTypeId, true, 10, new ProductListener() {
      @Override
      public void onSuccess(Product product) {
        // Preferences are rewritten only when the stored code (0 if unset) differs. Example:
        // stored 0, product 12, so 12 is saved, and the selected device's line, image, barcode
        // image and maximum serial length are saved too if ProdInfo.getSelectedDevice() returns
        // one.
        if (MainApplication.preferences.getInt("SELECTED_PRODUCT_CODE", 0).intValue() != product.productCode.intValue()) {
          AppPreferences prefs = MainApplication.preferences;

          prefs.prefs.edit().putInt("SELECTED_PRODUCT_CODE", product.productCode).apply();

          ProdInfo prodInfo = ProdInfo.getSelectedDevice();

          if (prodInfo != null) {
            prefs.prefs.edit().putInt("SELECTED_PRODUCT_LINE_ID", prodInfo.productLineId).apply();
            prefs.prefs.edit().putInt("SELECTED_PRODUCT_IMAGE_ID", prodInfo.imageId).apply();
            prefs.prefs.edit().putInt("SELECTED_PRODUCT_BARCODE_IMAGE_ID", prodInfo.barcodeImageId).apply();
            prefs.prefs.edit().putInt("SELECTED_PRODUCT_MAX_SN_LENGTH", prodInfo.maxSerialNumberLength).apply();
          }
        }

        // Published whether or not the preferences changed.
        productLiveData.setValue(product);
      }

      @Override
      public void onError(String message) {
        // Do nothing
      }
    });
  }

}
