/*
 * A single shared, stateless predicate with the same test as RadioSensorChildPredicate: a Child
 * matches when its name contains "Transmitter" or "Radio sensor", case-sensitively.
 */
package app.priremex;

import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Predicate;

public final class TransmitterChildPredicate implements Predicate {
    public static final TransmitterChildPredicate INSTANCE = new TransmitterChildPredicate();

    @Override
    public final boolean test(Object item) {
        String name = ((Child) item).name;
        return name.contains("Transmitter") || name.contains("Radio sensor");
    }
}
