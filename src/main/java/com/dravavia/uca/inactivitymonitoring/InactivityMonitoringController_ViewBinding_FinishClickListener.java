/*
 * Forwards clicks on the bound continue button to the controller's onFinish. The ButterKnife
 * DebouncingOnClickListener base class filters rapid repeat clicks before doClick runs.
 */
package com.dravavia.uca.inactivitymonitoring;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InactivityMonitoringController_ViewBinding_FinishClickListener extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final InactivityMonitoringController_ViewBinding binding;
    final InactivityMonitoringController target;

    InactivityMonitoringController_ViewBinding_FinishClickListener(InactivityMonitoringController_ViewBinding binding, InactivityMonitoringController target) {
        super();
        boolean[] probes = $jacocoInit();
        this.binding = binding;
        this.target = target;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // The controller passed in at construction is used for the whole life of the listener;
        // unbind detaches the listener so that this stops.
        this.target.onFinish();
        probes[1] = true;
    }

    // Coverage probes registered with the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Two probes match indexes 0 and 1 used in this class.
            probes = Offline.getProbes(2724828355469785101L,
                    "com/dravavia/uca/inactivitymonitoring/InactivityMonitoringController_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
