package app.products;

import com.dravavia.uca.entities.sensor.LifelineDigitalSensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import app.settings.model.IndexedValue;

import java.util.List;
import java.util.function.Consumer;

/**
 * extract generic sensor data
 *
 * @param settings     the current configuration
 * @param radioEnabled radio filtering option
 * @param sensors      the destination list
 * @see Settings#diff
 */
public record LifelineGroupCollector(Settings settings, boolean radioEnabled,
                                     List<LifelineDigitalSensor> sensors) implements Consumer<Child> {
    /**
     * Only children whose name contains "Basic settings" are passed on, each with this group's id
     * and name as identity, so a group can add zero or several sensors.
     */
    @Override
    public void accept(final Child child) {
        final var identity =
                new IndexedValue(child.id, child.name);
        child.getChilds().stream()
             .filter(BasicSettingsFilter.INSTANCE)
             .forEach(new LifelineSensorBuilder(settings, radioEnabled, sensors, identity));
    }
}
