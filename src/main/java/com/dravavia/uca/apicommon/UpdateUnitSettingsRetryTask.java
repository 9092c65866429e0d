/*
 * Timer task that resends a call after a delay: it clones the call, since Retrofit runs a call
 * only once, then enqueues the clone with the stored callback.
 */
package com.dravavia.uca.apicommon;

import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;

class UpdateUnitSettingsRetryTask extends TimerTask {
    final UnitSettings.UpdateUnitSettingsCallback parent;
    final Call call;
    final Callback handler;
    UpdateUnitSettingsRetryTask(UnitSettings.UpdateUnitSettingsCallback parent, Call c, Callback h) {
        this.parent = parent;
        call = c;
        handler = h;
    }

    public void run() {
        call.clone().enqueue(handler);
    }
}
