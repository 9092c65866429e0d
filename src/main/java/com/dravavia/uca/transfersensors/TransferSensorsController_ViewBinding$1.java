/*
 * Click listener attached to the finish button by TransferSensorsController_ViewBinding; each
 * click that gets past DebouncingOnClickListener's debounce calls onFinish on the controller.
 */
package com.dravavia.uca.transfersensors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TransferSensorsController_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final TransferSensorsController_ViewBinding binding;
    final TransferSensorsController target;

    TransferSensorsController_ViewBinding$1(TransferSensorsController_ViewBinding transferSensorsController_ViewBinding, TransferSensorsController transferSensorsController) {
        this.binding = transferSensorsController_ViewBinding;
        this.target = transferSensorsController;
        $jacocoInit()[0] = true;
    }

    @Override
    public void doClick(View p0) {
        boolean[] probes = $jacocoInit();
        this.target.onFinish();
        probes[1] = true;
    }

    /**
     * Two probe slots, one for the constructor and one for doClick, loaded once and cached.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1647906953487933024L, "com/dravavia/uca/transfersensors/TransferSensorsController_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
