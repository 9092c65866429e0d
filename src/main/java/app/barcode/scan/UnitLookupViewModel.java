/*
 * Looks up a device unit or a sensor product on the server and publishes the outcome through
 * LiveData fields that a screen observes. lookupUnit can mask the id, posts a DeviceCall with the
 * stored credentials, and passes a found Unit to unitEvent or oldUnitEvent depending on
 * lookupType. lookupByBarcode splits a barcode into a type code and a serial for
 * lookupSensorProduct. That method finds the matching sensor product, resolves its settings
 * profile from the server or from a cached JSON list, and publishes productInfo. Failures inside
 * these methods are written to errorMessage.
 */
package app.barcode.scan;

import app.api.ApiClient;
import app.products.ProductKind;
import app.products.ProductsListener;
import app.products.SettingsProfileListTypeToken;
import app.products.SettingsProfileListener;
import app.products.SettingsProfilesCallback;
import app.products.SettingsProfilesService;
import app.settings.base.ScreenState;
import app.transition.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.DeviceCall;
import com.dravavia.uca.entities.DeviceResponse;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetSettingsProfilesCall;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.Product;
import com.dravavia.uca.entities.ProductAndAdditionalInformation;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.SettingsProfile;
import com.dravavia.uca.entities.Unit;

import app.util.SettingsUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class UnitLookupViewModel extends ScreenState {

	public MutableLiveData<ProductAndAdditionalInformation> productInfo = new MutableLiveData<>();
	public MutableLiveData<String> errorMessage = new MutableLiveData<>();
	/**
	 * Read only when the response arrives, so it must be set before that. UNIT sends the unit to
	 * unitEvent; every other value (OLD_UNIT, SENSOR, EXIT_SENSOR) sends it to oldUnitEvent.
	 */
	public LookupType lookupType = LookupType.UNIT;
	public SingleLiveEvent<Unit> unitEvent = new SingleLiveEvent<>();
	public SingleLiveEvent<Unit> oldUnitEvent = new SingleLiveEvent<>();

	public enum LookupType
	{
		UNIT, OLD_UNIT, SENSOR, EXIT_SENSOR
	}

	/**
	 * The id is passed through SettingsUtils.maskNumber with the mask only when getMasked is true and a device mask
	 * is selected. Otherwise the raw id is sent.
	 */
	public void lookupUnit(String id, boolean getMasked)
	{
		// When no device mask is selected this is null, and the raw id is sent even if getMasked
		// is true.
		String mask = ProdInfo.getSelectedDeviceMask();
		String unitId = id;
		if (getMasked && mask != null)
		{
			unitId = SettingsUtils.maskNumber(id, mask);
		}
		String username = MainApplication.preferences.getString("USERNAME", "<none>");
		String password = MainApplication.preferences.getString("PASSWORD", "<none>");

		DeviceApi client = ApiClient.createService(DeviceApi.class);
		final DeviceCall deviceCall = new DeviceCall(username, password, unitId, true);
		Call<DeviceResponse> call = client.postCall(deviceCall.getEndpoint(), deviceCall);

		call.enqueue(new Callback<DeviceResponse>()
		{
			@Override
			public void onResponse(Call<DeviceResponse> call, Response<DeviceResponse> response)
			{
				// Retrofit leaves the body null for unsuccessful HTTP statuses, so the status
				// message is shown instead.
				if (response.body() == null)
				{
					errorMessage.setValue(response.message());
					return;
				}
				if (response.body().ok)
				{
					deviceCall.getCommand();
					MainApplication app = MainApplication.instance;
					Unit unit;

					// Assumes the data object of an ok device response is a
					// DeviceResponse.UnitData.
					unit = ((DeviceResponse.UnitData) response.body().getDataObject()).unit;
					// An ok reply without a unit is reported as UNIT_NOT_FOUND rather than as
					// success.
					if (unit == null)
					{
						String error = Errors.getErrorString("UNIT_NOT_FOUND");
						deviceCall.getCommand();
						errorMessage.setValue(error);
						return;
					}
					(lookupType == LookupType.UNIT ? unitEvent : oldUnitEvent).setValue(unit);
				}
				else
				{

					// Server error codes are translated into display text through
					// Errors.getErrorString.
					String error = Errors.getErrorString(response.body().getError());
					deviceCall.getCommand();
					MainApplication app = MainApplication.instance;
					errorMessage.setValue(error);
				}
			}

			@Override
			public void onFailure(Call<DeviceResponse> call, Throwable t)
			{
				// errorFromThrowable yields a string resource id, which is resolved through the
				// application context.
				String error = MainApplication.context.getString(ResponseBase.errorFromThrowable(t));
				deviceCall.getCommand();
				errorMessage.setValue(error);
			}
		});
	}

	public void lookupByBarcode(String barcode)
	{
		// The type code is the barcode passed through the fixed mask pattern. The serial is the
		// text after the last '-', for example "AB-123" gives i = 2 and serial "123"; with no '-',
		// i is -1 and the whole barcode becomes the serial.
		String type = SettingsUtils.maskNumber(barcode, "#####x##xxxxxxxxxxxxxxxxx");

		int i = barcode.lastIndexOf('-');
		String serial = barcode.substring(i+1);

		lookupSensorProduct(type, serial);
	}

	public final void lookupSensorProduct(String type, String serial)
	{
		int productCode;
		int serialN;

		try
		{
			// Both parts must parse as int. Non-digit text or a value outside the int range ends
			// as UNIT_NOT_FOUND and sends no request.
			productCode = Integer.parseInt(type);
			serialN = Integer.parseInt(serial);
		}
		catch(NumberFormatException e)
		{
			errorMessage.setValue(Errors.getErrorString("UNIT_NOT_FOUND"));
			return;
		}

		SettingsUtils.requestProducts(ProductKind.SENSOR, false, -1,
				new ProductsListener()
				{
					@Override
					public void onSuccess(List<Product> list)
					{
						for(final Product product : list)
						{
							// A product without a code counts as 0, so a type code of 0 matches
							// such products.
							int pc = product.productCode == null ? 0 : product.productCode;

							if(pc != productCode)
							{
								continue;
							}

							// This is the matching product type, next get
							// profile
							final int settingsProfileId = product.unitSettingsProfileId;
							SettingsProfileListener listener = new SettingsProfileListener()
							{
								@Override
								public void onSuccess(SettingsProfile profile)
								{
									// A null or empty profile name falls back to "ROM_4".
									String profileName = (profile.unitSettingsProfileName == null
											|| profile.unitSettingsProfileName.equals("")) ?
											"ROM_4" : profile.unitSettingsProfileName;

									ProductAndAdditionalInformation payload =
											new ProductAndAdditionalInformation(product, serialN, profileName);
									productInfo.setValue(payload);
								}

								@Override
								public void onError(String message)
								{
									errorMessage.setValue(message);
								}
							};
							long lastUpdateTime = MainApplication.preferences.getLong("PROFILE_LAST_UPDATE_TIME", 0L);
							long now = System.currentTimeMillis();
							// Profiles are fetched again when the cached copy is older than 2 ×
							// 3600 × 1000 = 7,200,000 ms (two hours). With the default of 0 for
							// the last update time, the first lookup always fetches.
							if (now - lastUpdateTime > 2 * 3600 * 1000)
							{
								String username = MainApplication.preferences.getString("USERNAME", "<none>");
								String password = MainApplication.preferences.getString("PASSWORD", "<none>");
								GetSettingsProfilesCall getSettingsProfilesCall = new GetSettingsProfilesCall(username, password);
								SettingsProfilesService service = ApiClient.createService(SettingsProfilesService.class);
								service.fetchSettingsProfiles(getSettingsProfilesCall.getEndpoint(), getSettingsProfilesCall)
										.enqueue(new SettingsProfilesCallback(getSettingsProfilesCall, listener, settingsProfileId));
							}
							else
							{
								String listJson = MainApplication.preferences.getString("PROFILE_LIST", null);
								SettingsProfile settingsProfile;
								// Without a cached list, the listener receives a freshly
								// constructed SettingsProfile.
								if (listJson != null)
								{
									List<SettingsProfile> profileList = new Gson().fromJson(listJson, new SettingsProfileListTypeToken().getType());
									settingsProfile = SettingsUtils.findSettingsProfile(profileList, settingsProfileId);
								}
								else
								{
									settingsProfile = new SettingsProfile();
								}
								listener.onSuccess(settingsProfile);
							}
							// Only the first product with a matching code is handled.
							return;
						}
						// Reached only when no product in the list has the requested code.
						errorMessage.setValue(Errors.getErrorString("UNIT_NOT_FOUND"));
					}

					@Override
					public void onError(String error)
					{
						errorMessage.setValue(error);
					}
				});

	}

	/**
	 * The endpoint path comes from each call object, and the call object itself is sent as the
	 * request body.
	 */
	public interface DeviceApi
	{
		@POST("{endPoint}")
		Call<DeviceResponse> postCall(@Path("endPoint") String endPoint, @Body DeviceCall body);
	}
}
