package app.settings.base;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;

import java.util.ArrayList;

import app.home.CriticalErrorReceiver;
import b.b.c.f_2;
import b.s.a.a_2;

/**
 * Registers a CriticalErrorReceiver for the "Shutdown" action in onCreate and removes it again in
 * onStop.
 */
public class HostActivity extends f_2 implements CriticalErrorReceiver.ErrorListener {
    public BroadcastReceiver shutdownReceiver = new CriticalErrorReceiver(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        a_2 manager = a_2.a(this);
        BroadcastReceiver broadcastReceiver = this.shutdownReceiver;
        IntentFilter intentFilter = new IntentFilter("Shutdown");
        // Both maps, manager.b and manager.c, are changed together under the one lock on
        // manager.b.
        synchronized (manager.b) {
            a_2.c_2 record = new a_2.c_2(intentFilter, broadcastReceiver);
            // manager.b maps a receiver to its records and manager.c maps an action to its
            // records. Each new record goes into both.
            ArrayList<a_2.c_2> receiverRecords = manager.b.get(broadcastReceiver);
            if (receiverRecords == null) {
                receiverRecords = new ArrayList<>(1);
                manager.b.put(broadcastReceiver, receiverRecords);
            }
            receiverRecords.add(record);
            // One entry in manager.c per filter action; this filter has only "Shutdown".
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList<a_2.c_2> actionRecords = manager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    manager.c.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        a_2 manager = a_2.a(this);
        BroadcastReceiver broadcastReceiver = this.shutdownReceiver;
        synchronized (manager.b) {
            // Removing the receiver's key first means a missing registration leaves nothing to
            // clean up.
            ArrayList<a_2.c_2> receiverRecords = manager.b.remove(broadcastReceiver);
            if (receiverRecords != null) {
                for (int size = receiverRecords.size() - 1; size >= 0; size--) {
                    a_2.c_2 record = receiverRecords.get(size);
                    record.d = true;
                    for (int i = 0; i < record.a.countActions(); i++) {
                        String action = record.a.getAction(i);
                        ArrayList<a_2.c_2> actionRecords = manager.c.get(action);
                        if (actionRecords != null) {
                            // Walks backwards so remove(index) does not shift entries still to be
                            // visited.
                            for (int index = actionRecords.size() - 1; index >= 0; index--) {
                                a_2.c_2 actionRecord = actionRecords.get(index);
                                // Identity comparison removes only this receiver's records from
                                // the shared action list.
                                if (actionRecord.b == broadcastReceiver) {
                                    actionRecord.d = true;
                                    actionRecords.remove(index);
                                }
                            }
                            // Empty action lists are dropped so manager.c keeps no key without
                            // records.
                            if (actionRecords.size() <= 0) {
                                manager.c.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }
}
