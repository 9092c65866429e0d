/*
 * Swipe handler for the sensor list in TransferSensorsController: drags are refused and a swipe
 * removes the swiped sensor. onSwiped reads the sensor at the holder's adapter position, passes
 * that position to access$802, removes the item at the position returned by access$800, calls
 * removeSensor with the sensor and its config id, then refreshes the list. Each step also marks a
 * JaCoCo coverage probe.
 */
package com.dravavia.uca.transfersensors;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.dravavia.uca.entities.Sensor;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TransferSensorsController$5 extends ItemTouchHelper.SimpleCallback {
    private static transient boolean[] $jacocoData;
    final TransferSensorsController controller;

    /**
     * dragDirs and swipeDirs go to SimpleCallback unchanged; the controller is kept for the
     * access$ calls.
     */
    TransferSensorsController$5(TransferSensorsController transferSensorsController, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        boolean[] probes = $jacocoInit();
        this.controller = transferSensorsController;
        probes[0] = true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        $jacocoInit()[1] = true;
        // Returning false rejects every drag, so items keep their order.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        boolean[] probes = $jacocoInit();
        int position = viewHolder.getAdapterPosition();
        probes[2] = true;
        // The sensor is read before removeItem so the same object can still be passed to
        // removeSensor afterwards.
        Sensor sensor = TransferSensorsController.access$200(this.controller).getItem(position);
        probes[3] = true;
        TransferSensorsController.access$802(this.controller, position);
        probes[4] = true;
        TransferSensorsController.access$200(this.controller).removeItem(TransferSensorsController.access$800(this.controller));
        probes[5] = true;
        TransferSensorsController.access$100(this.controller).removeSensor(sensor, sensor.getSensorConfigId());
        probes[6] = true;
        TransferSensorsController.access$200(this.controller).notifyDataSetChanged();
        probes[7] = true;
    }

    /**
     * Fetches the eight-slot probe array from JaCoCo's Offline agent on first use and caches it in
     * the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5088990667234782500L, "com/dravavia/uca/transfersensors/TransferSensorsController$5", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
