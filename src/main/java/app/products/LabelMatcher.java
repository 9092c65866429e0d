package app.products;

import com.dravavia.uca.MainApplication;

import java.util.Map;
import java.util.function.Predicate;

/**
 * predicate matching the localized label of a sensor key against an expected name
 *
 * @param sensors collection of sensors
 * @param name    the expected name
 */
public record LabelMatcher(Map<String, SensorCatalog.SensorEntry> sensors,
                           String name) implements Predicate<String> {
    @Override
    public boolean test(final String p) {
        // The label is read in the current locale; a key missing from sensors throws
        // NullPointerException.
        return MainApplication.context.getString(sensors.get(p).nameRes).equals(name);
    }
}
