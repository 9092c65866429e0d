/*
 * Holds the state shared by TemplatesController and the two callbacks. templatesEvent carries the
 * filtered, sorted list; applyResultEvent carries apply outcomes and load errors; retryCount
 * tracks network retries. TemplateApi declares both POST requests, each taking its endpoint path
 * from the call object.
 */
package c.f.a.templates;

import androidx.lifecycle.MutableLiveData;

import app.settings.base.ScreenState;

import com.dravavia.uca.entities.ApplyTemplateCall;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.TemplatesForDistrictCall;
import com.dravavia.uca.entities.TemplatesForDistrictResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class TemplatesViewModel extends ScreenState
{
	public MutableLiveData<List<TemplatesForDistrictResponse.SettingsTemplate>> templatesEvent = new MutableLiveData<>();
	public MutableLiveData<ServerAPISendResult> applyResultEvent = new MutableLiveData<>();
	/**
	 * Set by the controller from preferences just before the load request is built.
	 */
	public int districtId;
	/**
	 * Load or apply attempts already retried. The callbacks stop retrying once this reaches 2.
	 */
	public int retryCount = 0;

	public interface TemplateApi
	{
		/**
		 * The endpoint string replaces the {endPoint} path segment, and the call object is sent as
		 * the JSON body.
		 */
		@POST("{endPoint}")
		Call<TemplatesForDistrictResponse> getTemplates(@Path("endPoint") String url, @Body TemplatesForDistrictCall body);

		@POST("{endPoint}")
		Call<PlainResponse> applyTemplate(@Path("endPoint") String url, @Body ApplyTemplateCall body);
	}

}
