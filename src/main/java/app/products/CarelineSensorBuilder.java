package app.products;

import app.util.SettingsUtils;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.entities.sensor.CarelineSensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import app.settings.model.ArraySetting;
import app.settings.model.IndexedValue;
import app.settings.model.RangeSetting;
import app.settings.model.TextSetting;

import java.util.List;
import java.util.function.Consumer;

/**
 * extract specific values (names, radioCode, alarmType and locationCode) from the {@link Settings}
 * of a given {@link Child} setting, in order to populate a given list of {@link CarelineSensor}
 *
 * @param settings     the current configuration
 * @param radioEnabled selects which radio codes make a sensor part of the result
 * @param sensors      the list that should be populated
 */
public record CarelineSensorBuilder(Settings settings, boolean radioEnabled,
                                    List<CarelineSensor> sensors) implements Consumer<Child> {
    /**
     * A sensor is added only if a RadioCode child passes the radio filter; AlarmType and
     * LocationCode stay null when their child is absent.
     */
    @Override
    public void accept(final Child parent) {
        var identity = new IndexedValue(parent.id, parent.name);
        RangeSetting locationCode = null;
        ArraySetting alarmType = null;
        TextSetting radioCode = null;
        var found = false;
        for (final var child : parent.childs) {
            String value = null;
            // A pending value from the diff overrides the stored value for the same child id; with
            // no diff every pending value is null.
            if (settings.diff != null) {
                value = settings.diff.get(child.id);
            }
            switch (child.name) {
                case "AlarmType" -> {
                    alarmType =
                            new ArraySetting(child.id, child.name, child.displayName,
                                             child.value,
                                             value, child.array, false);
                }
                case "LocationCode" -> {
                    locationCode =
                            new RangeSetting(child.id, child.displayName, child.value, value,
                                             child.min, child.max);
                }
                case "RadioCode" -> {
                    // With no pending change, the stored value is used when isRadioSensor accepts it,
                    // otherwise an empty string.
                    if (value == null) {
                        if (SettingsUtils.isRadioSensor(child.value)) value = child.value;
                        else value = "";
                    }
                    // Radio enabled keeps codes for which isRadioSensor is false, disabled keeps those for
                    // which it is true; exactly one case holds for any value.
                    if (radioEnabled && !SettingsUtils.isRadioSensor(value) ||
                            (!radioEnabled && SettingsUtils.isRadioSensor(value))) {
                        radioCode = new TextSetting(child.id, child.displayName, value);
                        identity = new IndexedValue(parent.id, parent.name);
                        found = true;
                    }
                }
                default -> {
                    MainApplication application = MainApplication.instance;
                }
            }
        }
        // All children are read before this check, so their order does not matter; if several
        // RadioCode children pass, the last one wins.
        if (!found) {
            return;
        }
        sensors.add(new CarelineSensor(identity, radioCode, alarmType, locationCode));
    }
}
