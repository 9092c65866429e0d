/*
 * Marker type with no members of its own; its only role here is as the parameter type of the view
 * model's InactivityMonitoring constructor, which is given null.
 */
package com.dravavia.uca.inactivitymonitoring;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InactivityMonitoringViewModel$1 {
    private static transient boolean[] $jacocoData;

    // Coverage probes registered with the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The probe count is 0 because the class has no executable code of its own.
            probes = Offline.getProbes(-5522894264962877777L,
                    "com/dravavia/uca/inactivitymonitoring/InactivityMonitoringViewModel$1", 0);
            $jacocoData = probes;
        }
        return probes;
    }
}
