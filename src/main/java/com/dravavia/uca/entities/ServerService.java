/*
 * Retrofit interface whose four methods each POST a request model as the JSON body to a relative
 * path chosen at call time. The same declaration therefore serves whatever endpoint string the
 * caller supplies.
 */
package com.dravavia.uca.entities;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ServerService {
    /**
     * The endPoint argument fills the {endPoint} placeholder; for example "User.ashx" posts to
     * User.ashx relative to the base URL.
     */
    @POST("{endPoint}")
    Call<GetLanguagesResponse> getLanguages(@Path("endPoint") String endPoint, @Body GetLanguagesCall model);

    @POST("{endPoint}")
    Call<GetLoggedInUserResponse> getLoggedInUser(@Path("endPoint") String endPoint, @Body GetLoggedInUserCall model);

    @POST("{endPoint}")
    Call<GetPermissionProfileForUserResponse> getPermissionProfileForUser(@Path("endPoint") String endPoint, @Body GetPermissionProfileForUserCall model);

    @POST("{endPoint}")
    Call<GetProfilePermissionsResponse> getProfilePermissions(@Path("endPoint") String endPoint, @Body GetProfilePermissionsCall model);
}
