package app.products;

import java.util.function.IntPredicate;

/**
 * check which of the predefined location names is set for a sensor
 *
 * @param expected value matching a predefined location
 */
public record ValueMatcher(String expected) implements IntPredicate {
    @Override
    public boolean test(final int l) {
        // l must be a valid index into SensorCatalog.locationNames; the match is exact and
        // case-sensitive.
        return SensorCatalog.locationNames[l].equals(expected);
    }
}
