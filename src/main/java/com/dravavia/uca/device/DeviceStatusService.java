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

import b.q.d_2;
import b.q.g_2;
import b.q.h_2;
import b.q.l;

import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.CheckUnitStatusCall;
import com.dravavia.uca.entities.CheckUnitStatusResponse;
import com.dravavia.uca.entities.ResponseBase;

import i.n;
import i.s.o;
import i.s.s;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A bound and started service{@link Service} that polls the unit status data from the server.
 * Status data is exposed using LiveData{@link DeviceStatusService#unitStatusData}.
 **/

public class DeviceStatusService extends Service implements g_2 {

    public interface StatusApi{
        @o("{endPoint}")
        i.b_2<CheckUnitStatusResponse> postCheckStatus(@s("endPoint") String endPoint, @i.s.a_2 CheckUnitStatusCall parameters);
    }

    public class StatusPoller implements Runnable{

        public long lastRunTime = 0;
        public Future<?> pendingTask = null;
        public boolean running = false;
        public boolean scheduled = false;

        public String lastSerialNumber;

        final DeviceStatusService getService(){
            return DeviceStatusService.this;
        }

        public StatusPoller(String lastSerialNumber) {
            this.lastSerialNumber = lastSerialNumber;
        }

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
            if(!running)
                return;

            DeviceStatusService.this.serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
            if(c.c.a.c.b.b_2.S(DeviceStatusService.this.serialNumber))
                return;

            String username = MainApplication.preferences.getString("USERNAME", "<none>");
            String password = MainApplication.preferences.getString("PASSWORD", "<none>");

            final StatusApi statusApi = ApiClient.createService(StatusApi.class);

            final CheckUnitStatusCall request = new CheckUnitStatusCall(username, password, new String[]{DeviceStatusService.this.serialNumber});
            i.b_2<CheckUnitStatusResponse> call = statusApi.postCheckStatus(request.getEndpoint(), request);

            call.w(new i.d_2<CheckUnitStatusResponse>() {

                @Override
                public void a(i.b_2<CheckUnitStatusResponse> call, Throwable t) {
                    scheduled = false;
                    request.getCommand();
                    MainApplication.resources.getString(ResponseBase.errorFromThrowable(t));

                    scheduleNextRun();
                }

                @Override
                public void b(i.b_2<CheckUnitStatusResponse> call, n<CheckUnitStatusResponse> response) {
                    scheduled = false;

                    CheckUnitStatusResponse.UnitData unitData = null;
                    if(response.b != null && response.b.ok) {
                        request.getCommand();
                        unitData = response.b.data.get(DeviceStatusService.this.serialNumber);

                        if(unitData != null) {
                            unitStatusData.l(unitData);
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
                        if(response.b != null) {
                            response.b.getError();
                        }
                        request.getCommand();
                    }

                    if(!getService().serialNumber.equals(lastSerialNumber)){
                        lastSerialNumber = getService().serialNumber;
                    }

                    scheduleNextRun();
                }
            });
        }
    }


    public boolean active = false;
    public String serialNumber = "";
    public final l<CheckUnitStatusResponse.UnitData> unitStatusData = new l<>();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public StatusPoller poller;

    public final IBinder binder = new LocalBinder();
    public h_2 lifecycleRegistry;

    public class LocalBinder extends Binder {
    }

    public DeviceStatusService() {
        // Instances created here are never used afterwards.
        new l<>();
        new Handler(Looper.myLooper());
    }

    /**
     * Required for {@link g_2} to work properly.
     */
    @Override
    public d_2 a() {
        return lifecycleRegistry;
    }

    @CallSuper
    @Override
    public void onCreate() {
        lifecycleRegistry = new h_2(this);
        lifecycleRegistry.e("setCurrentState");
        lifecycleRegistry.h(d_2.b_2.STARTED);

        serialNumber = MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", "");
        poller = new StatusPoller(serialNumber);
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.e("setCurrentState");
        lifecycleRegistry.h(d_2.b_2.DESTROYED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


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
