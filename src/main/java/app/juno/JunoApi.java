/*
 * Retrofit interface for the installation endpoints, each addressed by a reference code placed
 * into the URL path. The GET returns the activation details as a JunoActivation. The two POSTs
 * send a JunoSetup or JunoActivate body and return a PlainResponse.
 */
package app.juno;

import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.juno.JunoActivate;
import com.dravavia.uca.entities.juno.JunoActivation;
import com.dravavia.uca.entities.juno.JunoSetup;

import retrofit2.http.Path;

public interface JunoApi
{
    @retrofit2.http.GET("install/{referenceCode}")
    retrofit2.Call<JunoActivation> getActivation(@Path("referenceCode") String code);

    @retrofit2.http.POST("install/{referenceCode}/setup")
    retrofit2.Call<PlainResponse> setup(@Path("referenceCode") String referenceCode,
                               @retrofit2.http.Body JunoSetup setup);

    @retrofit2.http.POST("install/{referenceCode}/activate")
    retrofit2.Call<PlainResponse> activate(@Path("referenceCode") String referenceCode,
                                  @retrofit2.http.Body JunoActivate activate);
}
