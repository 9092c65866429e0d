package app.products;

import app.util.SettingsUtils;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;

import java.util.List;
import java.util.function.Consumer;

/**
 * collect settings applying the diff map from the current {@link Settings}
 *
 * @param children the list the collected values are added to
 * @param settings the settings holding the diff map
 * @see Settings#diff
 */
public record ChildCollector(List<Sensor> children, Settings settings) implements Consumer<Child> {
    @Override
    public void accept(final Child child) {
        // One entry is added per child, in arrival order; settings.diff is read on every call, so
        // later diff changes affect later children.
        children.add(SettingsUtils.toLifelineSensor(child, settings.diff));
    }
}
