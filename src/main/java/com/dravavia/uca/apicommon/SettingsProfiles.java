/*
 * Delivers one settings profile, looked up by id, to a listener, taking it either from the server
 * or from a JSON list cached in preferences. If more than two hours have passed since the stored
 * update time, it posts the stored username and password through Retrofit. It then caches the
 * returned list and its save time, and answers in the callback. Otherwise it parses the cached
 * list with Gson and answers before returning. A lookup that finds no match, or finds no cache,
 * yields a new empty SettingsProfile.
 */
package com.dravavia.uca.apicommon;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetSettingsProfilesCall;
import com.dravavia.uca.entities.GetSettingsProfilesResponse;
import com.dravavia.uca.entities.SettingsProfile;
import com.dravavia.uca.retrofit.RetrofitService;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class SettingsProfiles {

    /**
     * 1000*60*60*2 = 7,200,000 ms, small enough to compute in int before widening to long.
     */
    private static final long PERIOD = 1000 * 60 * 60 * 2;  // Every 2 hours
    /**
     * Preference keys: the Gson JSON of the last fetched list, and the epoch millis when it was
     * saved.
     */
    private static final String PROFILE_LIST = "PROFILE_LIST";
    private static final String PROFILE_LAST_UPDATE_TIME = "PROFILE_LAST_UPDATE_TIME";

    /**
     * The endpoint is passed as the whole path, so the request object decides the relative URL.
     */
    interface ServerService {
        @POST("{endPoint}")
        Call<GetSettingsProfilesResponse> getSettingsProfiles(
                @Path("endPoint") String endPoint,
                @Body GetSettingsProfilesCall post);
    }

    /**
     * The listener gets result or error, either later from the network callback or synchronously
     * before getSettingsProfile returns.
     */
    public interface GetProfileListener {
        void result(SettingsProfile profile);
        void error(String errorMessage);
    }

    public static void getSettingsProfile(int settingsProfileId, GetProfileListener listener) {

        // The default of 0 forces a fetch when nothing was ever saved, since now minus 0 exceeds
        // PERIOD.
        long lastUpdateTime = MainApplication.preferences.getLong(PROFILE_LAST_UPDATE_TIME, 0);

        long datetime = System.currentTimeMillis();
        // The comparison is strict, so at exactly two hours the cache is still used.
        if (datetime - lastUpdateTime > PERIOD) {
            // It's time for a fresh get of settings profiles
            String unitId = MainApplication.preferences.getString("USERNAME", "<none>");
            String password = MainApplication.preferences.getString("PASSWORD", "<none>");
            GetSettingsProfilesCall settingsProfilesCall = new GetSettingsProfilesCall(unitId, password);

            SettingsProfiles.ServerService service = RetrofitService.createService(SettingsProfiles.ServerService.class);
            Call<GetSettingsProfilesResponse> call = service.getSettingsProfiles(settingsProfilesCall.getEndpoint(), settingsProfilesCall);
            call.enqueue(new Callback<GetSettingsProfilesResponse>() {
                @Override
                public void onResponse(Call<GetSettingsProfilesResponse> call, Response<GetSettingsProfilesResponse> response) {
                    // Retrofit leaves body() null for non-2xx responses, and this is reported as a
                    // connection error.
                    GetSettingsProfilesResponse result = response.body();
                    if (result == null) {
                        Resources res = MainApplication.context.getResources();
                        listener.error(res.getString(R.string.ERROR_CONNECTION));
                        return;
                    }
                    if (result.ok) {

                        if (listener != null) {

                            // Save the list of settings profiles
                            Gson gson = new Gson();
                            // The list and timestamp are only stored inside the listener check, so
                            // with a null listener nothing is cached and the next call fetches
                            // again.
                            String json = gson.toJson(result.data.profiles);
                            MainApplication.preferences.put(PROFILE_LIST, json);
                            // The stamp is taken when the response arrives, not when the request
                            // was sent.
                            MainApplication.preferences.put(PROFILE_LAST_UPDATE_TIME, System.currentTimeMillis());

                            // Return the requested profile
                            listener.result(extractSettingsProfile(result.data.profiles, settingsProfileId));
                        }
                    } else {
                        // The server error code is turned into a message, logged, and passed on.
                        String errorMessage = Errors.getErrorString(result.error);
                        MainApplication.logError(errorMessage);
                        listener.error(errorMessage);
                    }
                }

                @Override
                public void onFailure(Call<GetSettingsProfilesResponse> call, Throwable t) {
                    Resources res = MainApplication.context.getResources();
                    String errorMessage = res.getString(R.string.ERROR_CONNECTION);
                    // Both network and conversion failures map to the same generic connection
                    // message; the throwable is dropped.
                    listener.error(errorMessage);
                }
            });
        } else {
            // This path runs within PERIOD of the last save, yet the list key can still be
            // missing.
            String json = MainApplication.preferences.getString(PROFILE_LIST, null);
            if (json != null) {
                // Settings list exists so we can simply extract the requested profile
                Gson gson = new Gson();
                // The TypeToken subclass keeps the erased element type, so Gson builds
                // SettingsProfile objects rather than maps.
                Type listType = new SettingsProfileListType().getType();
                List<SettingsProfile> list = gson.fromJson(json, listType);
                listener.result(extractSettingsProfile(list, settingsProfileId));
            } else {
                // No stored profiles, return an empty one
                listener.result(new SettingsProfile());
            }
        }
    }

    /**
     * A linear scan returns the first profile with a matching unitSettingsProfileId, so duplicates
     * resolve to the earliest. An empty list or no match gives a fresh default SettingsProfile,
     * never null.
     */
    private static SettingsProfile extractSettingsProfile(final List<SettingsProfile> list, int settingsProfileId) {
        SettingsProfile rval = new SettingsProfile();
        for (SettingsProfile profile : list) {
            if (profile.unitSettingsProfileId == settingsProfileId) {
                rval = profile;
                break;
            }
        }
        return rval;
    }
}
