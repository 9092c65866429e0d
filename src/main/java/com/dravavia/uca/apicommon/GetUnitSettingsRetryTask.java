/*
 * Timer task that resends a call after a delay: it enqueues a clone with the stored callback,
 * because Retrofit refuses to enqueue a call that already ran.
 */
package com.dravavia.uca.apicommon;

import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

class GetUnitSettingsRetryTask extends TimerTask {
    final UnitSettings.GetUnitSettingsCallback parent;
    final Call call;
    final Callback handler;
    GetUnitSettingsRetryTask(UnitSettings.GetUnitSettingsCallback parent, Call c, Callback h) {
        this.parent = parent;
        call = c;
        handler = h;
    }

    public void run() {
        call.clone().enqueue(handler);
    }
}
