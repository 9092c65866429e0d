/*
 * Fetches and updates one unit's settings through two Retrofit POST endpoints and publishes
 * results through static LiveData holders. getUnitSettings first checks a cache. When the same
 * unit was fetched under an hour ago, nothing has marked the settings changed and no server call
 * is forced, it reposts the stored settings. Otherwise it sends a request, and the callback saves
 * the settings and fetch time or posts an error. setUnitSetting sends new values; on success its
 * callback bumps an epoch and marks the settings changed, so the next fetch goes to the server.
 * All state is static and shared by every caller.
 */
package com.dravavia.uca.apicommon;

import android.arch.lifecycle.MutableLiveData;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.dravavia.uca.retrofit.RetrofitService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class UnitSettings {

    /**
     * Pairs settings with the epoch current when they were posted and the caller's tag, so an
     * observer can match a result to its request and compare the epoch with getCurrentEpoch().
     */
    public static class SettingsHolder {
        private int epochCreated = -1;
        private String tag;
        private Settings settings;
        public SettingsHolder(int epoch, String t , Settings s) {
            epochCreated = epoch;
            tag = t;
            settings = s;
        }

        public int getEpochCreated() {return epochCreated;}
        public String getTag() {return tag;}
        public Settings getSettings() {return settings;}
    }

    /**
     * Both requests POST to a path taken from the request object's getEndpoint(), and the same
     * object is sent as the body.
     */
    interface ServerService {
        @POST("{endPoint}")
        Call<GetUnitSettingsForUnitResponse> getUnitSettingsForUnit(@Path("endPoint") String endPoint, @Body GetUnitSettingsForUnitCall getUnitSettingsForUnitCall);

        @POST("{endPoint}")
        Call<PlainResponse> updateUnitSettingsForUnit(@Path("endPoint") String endPoint, @Body UpdateUnitSettingsForUnitCall updateUnitSettingsForUnitCall);
    }

    public interface GetUnitSettingsListener {
        void result(Settings s);
        void error(String error);
    }

    public interface SetUnitSettingsListener {
        void finished();
        void error(String error);
    }

    /**
     * Gets one post per setUnitSetting call, once retries are done: success flag, error text and
     * the caller's tag.
     */
    static MutableLiveData<ServerAPISendResult> unitSettingsUpdatedData = new MutableLiveData<>();

    static MutableLiveData<SettingsHolder> unitSettingsData = new MutableLiveData<>();
    static MutableLiveData<String> unitSettingsErrorData = new MutableLiveData<>();
    /**
     * Incremented after each successful update and stamped on every SettingsHolder.
     */
    static int currentEpoch = 0;
    /**
     * Starts true, so the first fetch always reaches the server; it is set again on a unit switch
     * or a successful update and cleared by a successful fetch.
     */
    static boolean settingsHaveChanged = true;
    /**
     * Set just before a fetch is enqueued; while it is set, a repeat request for the same unit is
     * dropped.
     */
    static boolean currentlyGettingSettings = false;
    static Settings currentSettings;

    private static final String SETTINGS_LAST_UNIT_ID = "SETTINGS_LAST_UNIT_ID";
    private static final String SETTINGS_LAST_UPDATE_TIME = "SETTINGS_LAST_UPDATE_TIME";
    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long PERIOD = 60 * 60 * 1000;

    private static List<GetUnitSettingsListener> listenerList = new ArrayList<>();
    /**
     * Reset to 0 by setUnitSetting; failed updates retry while it is below MAX_SERVER_RETRIES, and
     * fetch failures also increment it.
     */
    static int tryServerSendCounter = 0;

    public static MutableLiveData<ServerAPISendResult> getUnitSettingsUpdatedData() { return unitSettingsUpdatedData; }
    public static MutableLiveData<SettingsHolder> getUnitSettingsData() { return unitSettingsData; }
    public static MutableLiveData<String> getUnitSettingsErrorData() { return unitSettingsErrorData; }
    public static int getCurrentEpoch() {return currentEpoch;}

    public static void setChanged() {settingsHaveChanged = true;}
    public static boolean isChanged() {return settingsHaveChanged;}

    private static final int MAX_SERVER_RETRIES = 2;

    /**
     * errorRetries lives in this instance, which is re-enqueued with each cloned call, so it
     * counts retries for one request.
     */
    static class GetUnitSettingsCallback implements Callback<GetUnitSettingsForUnitResponse> {
        final boolean retryOnError;
        final String tag;
        int errorRetries = 0;

        GetUnitSettingsCallback(String t, boolean retry) {
            tag = t;
            retryOnError = retry;
        }

        public void onResponse(Call<GetUnitSettingsForUnitResponse> call, Response<GetUnitSettingsForUnitResponse> response) {
            // On success the fetch time is saved and the changed flag cleared; together these let
            // later calls for this unit hit the cache.
            if (response.body() != null && response.body().ok) {
                long l = System.currentTimeMillis();
                settingsHaveChanged = false;
                MainApplication.preferences.put(SETTINGS_LAST_UPDATE_TIME, l);
                currentSettings = response.body().data.settings;
                unitSettingsData.postValue(
                        new SettingsHolder(currentEpoch, tag, currentSettings));
            } else {
                // A missing or not-ok body is resent at once when retries are on: errorRetries
                // goes 0→1→2, and the third bad reply posts the body's error, or the connection
                // text if there is no body.
                if (retryOnError && errorRetries < MAX_SERVER_RETRIES) {
                    errorRetries++;
                    call.clone().enqueue(this);
                } else {
                    unitSettingsErrorData.postValue(response.body() != null ? response.body().error
                            : MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION));
                }
            }
            currentlyGettingSettings = false;
        }

        public void onFailure(Call<GetUnitSettingsForUnitResponse> call, Throwable t) {
            // A transport failure with retries on schedules a clone one second later; the
            // in-flight flag stays set meanwhile, so duplicates for this unit are still dropped.
            if (retryOnError) {
                tryServerSendCounter++;
                Timer timer = new Timer();
                timer.schedule(new GetUnitSettingsRetryTask(this, call, this), 1000);
            } else {
                // Without retries the flag is cleared and the localized connection error is
                // posted.
                currentlyGettingSettings = false;
                String error = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                unitSettingsErrorData.postValue(error);
            }
        }
    }
    /**
     * Success marks the settings changed and advances the epoch, so the next getUnitSettings
     * bypasses the cache and its holder carries the new epoch.
     */
    static class UpdateUnitSettingsCallback implements Callback<PlainResponse> {
        final String tag;

        UpdateUnitSettingsCallback(String t) {
            tag = t;
        }

        public void onResponse(Call<PlainResponse> call, Response<PlainResponse> response) {
            if (response.body() != null && response.body().ok) {
                settingsHaveChanged = true;
                currentEpoch++;
                unitSettingsUpdatedData.postValue(new ServerAPISendResult(true, "", tag));
            } else {
                // Retrofit leaves body() null for a non-2xx status, so a generic connection
                // message is used then.
                String error = response.body() != null ? response.body().error
                        : MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
                unitSettingsUpdatedData.postValue(new ServerAPISendResult(false, error, tag));
            }
        }

        public void onFailure(Call<PlainResponse> call, Throwable t) {
            String error = MainApplication.context.getResources().getString(R.string.ERROR_CONNECTION);
            // Because setUnitSetting zeroes the counter, failures retry after one second twice
            // (0→1, 1→2), and the third failure posts the error.
            if (tryServerSendCounter < MAX_SERVER_RETRIES) {
                tryServerSendCounter++;
                Timer timer = new Timer();
                timer.schedule(new UpdateUnitSettingsRetryTask(this, call, this), 1000);
            } else {
                unitSettingsUpdatedData.postValue(new ServerAPISendResult(false, error, tag));
            }
        }
    }

    // Om nuvarande värde är samma som ursprungligt
    // Om
    //    den har begärts tidigare
    //    tidigare svar inkom efter föregående skicka
    // ska vi inte begära om den.

    public static void getUnitSettings(int unitId, boolean retryOnError, boolean forceServerCall, String tag) {
        // Holds the unit last requested, or -1 if none was ever stored.
        int lastUnitId = MainApplication.preferences.getInt(SETTINGS_LAST_UNIT_ID, -1);
        // Only a request for a different unit may start while a fetch is in flight.
        if (currentlyGettingSettings) {
            if (lastUnitId == unitId) {
                return;
            }
        }
        long lastTime = MainApplication.preferences.getLong(SETTINGS_LAST_UPDATE_TIME, 0);
        long now = System.currentTimeMillis();
        // Example: a fetch 30 minutes ago is 1,800,000 ms, within 3,600,000; with the same unit,
        // no change and no force, the stored settings are reposted under this caller's tag with no
        // network call.
        if (now - lastTime <= PERIOD && !settingsHaveChanged && lastUnitId == unitId && !forceServerCall) {
            unitSettingsData.postValue(
                    new SettingsHolder(currentEpoch, tag, currentSettings));
            return;
        }
        // Switching units keeps the flag set until this unit's fetch succeeds, so a failed fetch
        // cannot leave the old unit's settings served from the cache.
        if (lastUnitId != unitId) {
            settingsHaveChanged = true;
        }
        // Stored before sending, so the in-flight check above compares against the unit being
        // fetched.
        MainApplication.preferences.put(SETTINGS_LAST_UNIT_ID, unitId);

        String username = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        GetUnitSettingsForUnitCall getUnitSettingsForUnitCall = new GetUnitSettingsForUnitCall(username, password, unitId);

        ServerService serverService = RetrofitService.createService(ServerService.class);
        Call<GetUnitSettingsForUnitResponse> getsJustOnce = serverService.getUnitSettingsForUnit(getUnitSettingsForUnitCall.getEndpoint(), getUnitSettingsForUnitCall);
        // Set before enqueueing, so the callback's reset always comes after it.
        currentlyGettingSettings = true;
        getsJustOnce.enqueue(new GetUnitSettingsCallback(tag, retryOnError));
    }

    /**
     * Sends the id-to-value map unchanged in the request body; the outcome arrives only through
     * unitSettingsUpdatedData.
     */
    public static void setUnitSetting(int unitId, Map<Integer,String> idMap, String tag) {
        String username = MainApplication.preferences.getString("USERNAME", "<none>");
        String password = MainApplication.preferences.getString("PASSWORD", "<none>");
        UpdateUnitSettingsForUnitCall updateUnitSettingsForUnitCall = new UpdateUnitSettingsForUnitCall(username, password, unitId, idMap);

        ServerService serverService = RetrofitService.createService(ServerService.class);
        Call<PlainResponse> setOnce = serverService.updateUnitSettingsForUnit(updateUnitSettingsForUnitCall.getEndpoint(), updateUnitSettingsForUnitCall);
        // Zeroes the shared counter so each update gets its own retries; a fetch failure between
        // update retries also increments it.
        tryServerSendCounter = 0;
        setOnce.enqueue(new UpdateUnitSettingsCallback(tag));
    }
}
