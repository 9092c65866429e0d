/*
 * Timer task that re-sends a failed settings request: run clones the captured Retrofit call and
 * enqueues the clone with the same callback. A clone is needed because a Retrofit call can be
 * executed only once.
 */
package com.dravavia.uca.transfersensors;

import java.util.TimerTask;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import retrofit2.Call;
import retrofit2.Callback;

class TransferSensorsViewModel$2$1 extends TimerTask {
    private static transient boolean[] $jacocoData;
    final Call val$call;
    final Callback val$handler;
    final TransferSensorsViewModel$2 this$1;

    TransferSensorsViewModel$2$1(TransferSensorsViewModel$2 transferSensorsViewModel$2, Call call, Callback callback) {
        this.this$1 = transferSensorsViewModel$2;
        this.val$call = call;
        this.val$handler = callback;
        $jacocoInit()[0] = true;
    }

    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        // enqueue returns at once; the result goes to val$handler, which on the retry path is the
        // TransferSensorsViewModel$2 callback itself, so a failed retry can schedule another.
        this.val$call.clone().enqueue(this.val$handler);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5421143280357987089L, "com/dravavia/uca/transfersensors/TransferSensorsViewModel$2$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
