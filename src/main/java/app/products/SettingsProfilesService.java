/*
 * Retrofit interface that POSTs a GetSettingsProfilesCall body to an endpoint path given by the
 * caller and returns a Call yielding GetSettingsProfilesResponse.
 */
package app.products;

import com.dravavia.uca.entities.GetSettingsProfilesCall;
import com.dravavia.uca.entities.GetSettingsProfilesResponse;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SettingsProfilesService {
    @POST("{endPoint}")
    Call<GetSettingsProfilesResponse> fetchSettingsProfiles(@Path("endPoint") String endPoint, @Body GetSettingsProfilesCall call);
}
