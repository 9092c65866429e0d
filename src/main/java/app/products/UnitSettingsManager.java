/*
 * Loads a unit's settings from the server and sends changes back, keeping the result in static
 * state that all callers share. A caller queues a command with fetchSettings, and flushPending
 * answers it with a SettingsSnapshot on settingsEvents once settings are ready, either from memory
 * or after a Retrofit request. sendSettingsUpdate merges changes over the current diff and reports
 * to sendResults; a successful update marks the settings stale, so the next fetch goes back to the
 * server. Errors go to errorMessages and drop every queued command.
 */
package app.products;

import app.api.ApiClient;
import app.util.SettingsUtils;
import androidx.lifecycle.MutableLiveData;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.R;
import com.dravavia.uca.entities.Errors;
import com.dravavia.uca.entities.GetUnitSettingsForUnitCall;
import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.PlainResponse;
import com.dravavia.uca.entities.ResponseBase;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.UpdateUnitSettingsForUnitCall;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class UnitSettingsManager {
    /**
     * Starts true, so the first fetchSettings always goes to the server; a successful load clears
     * it, and resetSettings or a successful update sets it again.
     */
    public static boolean settingsStale = true;
    /**
     * True while a load request is outstanding; a fetchSettings call for the same unit during that
     * time only queues its command, and the running load answers it.
     */
    public static boolean loading = false;
    /**
     * Counts successful updates; each SettingsSnapshot is built with the value current at flush
     * time.
     */
    public static int updateCount = 0;
    /**
     * Commands waiting for settings, in arrival order; flushPending answers and empties them,
     * while postError empties them without an answer.
     */
    public static final List<String> pendingCommands = new ArrayList<>();
    /**
     * Settings of the last loaded unit, null until a load succeeds or resetSettings runs.
     */
    public static Settings currentSettings;
    public static final MutableLiveData<ServerAPISendResult> sendResults = new MutableLiveData<>();
    public static final MutableLiveData<SettingsSnapshot> settingsEvents = new MutableLiveData<>();
    public static final MutableLiveData<String> errorMessages = new MutableLiveData<>();

    public static int retryCount = 0;

    /**
     * Reports an error and drops every queued command, so callers waiting on settingsEvents get no
     * snapshot for those commands.
     */
    public static void postError(final String error) {
        errorMessages.postValue(error);
        pendingCommands.clear();
    }

    /**
     * Queues command and answers it with settings for unitId, from memory when a fresh copy exists
     * and from a new request otherwise; retryOnFailure allows retries after network failures and
     * non-critical server errors, and refresh forces a request.
     */
    public static void fetchSettings(final int unitId, final boolean retryOnFailure,
                                     final boolean refresh,
                                     final String command) {
        final int lastUnitId = MainApplication.preferences.getInt("SETTINGS_LAST_UNIT_ID", -1);
        // The command is queued before any early return, so a call that joins a running load is
        // still answered by that load's flush.
        pendingCommands.add(command);
        if (loading && lastUnitId == unitId) return;
        if (unitId == -1) {
            errorMessages.postValue("INVALID_UNIT_ID");
            pendingCommands.clear();
            return;
        }
        // Defaults to 0 when no load has succeeded, which puts the age far above an hour and
        // forces a request.
        final long lastUpdate =
                MainApplication.preferences.getLong("SETTINGS_LAST_UPDATE_TIME", 0);
        // settings loaded within the last hour for the same unit are answered from memory
        if (System.currentTimeMillis() - lastUpdate <= 1000 * 60 * 60 && !settingsStale &&
                lastUnitId == unitId && !refresh) {
            // Example: for a load 40 minutes ago on the same unit, not stale, with refresh false,
            // the answer comes from here with no request; at 61 minutes, or with refresh true, a
            // request is sent.
            flushPending(true, unitId);
            return;
        }
        // The unit is recorded before the request so that onResponse can tell whether a newer
        // fetch for another unit has replaced this one.
        MainApplication.preferences.prefs.edit()
                                               .putInt("SETTINGS_LAST_UNIT_ID", unitId)
                                               .apply();
        final String user =
                MainApplication.preferences.getString("USERNAME", "<none>");
        final String pass =
                MainApplication.preferences.getString("PASSWORD", "<none>");
        final int prefLangId =
                MainApplication.preferences.getInt("PREFERRED_LANGUAGE_ID", 0);
        final GetUnitSettingsForUnitCall getUnitSettingsForUnitCall =
                new GetUnitSettingsForUnitCall(user, pass, unitId, prefLangId);
        final Call<GetUnitSettingsForUnitResponse> req =
                ApiClient.createService(SettingsApi.class)
                         .getUnitSettings(getUnitSettingsForUnitCall.getEndpoint(),
                                          getUnitSettingsForUnitCall);
        // Stays true across retries after network failures; it is cleared when those retries give
        // up or when a response is handled.
        loading = true;
        // Shared with sendSettingsUpdate; a failed load is retried twice, three attempts in all.
        retryCount = 0;
        req.enqueue(new Callback<GetUnitSettingsForUnitResponse>() {
            @Override
            public void onFailure(final Call<GetUnitSettingsForUnitResponse> call, final Throwable t) {
                final String message = MainApplication.context
                        .getString(ResponseBase.errorFromThrowable(t));
                // With retries off, the first failure ends the load; otherwise a retryCount of 0
                // or 1 schedules a retry and 2 gives up.
                if (!retryOnFailure || retryCount >= 2) {
                    loading = false;
                    getUnitSettingsForUnitCall.getCommand();
                    t.getMessage();
                    postError(message);
                } else {
                    getUnitSettingsForUnitCall.getCommand();
                    retryCount++;
                    final Callback<GetUnitSettingsForUnitResponse> callback = this;
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // A Retrofit Call can run only once, so the retry enqueues a clone
                            // with the same callback, which keeps counting in retryCount.
                            call.clone().enqueue(callback);
                            // Cancelling ends the Timer's thread once its single task has run.
                            timer.cancel();
                        }
                    }, 1000);
                }
            }

            @Override
            public void onResponse(final Call<GetUnitSettingsForUnitResponse> call,
                                   final Response<GetUnitSettingsForUnitResponse> r) {
                // A reply for a unit that another fetch has since replaced is dropped, so it
                // neither answers that fetch's commands nor becomes the current settings.
                if (unitId != MainApplication.preferences.getInt("SETTINGS_LAST_UNIT_ID", -1)) return;
                // Past the unit check, every branch ends by clearing loading; a dropped reply
                // leaves the flag to the newer fetch.
                if (r.body() == null) {
                    postError(Errors.HTTP_ERROR);
                } else if (r.body().ok) {
                    final long currentTime = System.currentTimeMillis();
                    // Together with the stored time, this enables the one-hour memory path for
                    // later calls on the same unit.
                    settingsStale = false;
                    MainApplication.preferences.prefs.edit()
                                  .putLong(
                                          "SETTINGS_LAST_UPDATE_TIME",
                                          currentTime)
                                  .apply();
                    currentSettings = r.body().data.settings;

                    // Invalid settings drop the queued commands through postError instead of
                    // answering them.
                    if (Settings.invalidSettings(currentSettings)){
                        postError("INVALID_SETTINGS");
                    }else {
                        // Queued commands get snapshots holding the settings just stored.
                        flushPending(false, unitId);
                        // A leftover error message is overwritten with an empty one after a good
                        // load; the queue that postError clears is already empty here.
                        if (!SettingsUtils.isNullOrEmpty(errorMessages.getValue()))
                            postError("");
                    }
                } else {
                    if (r.body() != null)
                        r.body().getError();
                    getUnitSettingsForUnitCall.getCommand();
                    MainApplication application = MainApplication.instance;

                    // Non-critical errors with retryOnFailure are re-sent after the same
                    // one-second delay used for network failures.
                    if (!retryOnFailure || Errors.isCriticalError(r.body().getError())) {
                        getUnitSettingsForUnitCall.getCommand();
                        postError(r.body().getError());
                    } else { // some other error code, retry loading
                        final Callback<GetUnitSettingsForUnitResponse> callback = this;
                        final Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                call.clone().enqueue(callback);
                                timer.cancel();
                            }
                        }, 1000);
                    }
                }
                loading = false;
            }
        });
    }

    /**
     * Marks the settings stale, replaces them with an empty Settings that holds an empty group
     * list, and then answers the queued commands with it.
     */
    public static void resetSettings() {
        settingsStale = true;
        currentSettings = new Settings();
        currentSettings.settingsGroups = new ArrayList<>();
        final int lastUnit = MainApplication.preferences.getInt("SETTINGS_LAST_UNIT_ID", -1);
        // setValue delivers at once and must run on the main thread, so the RESET snapshot reaches
        // observers before the posted command snapshots.
        settingsEvents.setValue(new SettingsSnapshot(updateCount, "RESET", currentSettings));
        flushPending(true, lastUnit);
    }

    /**
     * Posts one SettingsSnapshot per queued command, in order, and then empties the queue;
     * SettingsPublisher reads updateCount and currentSettings at the moment each command is
     * handled.
     */
    public static void flushPending(boolean refresh, final int unitId) {
        pendingCommands.forEach(new SettingsPublisher(refresh, unitId));
        pendingCommands.clear();
    }

    /**
     * Sends changes merged over the current diff and reports the outcome to sendResults with
     * command; null or empty changes are answered at once without a request.
     */
    public static void sendSettingsUpdate(final int unitId, final Map<Integer, String> changes,
                                          final String command) {
        final String user =
                MainApplication.preferences.getString("USERNAME", "<none>");
        final String pass =
                MainApplication.preferences.getString("PASSWORD", "<none>");
        if (changes == null || changes.isEmpty()) {
            final String message = MainApplication.context.getString(
                    R.string.settings_no_update_available);
            sendResults.postValue(new ServerAPISendResult(false, message, command));
            return;
        }
        // The diff is copied, so the merge below leaves currentSettings.diff untouched; when
        // Settings.invalidDiff rejects it, only changes are sent.
        final Map<Integer, String> basic = Settings.invalidDiff(currentSettings)
                ? null
                : new HashMap<>(currentSettings.diff);
        // Changes win on shared ids: a diff of {5:"1", 7:"2"} with changes {7:"3"} sends {5:"1",
        // 7:"3"}.
        if (basic != null) basic.putAll(changes);
        final UpdateUnitSettingsForUnitCall unitCall =
                new UpdateUnitSettingsForUnitCall(user, pass, unitId, basic != null
                        ? basic
                        : changes);
        final Call<PlainResponse> req =
                ApiClient.createService(SettingsApi.class)
                         .updateUnitSettings(unitCall.getEndpoint(), unitCall);
        // Resets the counter shared with fetchSettings, so an update started during a load's
        // retries also restarts that load's count.
        retryCount = 0;
        req.enqueue(new Callback<PlainResponse>() {
            @Override
            public void onFailure(final Call<PlainResponse> call, final Throwable t) {
                final String message = MainApplication.context
                        .getString(ResponseBase.errorFromThrowable(t));
                // Follows the same schedule as the load: counts 0 and 1 retry after one second
                // with a cloned call, and count 2 posts the failure message.
                if (retryCount < 2) {
                    unitCall.getCommand();
                    retryCount++;
                    final Callback<PlainResponse> callback = this;
                    final Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            call.clone().enqueue(callback);
                            timer.cancel();
                        }
                    }, 1000);
                } else {
                    unitCall.getCommand();
                    t.getMessage();
                    sendResults.postValue(new ServerAPISendResult(false, message, command));
                }
            }

            @Override
            public void onResponse(final Call<PlainResponse> call, final Response<PlainResponse> r) {
                // An empty body is reported as a failure with the text for Errors.HTTP_ERROR.
                if (r.body() == null) {
                    sendResults.postValue(new ServerAPISendResult(false, Errors.getErrorString(Errors.HTTP_ERROR), command));
                } else if (r.body().ok) {
                    unitCall.getCommand();
                    MainApplication application = MainApplication.instance;
                    // Marking the settings stale makes the next fetchSettings request fresh
                    // settings instead of answering from memory, even within the hour.
                    settingsStale = true;
                    updateCount++;
                    sendResults.postValue(new ServerAPISendResult(true, "", command));
                } else {
                    // The server's errorString is preferred; when it is null or empty, getError()
                    // supplies the text, and the response parameters travel with it.
                    String error = r.body().errorString;
                    if (error == null || error.length() == 0) {
                        error = r.body().getError();
                    }
                    unitCall.getCommand();
                    MainApplication application = MainApplication.instance;
                    sendResults.postValue(
                            new ServerAPISendResult(false, error, r.body().getParameters(), command));
                }
            }
        });
    }

    /**
     * Holds the Settings reference passed in, so a later load that replaces currentSettings does
     * not change the object inside an existing snapshot.
     */
    public static class SettingsSnapshot {
        public final String command;
        public final Settings settings;

        public SettingsSnapshot(int index, String command, Settings settings) {
            this.command = command;
            this.settings = settings;
        }
    }

    /**
     * Retrofit interface for both requests: each one POSTs its call object as the body to the path
     * returned by that object's getEndpoint.
     */
    public interface SettingsApi {
        @POST("{endPoint}")
        Call<GetUnitSettingsForUnitResponse> getUnitSettings(
                @Path("endPoint") String endPoint,
                @Body GetUnitSettingsForUnitCall request);

        @POST("{endPoint}")
        Call<PlainResponse> updateUnitSettings(
                @Path("endPoint") String endPoint,
                @Body UpdateUnitSettingsForUnitCall request);

    }

}
