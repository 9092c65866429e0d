package app.products;

import app.util.SettingsUtils;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.sensor.LifelineDigitalSensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import app.settings.model.ArraySetting;
import app.settings.model.IndexedValue;
import app.settings.model.TextSetting;

import java.util.List;
import java.util.function.Consumer;

/**
 * extract specific values from the {@link Settings} and set them in a {@link LifelineDigitalSensor}
 *
 * @param settings     the current configuration
 * @param radioEnabled selects which radio codes make a sensor part of the result
 * @param sensors      the list that should be populated
 * @param identity     the identity of the parent {@link Child}
 */
public record LifelineSensorBuilder(Settings settings, boolean radioEnabled,
                                    List<LifelineDigitalSensor> sensors,
                                    IndexedValue identity) implements Consumer<Child> {
    /**
     * A sensor is added only if a "Radio code" child passes the radio filter; the four other
     * settings stay null when their child is absent.
     */
    @Override
    public void accept(final Child child) {
        ArraySetting radioSensorType = null;
        ArraySetting triggerType = null;
        ArraySetting mainEvent = null;
        ArraySetting locationCode = null;
        TextSetting radioCode = null;
        var found = false;
        // Names are matched exactly and case-sensitively; all children are read before the sensor
        // is built, so order does not matter and a repeated name keeps the last child.
        for (final var value : child.childs) {
            String newValue = null;
            // A pending value from the diff overrides the stored one for the same id; with no diff
            // every pending value is null.
            if (settings.diff != null) {
                newValue = settings.diff.get(value.id);
            }
            switch (value.name) {
                case "Radio sensor type" -> {
                    radioSensorType =
                            new ArraySetting(value.id, value.name, value.displayName,
                                             value.value,
                                             newValue,
                                             value.array, false);
                }
                case "Trigger type" -> {
                    triggerType =
                            new ArraySetting(value.id, value.name, value.displayName,
                                             value.value,
                                             newValue,
                                             value.array, false);
                }
                case "Event 1 (main)" -> {
                    mainEvent =
                            new ArraySetting(value.id, value.name, value.displayName,
                                             value.value,
                                             newValue,
                                             value.array, false);
                }
                case "Location code" -> {
                    locationCode =
                            new ArraySetting(value.id, value.name, value.displayName,
                                             value.value,
                                             newValue,
                                             value.array, false);
                }
                case "Radio code" -> {
                    // With no pending change, the stored code is used when isRadioSensor accepts it,
                    // otherwise an empty string.
                    if (newValue == null) {
                        newValue = SettingsUtils.isRadioSensor(value.value)
                                ? value.value
                                : "";
                    }
                    // Radio enabled keeps codes for which isRadioSensor is false, disabled keeps those for
                    // which it is true; exactly one case holds for any value.
                    if ((radioEnabled && !SettingsUtils.isRadioSensor(newValue)) ||
                            (!radioEnabled && SettingsUtils.isRadioSensor(newValue))) {
                        radioCode = new TextSetting(value.id, value.displayName, newValue);
                        found = true;
                    }
                }
                default -> {
                    MainApplication application = MainApplication.instance;
                }
            }
        }
        if (!found) {
            return;
        }
        // identity comes from the parent group, so all sensors built from one group share it.
        sensors.add(new LifelineDigitalSensor(identity, radioCode, radioSensorType, triggerType,
                                              mainEvent,
                                              locationCode));
    }
}
