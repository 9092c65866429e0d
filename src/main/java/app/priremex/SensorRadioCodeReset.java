/*
 * Clears a radio code that points at one sensor. For a parent settings Child it finds the radio
 * code entry, and if that entry holds the captured sensor's id it overwrites the value in place
 * with a fixed reset value that depends on the product family.
 */
package app.priremex;

import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.function.Consumer;

public final class SensorRadioCodeReset implements Consumer {
    public final Sensor sensor;

    public SensorRadioCodeReset(Sensor sensor) {
        this.sensor = sensor;
    }

    @Override
    public final void accept(Object item) {
        Sensor source = this.sensor;
        Child parent = (Child) item;
        Child radioCodeChild;
        String val;
        if (ProdInfo.isSelectedDeviceCarelineProduct()) {
            val = "0";
            radioCodeChild = parent.getChild("RadioCode");
        } else {
            val = "255.255.255.255";
            radioCodeChild = parent.getChild("Basic settings")
                    .getChild("Radio code");
        }

        Child child = radioCodeChild;
        // Both conditions must hold, so a radio code belonging to a different sensor is left as it
        // is.
        if (app.util.SettingsUtils.isRadioSensor(child.value) && source.getId().equals(child.value)) {
            child.value = val;
        }
    }
}
