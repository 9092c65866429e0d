/*
 * Lets Gson keep the generic type ArrayList<Product> at runtime, so a JSON array can be read into
 * a list of Product beans instead of untyped maps.
 */
package com.dravavia.uca.apicommon;

import com.google.gson.reflect.TypeToken;
import com.dravavia.uca.entities.Product;

import java.util.ArrayList;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

final class Products$3 extends TypeToken<ArrayList<Product>> {
    /**
     * Coverage flags for this class, shared by all instances and filled on first use.
     */
    private static transient boolean[] $jacocoData;

    Products$3() {
        super();
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Loads the single coverage flag for this class once, then returns the cached array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6337704151968367978L, "com/dravavia/uca/apicommon/Products$3", 1);
            $jacocoData = probes;
        }
        return probes;
    }
}
