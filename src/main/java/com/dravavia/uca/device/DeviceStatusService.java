/*
 * Polls the server with the stored unit serial and credentials and publishes each reply's
 * UnitData. setActive(true) queues a StatusPoller run on a single-thread scheduler. Each run
 * enqueues one CheckUnitStatusCall, and both Retrofit callbacks clear the scheduled flag before
 * asking for the next run, so requests form a chain rather than a fixed-rate timer. The service's
 * active flag and the poller's running and scheduled flags decide whether a run is queued, and
 * setActive(false) cancels the pending run and clears them. Clients in the app reach the instance
 * through LocalBinder.
 */
package com.dravavia.uca.device;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.CallSuper;

import app.home.SessionUtil;
import app.api.ApiClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;

import app.util.SettingsUtils;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.CheckUnitStatusCall;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.ResponseBase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A bound and started service{@link Service} that polls the unit status data from the server.
 * Status data is exposed using LiveData{@link DeviceStatusService#unitStatusData}.
 **/

public class DeviceStatusService extends Service implements LifecycleOwner {

    /**
     * The request object's endpoint becomes the whole relative path, and the request object itself
     * is posted as the body.
     */
    public interface StatusApi{
        @POST("{endPoint}")
        Call<CheckUnitStatusResponse> postCheckStatus(@Path("endPoint") String endPoint, @Body CheckUnitStatusCall parameters);
    }

    /**
     * Each run sends one status request; the next run is queued from that request's callbacks, not
     * by the scheduler on its own.
     */
    public class StatusPoller implements Runnable{

        /**
         * Zero means nothing has been queued since activation, which makes the next queued run
         * start at once.
         */
        public long lastRunTime = 0;
        public Future<?> pendingTask = null;
        public boolean running = false;
        /**
         * True from queueing a run until its request's callback fires; while true, scheduleNextRun
         * queues nothing.
         */
        public boolean scheduled = false;

        public String lastSerialNumber;

        final DeviceStatusService getService(){
            return DeviceStatusService.this;
        }

        public StatusPoller(String lastSerialNumber) {
            this.lastSerialNumber = lastSerialNumber;
        }

        /**
         * Queues a run only while the service is active and nothing is queued. The first run after
         * activation is submitted at once, and later ones wait 7000 ms. Activating at time T runs
         * at T, and a reply at T+300 ms queues the next run for about T+7300 ms, so the interval
         * counts from each reply.
         */
        public final void scheduleNextRun(){
            long currentTime = System.currentTimeMillis();
            if(DeviceStatusService.this.active){
                boolean bFirst = lastRunTime == 0;
                if(!scheduled) {
                    scheduled = true;
                    if (bFirst) {
                        pendingTask = scheduler.submit(this);
                    } else {
                        pendingTask = scheduler.schedule(this, 7000, TimeUnit.MILLISECONDS);
                    }
                    lastRunTime = currentTime;
                }
            }
        }

        @Override
        public void run() {
            Thread.currentThread().getName();
            // A run that was already queued when the poller stopped returns here without a
            // request.
            if(!running)
                return;

            // The stored serial is reread on every run, so a newly selected unit is polled without
            // recreating the poller.
            DeviceStatusService.this.serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
            // With no stored serial, the run ends without a request and scheduled stays true, so
            // nothing is queued again until setActive(false) and then setActive(true) reset the
            // flags.
            if(SettingsUtils.isNullOrEmpty(DeviceStatusService.this.serialNumber))
                return;

            String username = MainApplication.preferences.getString("USERNAME", "<none>");
            String password = MainApplication.preferences.getString("PASSWORD", "<none>");

            final StatusApi statusApi = ApiClient.createService(StatusApi.class);

            // A single-element serial array; the reply map is later read under this same serial.
            final CheckUnitStatusCall request = new CheckUnitStatusCall(username, password, new String[]{DeviceStatusService.this.serialNumber});
            Call<CheckUnitStatusResponse> call = statusApi.postCheckStatus(request.getEndpoint(), request);

            // enqueue sends asynchronously, so run() returns at once and the scheduler thread
            // stays idle until a callback queues the next run.
            call.enqueue(new Callback<CheckUnitStatusResponse>() {

                @Override
                public void onFailure(Call<CheckUnitStatusResponse> call, Throwable t) {
                    // Clearing the flag before scheduleNextRun is what lets a failed request lead
                    // to another attempt 7000 ms later.
                    scheduled = false;
                    request.getCommand();
                    MainApplication.resources.getString(ResponseBase.errorFromThrowable(t));

                    scheduleNextRun();
                }

                @Override
                public void onResponse(Call<CheckUnitStatusResponse> call, Response<CheckUnitStatusResponse> response) {
                    scheduled = false;

                    CheckUnitStatusResponse.UnitData unitData = null;
                    // Only a non-null body with ok set is read; otherwise nothing is posted and
                    // observers keep the previous value.
                    if(response.body() != null && response.body().ok) {
                        request.getCommand();
                        unitData = response.body().data.get(DeviceStatusService.this.serialNumber);

                        if(unitData != null) {
                            // postValue delivers to observers on the main thread, whichever thread
                            // runs this callback.
                            unitStatusData.postValue(unitData);
                            // Status 20 sets the shared SessionUtil flag and any other status
                            // clears it; when the reply has no entry for the serial, the flag is
                            // left as it was.
                            if(unitData.status == 20)
                            {
                                SessionUtil.cachedFlag = true;
                            }
                            else
                            {
                                SessionUtil.cachedFlag = false;
                            }
                        }
                    }
                    else {
                        if(response.body() != null) {
                            response.body().getError();
                        }
                        request.getCommand();
                    }

                    // Keeps lastSerialNumber equal to the serial this reply was requested for.
                    if(!getService().serialNumber.equals(lastSerialNumber)){
                        lastSerialNumber = getService().serialNumber;
                    }

                    // Called for every reply, ok or not. After setActive(false), scheduleNextRun
                    // queues nothing, which is how the chain stops once an in-flight request
                    // returns.
                    scheduleNextRun();
                }
            });
        }
    }


    /**
     * Written by setActive, which updates the poller flags to match; scheduleNextRun checks it
     * before queueing.
     */
    public boolean active = false;
    /**
     * Overwritten from preferences at the start of each run, before the request is built.
     */
    public String serialNumber = "";
    /**
     * Observers can use this service as the LifecycleOwner, because getLifecycle reports STARTED
     * after onCreate.
     */
    public final MutableLiveData<CheckUnitStatusResponse.UnitData> unitStatusData = new MutableLiveData<>();
    /**
     * One thread executes every poller run, so two runs never execute at the same time.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public StatusPoller poller;

    /**
     * LocalBinder returns this instance directly, which works for clients in the same process.
     */
    public final IBinder binder = new LocalBinder();
    public LifecycleRegistry lifecycleRegistry;

    public class LocalBinder extends Binder {
        public DeviceStatusService getService() {
            return DeviceStatusService.this;
        }
    }

    public DeviceStatusService() {
        // Instances created here are never used afterwards.
        new MutableLiveData<>();
        new Handler(Looper.myLooper());
    }

    /**
     * Required for {@link LifecycleOwner} to work properly.
     */
    @Override
    public Lifecycle getLifecycle() {
        // Null until onCreate creates the registry.
        return lifecycleRegistry;
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The service goes straight to STARTED, so LiveData observers tied to this owner receive
        // values while the service lives.
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);

        serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
        // setActive dereferences the poller, so it may only be called after onCreate.
        poller = new StatusPoller(serialNumber);
    }

    @Override
    public void onDestroy() {
        // In the DESTROYED state, LiveData removes the observers registered with this service as
        // owner.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service, it is not restarted on its own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    /**
     * Acts only when the value changes. Activating resets lastRunTime so the first poll is
     * immediate. Deactivating cancels the queued run, interrupting it if it is running, and clears
     * both flags so a later activation can queue again.
     */
    public void setActive(boolean active){
        if(this.active != active){
            this.active = active;
            if(active             ) {
                if (!poller.running) {
                    poller.running = true;
                    poller.lastRunTime = 0L;
                    poller.scheduleNextRun();
                }
            }else{
                if(poller.pendingTask != null) {
                    poller.pendingTask.cancel(true);
                }
                poller.scheduled = false;
                poller.running = false;
            }
        }
    }
}
