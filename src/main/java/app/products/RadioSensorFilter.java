/*
 * Keeps children whose name contains "Radio sensor" anywhere, matched case-sensitively; the single
 * enum constant is the shared predicate.
 */
package app.products;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/**
 * retain only the "Radio sensor *" containers
 */
public enum RadioSensorFilter implements Predicate<Child> {
    INSTANCE;

    @Override
    public boolean test(final Child c) {
        return c.name.contains("Radio sensor");
    }
}
