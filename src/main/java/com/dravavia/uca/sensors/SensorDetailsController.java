/*
 * Shows one sensor from the shared ManageSensorsViewModel (its serial number, type, image and
 * location) and lets the user pick a new location from a spinner. The view fields are filled by
 * ButterKnife binding, so onViewBound, onContinue and handleBack all assume the layout is bound
 * and model.currentSensor holds a value. Continue saves the chosen location into the model and
 * writes the current sensor back into currentSensorList at model.position. Back checks for an
 * unsaved location change and asks for confirmation before leaving.
 */
package com.dravavia.uca.sensors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravavia.uca.R;
import com.dravavia.uca.apicommon.SensorUtilities;
import com.dravavia.uca.base.BaseController;
import com.dravavia.uca.customui.DravaviaPlusDialog;
import com.dravavia.uca.entities.Sensor;

import java.util.List;

public class SensorDetailsController extends BaseController {

    private ManageSensorsViewModel model;
    @BindView(R.id.sensor_img)
    ImageView sensorImg;
    @BindView(R.id.sensor_id)
    TextView sensorId;
    @BindView(R.id.sensor_type)
    TextView sensorType;
    @BindView(R.id.sensor_location)
    Spinner sensorLocation;
    /**
     * Holds the sensor's translated location label read in onViewBound, which is used to preselect
     * the matching spinner entry.
     */
    public String location = null;

    public SensorDetailsController() {
        // Reads the view model through the inherited viewModelProvider; every other method reads
        // or updates currentSensor, position and currentSensorList on it.
        model = viewModelProvider.get(ManageSensorsViewModel.class);
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_sensor_detail, container, false);
    }

    @Override
    protected void onViewDestroyed() {

    }

    @OnClick(R.id.btn_continue)
    void onContinue() {

        model.setCopySensorList();

        // Index of the edited sensor within currentSensorList, used by the set call below to
        // replace that entry.
        int sensorPosition = model.position.getValue();

        // The spinner shows translated labels, so the selected label is mapped back to the
        // internal location text before it is stored on the sensor.
        String location = SensorUtilities.getSensorLocationInternalText(sensorLocation.getSelectedItem().toString());
        model.updateSensorLocation(location);

        model.currentSensor.getValue();
        List<Sensor> sensorList = model.currentSensorList.getValue();
        // Replaces the entry at sensorPosition with the updated sensor; List.set throws
        // IndexOutOfBoundsException if the position is outside the list.
        sensorList.set(sensorPosition, model.currentSensor.getValue());
        // Setting the value again notifies observers of currentSensorList, even though the same
        // list object was changed in place.
        model.currentSensorList.setValue(sensorList);

        getRouter().popCurrentController();

    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);

        sensorId.setText(String.valueOf(model.currentSensor.getValue().getSensorSerialNumber()));
        sensorType.setText(String.valueOf(model.currentSensor.getValue().getTranslatedSensorType()));
        sensorImg.setImageResource(model.currentSensor.getValue().getSensorImage());
        location = model.currentSensor.getValue().getTranslatedLocation();

        ArrayAdapter<CharSequence> locations = ArrayAdapter.createFromResource(
                getApplicationContext(), R.array.sensor_locations, android.R.layout.simple_spinner_item);
        locations.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sensorLocation.setAdapter(locations);
        // Selects the entry whose label equals the sensor's translated location, so the spinner
        // opens on the stored value.
        sensorLocation.setSelection(locations.getPosition(location));

    }

    @Override
    public boolean handleBack() {

        // The dialog appears only when the spinner label differs from the stored translated
        // location; otherwise false lets the router handle back normally.
        if (!sensorLocation.getSelectedItem().toString().equals(
                model.currentSensor.getValue().getTranslatedLocation())) {
            DravaviaPlusDialog dialog = new DravaviaPlusDialog(getActivity());
            dialog.setTitle(R.string.manage_sensors_title);
            dialog.setMessage(R.string.back_btn_message);
            dialog.setNegativeButton(R.string.cancel_string, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog, so the user stays on this screen with the
                    // unsaved selection.
                    dialog.cancel();
                }
            });
            dialog.setPositiveButton(R.string.go_back_lose_changes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Leaves without saving, because the new location is written to the model only
                    // in onContinue.
                    getRouter().popCurrentController();
                    dialog.cancel();
                }
            });
            dialog.show();
            // Returning true consumes the back press while the dialog decides.
            return true;
        }

        return false;

    }
}
