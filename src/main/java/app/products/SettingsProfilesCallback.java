/*
 * Handles the Retrofit response to a settings profiles request. On success it caches all profiles
 * as JSON, plus the update time, in the app preferences, then passes the listener the profile
 * matching profileId. A missing body, a transport failure and a server error each end in
 * listener.onError, and nothing is retried.
 */
package app.products;

import app.util.ConfigJsonParser;
import app.util.SettingsUtils;

import com.google.gson.Gson;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetSettingsProfilesCall;
import com.dravavia.uca.entities.GetSettingsProfilesResponse;
import com.dravavia.uca.entities.SettingsProfile;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsProfilesCallback implements Callback<GetSettingsProfilesResponse> {

    /**
     * Request body that was sent; not the Retrofit Call passed to the callback methods.
     */
    public final GetSettingsProfilesCall call;
    public final SettingsProfileListener listener;
    /**
     * Id looked up among the fetched profiles by SettingsUtils.findSettingsProfile.
     */
    public final int profileId;

    public SettingsProfilesCallback(GetSettingsProfilesCall call, SettingsProfileListener listener, int profileId) {
        this.call = call;
        this.listener = listener;
        this.profileId = profileId;
    }

    @Override
    public void onResponse(Call<GetSettingsProfilesResponse> call, Response<GetSettingsProfilesResponse> response) {
        GetSettingsProfilesResponse body = response.body();
        // A missing body is sent to onFailure, so it reports the generic connection error and not
        // the status code.
        if (body == null) {
            onFailure(call, new Exception("HTTP " + response.code()));
            return;
        }
        if (body.ok) {
            this.call.getCommand();
            MainApplication instance = MainApplication.instance;
            // Caching happens only inside this check, so nothing is stored when the listener is
            // null.
            if (listener != null) {
                Gson gson = new Gson();
                String json = gson.toJson(body.data.profiles);
                ConfigJsonParser.putString(MainApplication.preferences.prefs, "PROFILE_LIST", json);

                //save last settings profile update time
                long current = System.currentTimeMillis();
                MainApplication.preferences.prefs.edit().putLong("PROFILE_LAST_UPDATE_TIME", current).apply();

                // Only this one profile reaches the listener, while the full list is what gets
                // cached.
                SettingsProfile profile = SettingsUtils.findSettingsProfile(body.data.profiles, profileId);
                listener.onSuccess(profile);
            }
        } else {
            // Errors go to the listener, which shows them through its view model's errorMessage.
            String errorString = Errors.getErrorString(body.getError());
            this.call.getCommand();
            MainApplication instance = MainApplication.instance;
            listener.onError(errorString);
        }
    }

    @Override
    public void onFailure(Call<GetSettingsProfilesResponse> call, Throwable throwable) {
        this.call.getCommand();
        throwable.getMessage();
        MainApplication instance = MainApplication.instance;

        MainApplication app = MainApplication.instance;
        // The throwable does not change the text: every transport failure reports
        // ERROR_CONNECTION.
        String errorString = app.getResources().getString(R.string.ERROR_CONNECTION);
        listener.onError(errorString);
    }
}
