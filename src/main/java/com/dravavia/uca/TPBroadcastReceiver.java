/*
 * Turns an incoming broadcast into a callback. On each delivery it reads the string extra
 * "message" from the intent and passes it to the listener's shutdown method. The listener is fixed
 * at construction and is used for every broadcast this receiver gets.
 */
package com.dravavia.uca;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TPBroadcastReceiver extends BroadcastReceiver {
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the constructor; every onReceive call forwards to it.
     */
    private TPListener listener;

    /**
     * Callback given the text carried by the broadcast; what shutting down involves is left to the
     * implementer.
     */
    public interface TPListener {
        void shutdown(String message);
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-7460222071072515753L, "com/dravavia/uca/TPBroadcastReceiver", 3);
            $jacocoData = $jacocoInit;
        }
        return $jacocoInit;
    }

    public TPBroadcastReceiver(TPListener listener) {
        boolean[] $jacocoInit = $jacocoInit();
        this.listener = listener;
        $jacocoInit[0] = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Reads the "message" key from the intent's extras bundle; when that key is absent,
        // getString returns null and null is forwarded.
        String message = intent.getExtras().getString("message");
        $jacocoInit[1] = true;
        this.listener.shutdown(message);
        $jacocoInit[2] = true;
    }
}
