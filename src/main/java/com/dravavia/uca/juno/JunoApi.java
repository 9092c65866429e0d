/*
 * Declares the Retrofit endpoints used during installation, each keyed by a reference code: one
 * fetches activation details, and two post request bodies to activate and to set up. Each method
 * returns an unexecuted Call that the caller must enqueue or execute.
 */
package com.dravavia.uca.juno;

import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.juno.JunoActivate;
import com.dravavia.uca.entities.juno.JunoActivation;
import com.dravavia.uca.entities.juno.JunoSetup;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class JunoApi {
    public interface JunosApi {
        @GET("install/{referenceCode}")
        Call<JunoActivation> getActivationInformation(
                @Path("referenceCode") String referenceCode);

        /**
         * The reference code fills the {referenceCode} path segment of the endpoint URL.
         */
        @POST("install/{referenceCode}/activate")
        Call<PlainResponse> getJunoActivate(
                @Path("referenceCode") String referenceCode,
                @Body JunoActivate junoActivate);

        @POST("install/{referenceCode}/setup")
        Call<PlainResponse> getJunoSetUp(
                @Path("referenceCode") String referenceCode,
                @Body JunoSetup junoSetup);
    }
}
