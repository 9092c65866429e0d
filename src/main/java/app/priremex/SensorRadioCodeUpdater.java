/*
 * Queues radio code resets for sensors being sent. For a parent Child it locates the radio code
 * entry by product family. If that entry holds a radio sensor code equal to the id of any sensor
 * in the view model's sensorsToSend, it puts the entry's id and the reset value into settingsMap.
 * Unlike SensorRadioCodeReset, it leaves the Child's own value unchanged.
 */
package app.priremex;

import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import java.util.Iterator;
import java.util.Objects;
import java.util.function.Consumer;

public final class SensorRadioCodeUpdater implements Consumer {
    public final TransferSensorsViewModel model;

    public SensorRadioCodeUpdater(TransferSensorsViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object item) {
        TransferSensorsViewModel viewModel = this.model;
        Child parent = (Child) item;
        Objects.requireNonNull(viewModel);
        Child child;
        if (ProdInfo.isSelectedDeviceCarelineProduct()) {
            child = parent.getChild("RadioCode");
        } else {
            child = parent.getChild("Basic settings").getChild("Radio code");
        }

        Child radioChild = child;
        if (app.util.SettingsUtils.isRadioSensor(radioChild.value)) {
            String radioCode;
            if (ProdInfo.isSelectedDeviceCarelineProduct()) {
                radioCode = "0";
            } else {
                radioCode = "255.255.255.255";
            }

            // The scan stops at the first matching sensor, so each child causes at most one put.
            Iterator iterator = viewModel.sensorsToSend.iterator();

            while (iterator.hasNext()) {
                Sensor sensor = (Sensor) iterator.next();
                if (sensor.getId().equals(radioChild.value)) {
                    viewModel.settingsMap.put(radioChild.id, radioCode);
                    break;
                }
            }
        }
    }
}
