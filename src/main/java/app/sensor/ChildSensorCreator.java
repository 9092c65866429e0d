/*
 * Turns each accepted Child into a LifelineSensor and gives it this creator's index as its id,
 * plus the given location and type. It attaches catalog details looked up by radio type and marks
 * the child active. It then registers the sensor in the view model, which queues its settings and
 * flags id clashes.
 */
package app.sensor;

import com.dravavia.uca.entities.SensorAdditionalInfo;
import com.dravavia.uca.entities.sensor.LifelineSensor;
import com.dravavia.uca.entities.unitsettingsforunit.Child;

import app.products.SensorCatalog;
import app.util.SettingsUtils;

import java.util.function.Consumer;

public final class ChildSensorCreator implements Consumer {

    public final SensorViewModel viewModel;

    public final int index;

    public final String location;

    public final String type;

    public final String radioType;

    public ChildSensorCreator(SensorViewModel sensorViewModel, int i, String str, String str2, String str3) {
        this.viewModel = sensorViewModel;
        this.index = i;
        this.location = str;
        this.type = str2;
        this.radioType = str3;
    }

    @Override
    public final void accept(Object obj) {
        Child child = (Child) obj;
        SensorViewModel sensorViewModel = this.viewModel;
        LifelineSensor incomingSensor = SettingsUtils.toLifelineSensor(child, sensorViewModel.settings.diff);
        // The id is the decimal string of index, so index 3 gives "3"; registerSensor then
        // compares it against the ids already listed.
        incomingSensor.setId(String.valueOf(this.index));
        incomingSensor.setLocation(this.location);
        incomingSensor.setType(this.type);
        // Look up the additional info by radio type in the first column; zeros when not listed
        String[][] strArr = SensorCatalog.productTable;
        int length = strArr.length;
        SensorAdditionalInfo sensorAdditionalInfo = null;
        for (int i2 = 0; i2 < length; i2++) {
            String[] strArr2 = strArr[i2];
            // Rows are matched on column 0 and must hold at least eight entries, since columns 1
            // to 7 become the seven info fields; the first matching row is used.
            if (this.radioType.equals(strArr2[0])) {
                sensorAdditionalInfo =
                        new SensorAdditionalInfo(
                                strArr2[1],
                                strArr2[2],
                                strArr2[3],
                                strArr2[4],
                                strArr2[5],
                                strArr2[6],
                                strArr2[7]);
                break;
            }
        }
        if (sensorAdditionalInfo == null) {
            sensorAdditionalInfo =
                    new SensorAdditionalInfo("0", "0", "0", "0", "0", "0", "0");
        }
        incomingSensor.updateAdditionalInfo(sensorAdditionalInfo);
        // Setting activeInUnit to true makes ChildNotActiveFilter reject this child from then on.
        child.activeInUnit = true;
        incomingSensor.addSettingsToMap(sensorViewModel.settingValues);
        sensorViewModel.registerSensor(incomingSensor.getId(), incomingSensor);
    }
}
