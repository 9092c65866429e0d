/*
 * Predicate that SensorAdapter uses to find a sensor's Peripheral. It matches when the sensor id
 * equals the peripheral serial number, so a sensor with a null id throws NullPointerException on
 * its first test.
 */
package app.sensor.list;

import com.dravavia.uca.entities.Peripheral;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.function.Predicate;

public final class SensorPeripheralFilter implements Predicate {
    public final Sensor sensor;

    @Override
    public final boolean test(Object peripheral) {
        Sensor sensor = this.sensor;
        Peripheral peripheral2 = (Peripheral) peripheral;
        return sensor.getId().equals(peripheral2.getPeripheralSerialNumber());
    }

    public SensorPeripheralFilter(Sensor sensor) {
        this.sensor = sensor;
    }
}
