/*
 * Screen for confirming a new sensor before it is added. It shows the serial number, type and
 * image from AddSensorViewModel.currentSensor and lets the user pick a location and, for some
 * products, a type. currentSensor must already be set when the view binds, because onViewBound
 * reads it. Save maps the spinner labels to internal text through SensorUtilities, passes the
 * sensor to ManageSensorsViewModel.addSensor and pops to the root; cancel only pops.
 */
package com.dravavia.uca.sensors;

import android.support.annotation.NonNull;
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
import com.dravavia.uca.base.MainUIProvider;

public class AddSensorController extends BaseController {
    @BindView(R.id.spn_location)
    Spinner spnLocation;
    @BindView(R.id.txt_sensor_type)
    TextView txtSensorType;
    @BindView(R.id.spn_sensor_type)
    Spinner spnSensorType;
    @BindView(R.id.txt_sensor_id)
    TextView txtSensorId;
    @BindView(R.id.img_sensor)
    ImageView imgSensor;
    @BindView(R.id.txt_header_type)
    TextView headerType;

    private AddSensorViewModel model;

    public AddSensorController() {
        super();
        // Taken from viewModelProvider, the same provider onSave uses to reach
        // ManageSensorsViewModel.
        model = viewModelProvider.get(AddSensorViewModel.class);
    }

    @Override
    protected View inflateView(final LayoutInflater inflater, final ViewGroup container) {
        return inflater.inflate(R.layout.controller_add_sensor, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);
        // The toolbar is shown with the add-sensor title and no left-hand navigation.
        getToolbar().setVisibility(View.VISIBLE);
        getToolbar().setTitle(R.string.add_sensor_add_new_sensor);
        getUIProvider().setNavToBack(MainUIProvider.LeftHandNav.NONE);

        // the "" keeps the number from being taken as a string resource id
        txtSensorId.setText(""+model.currentSensor.getSerialNumber());
        String[] locations = getResources().getStringArray(R.array.sensor_locations);

        ArrayAdapter<String> adapterLocation = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_item, locations);
        spnLocation.setAdapter(adapterLocation);

        // The type spinner appears only when the model says a type must be chosen; otherwise the
        // product's type name is shown as fixed text.
        if(model.isSensorTypeMustBeSet()){
            String[] types = getResources().getStringArray(R.array.sensor_types);
            ArrayAdapter<String> adapterType = new ArrayAdapter<>(getActivity(), R.layout.custom_spinner_item, types);
            spnSensorType.setAdapter(adapterType);
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
            txtSensorType.setVisibility(View.INVISIBLE);
            spnSensorType.setVisibility(View.VISIBLE);
        }
        else{
            headerType.setVisibility(View.INVISIBLE);
            spnLocation.setVisibility(View.VISIBLE);
            spnSensorType.setVisibility(View.INVISIBLE);
            txtSensorType.setText(""+model.currentSensor.getProduct().productTypeName);
        }

        // The image follows the sensor's settings profile name, not the type chosen in the
        // spinner.
        imgSensor.setImageResource(SensorUtilities.getSensorTypeLargeImage(model.currentSensor.getSettingsProfileName()));

    }

    @Override
    protected void onViewDestroyed() {
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_save)
    void onSave() {
        ManageSensorsViewModel msvm = viewModelProvider.get(ManageSensorsViewModel.class);

        String sensorType;
        if(model.isSensorTypeMustBeSet()){
            // Spinner items are display labels; SensorUtilities converts them to the internal
            // values passed to addSensor.
            sensorType = SensorUtilities.getSensorTypeInternalText((String)spnSensorType.getSelectedItem());
        }
        else{
            sensorType = model.currentSensor.getSettingsProfileName();
        }

        // The product code is passed as a string built by concatenation.
        msvm.addSensor(
                model.currentSensor.getSerialNumber(),
                "" + model.currentSensor.getProduct().productCode,
                SensorUtilities.getSensorLocationInternalText((String) spnLocation.getSelectedItem()), sensorType);
        // Returns to the root screen straight after calling addSensor.
        getRouter().popToRoot();
    }

    @OnClick(R.id.btn_cancel)
    void addCancel(){
        getRouter().popToRoot();
    }

    @Override
    public boolean handleBack() {
        return true;
    }
}
