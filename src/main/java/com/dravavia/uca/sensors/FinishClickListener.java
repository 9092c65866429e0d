/*
 * Forwards a click on the finish button to the controller's onFinish method, after the debouncing
 * base class has filtered out rapid repeat clicks; the binding stores both references when it
 * wires the button.
 */
package com.dravavia.uca.sensors;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class FinishClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final ManageSensorsController_ViewBinding binding;
    final ManageSensorsController target;

    FinishClickListener(ManageSensorsController_ViewBinding binding, ManageSensorsController target) {
        this.binding = binding;
        this.target = target;
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Probe 1 is set only after onFinish returns, so an exception there leaves it unset.
        this.target.onFinish();
        $jacocoInit[1] = true;
    }

    // Coverage probes, fetched once from the JaCoCo agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two probes: slot 0 marks construction and slot 1 a forwarded click; the static cache
            // means the agent is asked only on the first call.
            probes = Offline.getProbes(2484005761748887530L, "com/dravavia/uca/sensors/ManageSensorsController_ViewBinding$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
