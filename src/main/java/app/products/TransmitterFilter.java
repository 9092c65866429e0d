/*
 * Keeps children whose name contains "Transmitter" anywhere, matched case-sensitively; the single
 * enum constant is the shared predicate.
 */
package app.products;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

/**
 * retain only the "Transmitter" containers
 */
public enum TransmitterFilter implements Predicate<Child> {
    INSTANCE;

    @Override
    public boolean test(final Child c) {
        return c.name.contains("Transmitter");
    }
}
