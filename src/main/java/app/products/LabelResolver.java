package app.products;

import com.dravavia.uca.MainApplication;

import java.util.Map;
import java.util.function.Function;

/**
 * build a label for each entry using {@link SensorCatalog.SensorEntry}'s nameRes
 *
 * @param sensors collection of sensors
 */
public record LabelResolver(Map<String, SensorCatalog.SensorEntry> sensors) implements Function<String, String> {
    @Override
    public String apply(final String v) {
        // The result depends on the current locale; a key missing from sensors throws
        // NullPointerException.
        return MainApplication.context.getString(sensors.get(v).nameRes);
    }
}
