/*
 * Shows and edits one sensor's id, type and location, plus radio sensor type and main event for a
 * LifelineDigitalSensor. The sensor is either an existing one taken from
 * SensorViewModel.selectedSensor or a new one obtained at construction. onCreateView builds the
 * binding by hand, and onViewCreated fills and wires the fields. The save menu item runs
 * onOptionsItemSelected, which validates each field, writes changes into the new sensor directly
 * or through updateSelectedSetting, and then calls showForm to start a settings round trip.
 * onSettingsLoaded and showUpdateResult switch the screen between the form and the progress
 * indicator, while handleBack repeats the validation without writing so that changed or empty
 * fields raise a confirmation dialog.
 */
package app.sensor;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.base.ScreenState;
import app.settings.base.UnitSettingsController;
import app.ui.binding.SensorDetailBinding;
import app.settings.model.ArraySetting;
import app.products.UnitSettingsManager.SettingsSnapshot;
import app.util.SettingsUtils;
import app.ui.BackConfirmDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavia.uca.MainApplication;
import com.dravavia.uca.customui.TextProgress;
import com.dravavia.uca.entities.ProdInfo;
import com.dravavia.uca.entities.ServerAPISendResult;
import com.dravavia.uca.entities.sensor.LifelineDigitalSensor;
import com.dravavia.uca.entities.sensor.Sensor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SensorDetailController extends UnitSettingsController {
    /**
     * Set only in onCreateView. Every other method reads it behind a null check that throws an
     * uninitialized-property exception, so no view-touching method may run before the view has
     * been created.
     */
    public SensorDetailBinding binding;
    /**
     * Localized error message placed on any required field left empty; it is loaded once in the
     * constructor.
     */
    public final String emptyFieldError;
    /**
     * Non-null only in add mode, where it holds the unaffiliated sensor fetched in the
     * constructor. Throughout the class, comparing the working sensor to this field by identity
     * decides whether edits go straight into this object or through the view model's
     * selected-sensor update path.
     */
    public final Sensor sensor;
    /**
     * Shared view model holding the sensor list, the selected sensor and its index; it is obtained
     * from the store in the constructor.
     */
    public final SensorViewModel viewModel4;

    /**
     * Default construction opens the screen in edit mode for the view model's selected sensor.
     */
    public SensorDetailController() {
        this(false);
    }

    /**
     * When addingSensor is true, the view model supplies a sensor not yet attached and the screen
     * runs in add mode. If findUnaffiliatedSensor returns null, the field stays null and every
     * method behaves as in edit mode.
     */
    public SensorDetailController(boolean addingSensor) {
        String string = MainApplication.resources.getString(com.dravavia.uca.R.string.must_not_be_empty);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.must_not_be_empty)");
        this.emptyFieldError = string;
        setSettingsPrefix("SENSOR_DETAILS_CONTROLLER_");
        // getOrCreate is typed as ScreenState, so the result is cast to SensorViewModel before it
        // is stored.
        ScreenState viewModel = this.store.getOrCreate(SensorViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "viewModelProvider.get(Ma\u2026orsViewModel::class.java)");
        this.viewModel4 = (SensorViewModel) viewModel;
        // Needed for onCreateOptionsMenu to be called, which adds the save item handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        this.sensor = addingSensor ? this.viewModel4.findUnaffiliatedSensor() : null;
    }

    /**
     * Handles the save item by validating every field against the working sensor and tracking an
     * outcome in i: 0 means nothing changed, 1 means at least one value was written, and 2 means a
     * required field was empty. A field is written only while i is not 2, so once an empty field
     * is found, later changed fields are left unwritten while earlier writes stay. Returns false
     * for any other item and true otherwise, even when nothing was saved.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String idText;
        Intrinsics.checkNotNullParameter(item, "item");
        // The keyboard is dismissed before the item id is checked, so it closes for any menu item.
        dismissKeyboard();
        if (item.getItemId() != com.dravavia.uca.R.id.item_save) {
            return false;
        }
        // The working sensor is the new sensor in add mode and the currently selected sensor
        // otherwise. If both are absent, nothing is validated and the method still returns true.
        Sensor sensor = this.sensor;
        int i = 0;
        if (sensor == null) {
            sensor = this.viewModel4.selectedSensor.getValue();
        }
        if (sensor != null) {
            SensorDetailBinding sensorDetailBinding = this.binding;
            if (sensorDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Editable text = sensorDetailBinding.inputEdit.getText();
            // A null Editable or null text is treated as an empty string, so the emptiness check
            // below covers it.
            if (text == null || (idText = text.toString()) == null) {
                idText = "";
            }
            // An empty id puts the error on the field and sets the outcome to 2. The id is the
            // first field checked, so no write can have happened before this point.
            if (SettingsUtils.isNullOrEmpty(idText)) {
                SensorDetailBinding sensorDetailBinding2 = this.binding;
                if (sensorDetailBinding2 != null) {
                    sensorDetailBinding2.inputEdit.setError(this.emptyFieldError);
                    i = 2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else if (!Intrinsics.areEqual(idText, sensor.getId())) {
                // This is an identity comparison, not equals: only the add-mode object is written
                // directly.
                if (sensor == this.sensor) {
                    sensor.setId(idText);
                } else {
                    this.viewModel4.updateSelectedSetting("id", idText);
                }
                i = 1;
            } else {
                i = 0;
            }
            SensorDetailBinding sensorDetailBinding3 = this.binding;
            if (sensorDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // Type is checked after id, so its write depends on whether the id check already
            // produced outcome 2.
            Editable text2 = sensorDetailBinding3.sensorTypeDropdown.getText();
            String typeText = text2 == null ? null : text2.toString();
            if (typeText == null) {
                typeText = "";
            }
            // Example: changing the id and clearing the type first writes the new id and sets 1,
            // then the empty type sets 2, so the id change stays written while the save stops.
            if (SettingsUtils.isNullOrEmpty(typeText)) {
                SensorDetailBinding sensorDetailBinding4 = this.binding;
                if (sensorDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding4.sensorTypeDropdown.setError(this.emptyFieldError);
                i = 2;
            } else if (!Intrinsics.areEqual(typeText, sensor.getType()) && i != 2) {
                if (sensor == this.sensor) {
                    sensor.setType(typeText);
                } else {
                    this.viewModel4.updateSelectedSetting("type", typeText);
                }
                i = 1;
            }
            SensorDetailBinding sensorDetailBinding5 = this.binding;
            if (sensorDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Editable text3 = sensorDetailBinding5.locationDropdown.getText();
            String locationText = text3 == null ? null : text3.toString();
            if (locationText == null) {
                locationText = "";
            }
            // Location follows the same rules as type, with the key "location".
            if (SettingsUtils.isNullOrEmpty(locationText)) {
                SensorDetailBinding sensorDetailBinding6 = this.binding;
                if (sensorDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding6.locationDropdown.setError(this.emptyFieldError);
                i = 2;
            } else if (!Intrinsics.areEqual(locationText, sensor.getLocation()) && i != 2) {
                if (sensor == this.sensor) {
                    sensor.setLocation(locationText);
                } else {
                    this.viewModel4.updateSelectedSetting("location", locationText);
                }
                i = 1;
            }
            // The two extra fields are read and validated only for a LifelineDigitalSensor; for
            // any other sensor class they are ignored here.
            if (sensor instanceof LifelineDigitalSensor) {
                SensorDetailBinding sensorDetailBinding7 = this.binding;
                if (sensorDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Editable text4 = sensorDetailBinding7.radioTypeDropdown.getText();
                String radioTypeText = text4 == null ? null : text4.toString();
                if (radioTypeText == null) {
                    radioTypeText = "";
                }
                if (SettingsUtils.isNullOrEmpty(radioTypeText)) {
                    SensorDetailBinding sensorDetailBinding8 = this.binding;
                    if (sensorDetailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    sensorDetailBinding8.radioTypeDropdown.setError(this.emptyFieldError);
                    i = 2;
                } else if (!Intrinsics.areEqual(radioTypeText, ((LifelineDigitalSensor) sensor).getRadioSensorType().getDisplayValue()) && i != 2) {
                    if (sensor == this.sensor) {
                        ((LifelineDigitalSensor) sensor).getRadioSensorType().setValueFromName(radioTypeText);
                    } else {
                        this.viewModel4.updateSelectedSetting("radio sensor type", radioTypeText);
                    }
                    i = 1;
                }
                SensorDetailBinding sensorDetailBinding9 = this.binding;
                if (sensorDetailBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Main event text gets the same null-to-empty fallback, spelled out step by step.
                Editable text5 = sensorDetailBinding9.mainEventDropdown.getText();
                String mainEventText = "";
                if (text5 != null) {
                    String mainEventValue = text5.toString();
                    if (mainEventValue != null) {
                        mainEventText = mainEventValue;
                    }
                }
                if (SettingsUtils.isNullOrEmpty(mainEventText)) {
                    SensorDetailBinding sensorDetailBinding10 = this.binding;
                    if (sensorDetailBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    sensorDetailBinding10.mainEventDropdown.setError(this.emptyFieldError);
                    i = 2;
                } else if (!Intrinsics.areEqual(mainEventText, ((LifelineDigitalSensor) sensor).getMainEventType().getDisplayValue()) && i != 2) {
                    if (sensor == this.sensor) {
                        ((LifelineDigitalSensor) sensor).getMainEventType().setValueFromName(mainEventText);
                    } else {
                        this.viewModel4.updateSelectedSetting("main event", mainEventText);
                    }
                    i = 1;
                }
            }
            // sensor2 is the add-mode sensor or null, and it decides both the add step and whether
            // the list entry is replaced.
            Sensor sensor2 = this.sensor;
            // In add mode the new sensor is added to the view model only when something changed
            // and no field was empty; outcome 0 or 2 adds nothing.
            if (sensor == sensor2 && i == 1) {
                this.viewModel4.addSensor(sensor);
            }
            // Only a successful change goes on to saving. Outcome 2 leaves the errors showing, and
            // outcome 0 does nothing more.
            if (i == 1) {
                if (sensor2 == null) {
                    // In edit mode without a selected index there is no list slot to update, so
                    // the method returns before showForm and no save starts.
                    if (this.viewModel4.selectedSensorIndex.getValue() == null) {
                        return true;
                    }
                    SensorViewModel sensorViewModel = this.viewModel4;
                    // Before the live list is changed, the view model's sensors field gets a fresh
                    // list of copies of the current entries, taken before the selected sensor is
                    // written into the list.
                    sensorViewModel.sensors = new ArrayList<>();
                    List<Sensor> value = sensorViewModel.sensorListLive.getValue();
                    if (value != null) {
                        for (Sensor sensor3 : value) {
                            sensorViewModel.sensors.add(sensor3.copy());
                        }
                    }
                    Integer value2 = this.viewModel4.selectedSensorIndex.getValue();
                    Sensor value3 = this.viewModel4.selectedSensor.getValue();
                    List<Sensor> value4 = this.viewModel4.sensorListLive.getValue();
                    if (value2 != null) {
                        int intValue = value2.intValue();
                        if (value4 != null) {
                            // The selected sensor replaces the entry at its index, and setValue
                            // republishes the same list so observers of sensorListLive see the
                            // change. If the index or the list is null, this step is skipped but
                            // showForm still runs.
                            value4.set(intValue, value3);
                            this.viewModel4.sensorListLive.setValue(value4);
                        }
                    }
                }
                // Reached in both modes after a successful change; it starts the save by switching
                // the screen to the progress indicator.
                showForm();
            }
        }
        return true;
    }

    /**
     * Builds SensorDetailBinding by looking up each required view in the inflated layout. Before
     * each lookup, i is set to that view's id, so when a lookup returns null the nested ifs fall
     * through to the end and the exception names the missing view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Inflated with no parent and not attached; the container is only checked for null.
        View inflate = inflater.inflate(com.dravavia.uca.R.layout.controller_sensor_detail, null, false);
        int i = com.dravavia.uca.R.id.actv_location;
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) inflate.findViewById(com.dravavia.uca.R.id.actv_location);
        if (autoCompleteTextView != null) {
            i = com.dravavia.uca.R.id.actv_main_event;
            AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) inflate.findViewById(com.dravavia.uca.R.id.actv_main_event);
            if (autoCompleteTextView2 != null) {
                i = com.dravavia.uca.R.id.actv_sensor_radio_type;
                AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView) inflate.findViewById(com.dravavia.uca.R.id.actv_sensor_radio_type);
                if (autoCompleteTextView3 != null) {
                    i = com.dravavia.uca.R.id.actv_sensor_type;
                    AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) inflate.findViewById(com.dravavia.uca.R.id.actv_sensor_type);
                    if (autoCompleteTextView4 != null) {
                        i = com.dravavia.uca.R.id.apply_panel;
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(com.dravavia.uca.R.id.apply_panel);
                        if (constraintLayout != null) {
                            i = com.dravavia.uca.R.id.b_delete_sensor;
                            Button button = (Button) inflate.findViewById(com.dravavia.uca.R.id.b_delete_sensor);
                            if (button != null) {
                                i = com.dravavia.uca.R.id.cl_sensor_id;
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate.findViewById(com.dravavia.uca.R.id.cl_sensor_id);
                                if (constraintLayout2 != null) {
                                    // The inflated root is cast to ConstraintLayout and passed to
                                    // the binding in two argument positions.
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                                    i = com.dravavia.uca.R.id.pb_loading;
                                    TextProgress textProgress = (TextProgress) inflate.findViewById(com.dravavia.uca.R.id.pb_loading);
                                    if (textProgress != null) {
                                        i = com.dravavia.uca.R.id.tiet_sensor_id;
                                        TextInputEditText textInputEditText = (TextInputEditText) inflate.findViewById(com.dravavia.uca.R.id.tiet_sensor_id);
                                        if (textInputEditText != null) {
                                            i = com.dravavia.uca.R.id.til_location;
                                            TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(com.dravavia.uca.R.id.til_location);
                                            if (textInputLayout != null) {
                                                i = com.dravavia.uca.R.id.til_main_event;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) inflate.findViewById(com.dravavia.uca.R.id.til_main_event);
                                                if (textInputLayout2 != null) {
                                                    i = com.dravavia.uca.R.id.til_sensor_id;
                                                    TextInputLayout textInputLayout3 = (TextInputLayout) inflate.findViewById(com.dravavia.uca.R.id.til_sensor_id);
                                                    if (textInputLayout3 != null) {
                                                        i = com.dravavia.uca.R.id.til_sensor_radio_type;
                                                        TextInputLayout textInputLayout4 = (TextInputLayout) inflate.findViewById(com.dravavia.uca.R.id.til_sensor_radio_type);
                                                        if (textInputLayout4 != null) {
                                                            i = com.dravavia.uca.R.id.til_sensor_type;
                                                            TextInputLayout textInputLayout5 = (TextInputLayout) inflate.findViewById(com.dravavia.uca.R.id.til_sensor_type);
                                                            if (textInputLayout5 != null) {
                                                                i = com.dravavia.uca.R.id.tv_sensor_id;
                                                                TextView textView = (TextView) inflate.findViewById(com.dravavia.uca.R.id.tv_sensor_id);
                                                                if (textView != null) {
                                                                    i = com.dravavia.uca.R.id.tv_sensor_id_title;
                                                                    TextView textView2 = (TextView) inflate.findViewById(com.dravavia.uca.R.id.tv_sensor_id_title);
                                                                    if (textView2 != null) {
                                                                        // The argument order must match the
                                                                        // SensorDetailBinding constructor; every argument is
                                                                        // non-null by this point.
                                                                        SensorDetailBinding sensorDetailBinding = new SensorDetailBinding(constraintLayout3, autoCompleteTextView, autoCompleteTextView2, autoCompleteTextView3, autoCompleteTextView4, constraintLayout, button, constraintLayout2, constraintLayout3, textProgress, textInputEditText, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, textInputLayout5, textView, textView2);
                                                                        Intrinsics.checkNotNullExpressionValue(sensorDetailBinding, "inflate(inflater)");
                                                                        this.binding = sensorDetailBinding;
                                                                        if (sensorDetailBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                                            throw null;
                                                                        }
                                                                        ConstraintLayout constraintLayout4 = sensorDetailBinding.root;
                                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "viewBinding.root");
                                                                        return constraintLayout4;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id last stored in i into a
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds the save item whose id onOptionsItemSelected checks.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(com.dravavia.uca.R.menu.save_menu, menu);
    }

    /**
     * Fills and wires the form once the view exists; the base class's onViewCreated and
     * observeViewModel run first.
     */
    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view);
        observeViewModel();
        // Uses the same working-sensor choice as saving. If there is none, only the listener on
        // submitButton at the end is attached.
        Sensor sensor = this.sensor;
        if (sensor == null) {
            sensor = this.viewModel4.selectedSensor.getValue();
        }
        if (sensor != null) {
            String id = sensor.getId();
            String type = sensor.getType();
            // The title is the sensor type when editing and the fixed text "Add sensor" in add
            // mode.
            getToolbar().setTitle(sensor != this.sensor ? type : "Add sensor");
            List<String> locations = sensor.getLocations();
            String location = sensor.getLocation();
            SensorDetailBinding sensorDetailBinding = this.binding;
            if (sensorDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // Field hints come from the sensor's getSettingDisplayName for each setting key.
            sensorDetailBinding.fieldThree.setHint(sensor.getSettingDisplayName("id"));
            SensorDetailBinding sensorDetailBinding2 = this.binding;
            if (sensorDetailBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            sensorDetailBinding2.fieldFive.setHint(sensor.getSettingDisplayName("type"));
            SensorDetailBinding sensorDetailBinding3 = this.binding;
            if (sensorDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // The type dropdown's clicks go to SensorTypesClickListener, which receives both this
            // controller and the working sensor.
            sensorDetailBinding3.sensorTypeDropdown.setOnClickListener(new SensorTypesClickListener(this, sensor));
            SensorDetailBinding sensorDetailBinding4 = this.binding;
            if (sensorDetailBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            sensorDetailBinding4.fieldOne.setHint(sensor.getSettingDisplayName("location"));
            SensorDetailBinding sensorDetailBinding5 = this.binding;
            if (sensorDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            // A null locations list leaves the location dropdown with no click listener.
            sensorDetailBinding5.locationDropdown.setOnClickListener(locations == null ? null : new LocationsClickListener(this, locations));
            // Edit mode fills the fields with the stored values, so saving or backing out without
            // edits compares equal and yields outcome 0.
            if (sensor != this.sensor) {
                SensorDetailBinding sensorDetailBinding6 = this.binding;
                if (sensorDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding6.statusView.setText(id);
                SensorDetailBinding sensorDetailBinding7 = this.binding;
                if (sensorDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding7.inputEdit.setText(id);
                SensorDetailBinding sensorDetailBinding8 = this.binding;
                if (sensorDetailBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding8.sensorTypeDropdown.setText(type);
                SensorDetailBinding sensorDetailBinding9 = this.binding;
                if (sensorDetailBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding9.locationDropdown.setText(location);
            } else {
                SensorDetailBinding sensorDetailBinding10 = this.binding;
                if (sensorDetailBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Add mode leaves the fields unfilled and hides formPanel and submitButton;
                // submitButton is the view that gets DeleteSensorClickListener at the end of this
                // method.
                sensorDetailBinding10.formPanel.setVisibility(View.GONE);
                SensorDetailBinding sensorDetailBinding11 = this.binding;
                if (sensorDetailBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding11.submitButton.setVisibility(View.GONE);
            }
            // The location dropdown's input type depends on the device: the
            // isSelectedDeviceCarelineProduct() case gets one value, and every other device gets
            // the value set after the LifelineDigital branch.
            if (ProdInfo.isSelectedDeviceCarelineProduct()) {
                SensorDetailBinding sensorDetailBinding12 = this.binding;
                if (sensorDetailBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding12.locationDropdown.setInputType(2);
            } else {
                if (ProdInfo.isSelectedLifelineDigital()) {
                    // This cast has no instanceof check. It relies on isSelectedLifelineDigital()
                    // implying that the working sensor is a LifelineDigitalSensor, and throws
                    // ClassCastException otherwise.
                    LifelineDigitalSensor lifelineDigitalSensor = (LifelineDigitalSensor) sensor;
                    // Each extra field is made visible only if the sensor reports the setting as
                    // available; otherwise its visibility is left as it is.
                    if (lifelineDigitalSensor.settingAvailable("main event")) {
                        ArraySetting mainEventType = lifelineDigitalSensor.getMainEventType();
                        SensorDetailBinding sensorDetailBinding13 = this.binding;
                        if (sensorDetailBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        sensorDetailBinding13.fieldTwo.setVisibility(View.VISIBLE);
                        SensorDetailBinding sensorDetailBinding14 = this.binding;
                        if (sensorDetailBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        sensorDetailBinding14.fieldTwo.setHint(lifelineDigitalSensor.getSettingDisplayName("main event"));
                        if (sensor != this.sensor) {
                            SensorDetailBinding sensorDetailBinding15 = this.binding;
                            if (sensorDetailBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            // Prefilled only when editing, with getEffectiveDisplay(), the same
                            // value that handleBack compares against.
                            sensorDetailBinding15.mainEventDropdown.setText(mainEventType.getEffectiveDisplay());
                        }
                        SensorDetailBinding sensorDetailBinding16 = this.binding;
                        if (sensorDetailBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        // The click listener receives the main event ArraySetting itself rather
                        // than a list of names.
                        sensorDetailBinding16.mainEventDropdown.setOnClickListener(new EventTypesClickListener(this, mainEventType));
                    }
                    if (lifelineDigitalSensor.settingAvailable("radio sensor type")) {
                        ArraySetting radioSensorType = lifelineDigitalSensor.getRadioSensorType();
                        SensorDetailBinding sensorDetailBinding17 = this.binding;
                        if (sensorDetailBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        sensorDetailBinding17.fieldFour.setVisibility(View.VISIBLE);
                        SensorDetailBinding sensorDetailBinding18 = this.binding;
                        if (sensorDetailBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        sensorDetailBinding18.fieldFour.setHint(lifelineDigitalSensor.getSettingDisplayName("radio sensor type"));
                        if (sensor != this.sensor) {
                            SensorDetailBinding sensorDetailBinding19 = this.binding;
                            if (sensorDetailBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                            sensorDetailBinding19.radioTypeDropdown.setText(radioSensorType.getEffectiveDisplay());
                        }
                        SensorDetailBinding sensorDetailBinding20 = this.binding;
                        if (sensorDetailBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        AutoCompleteTextView autoCompleteTextView = sensorDetailBinding20.radioTypeDropdown;
                        SensorDetailBinding sensorDetailBinding21 = this.binding;
                        if (sensorDetailBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        Context context = sensorDetailBinding21.radioTypeDropdown.getContext();
                        // The adapter lists the radio sensor type's item names; a null context
                        // leaves the dropdown without an adapter.
                        autoCompleteTextView.setAdapter(context == null ? null
                                : new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, radioSensorType.getItemNames()));
                        SensorDetailBinding sensorDetailBinding22 = this.binding;
                        if (sensorDetailBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                        // Item picks in the radio dropdown are handled by ClearErrorItemListener,
                        // which receives this controller.
                        sensorDetailBinding22.radioTypeDropdown.setOnItemClickListener(new ClearErrorItemListener(this));
                    }
                } else {
                    // Devices that match neither check hide both extra fields.
                    SensorDetailBinding sensorDetailBinding23 = this.binding;
                    if (sensorDetailBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    sensorDetailBinding23.fieldTwo.setVisibility(View.GONE);
                    SensorDetailBinding sensorDetailBinding24 = this.binding;
                    if (sensorDetailBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    sensorDetailBinding24.fieldFour.setVisibility(View.GONE);
                }
                SensorDetailBinding sensorDetailBinding25 = this.binding;
                if (sensorDetailBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Every device except the isSelectedDeviceCarelineProduct() case ends up with this
                // input type on the location dropdown.
                sensorDetailBinding25.locationDropdown.setInputType(0);
            }
        }
        SensorDetailBinding sensorDetailBinding26 = this.binding;
        if (sensorDetailBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Attached in every case, even when no working sensor was found.
        sensorDetailBinding26.submitButton.setOnClickListener(new DeleteSensorClickListener(this));
    }

    public void onPause() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void handleResult(SettingsSnapshot settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
    }

    /**
     * Restores the form and hides the progress indicator before the base class reports the result,
     * undoing the switch made by showForm or onSettingsLoaded.
     */
    @Override
    public void showUpdateResult(ServerAPISendResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        SensorDetailBinding sensorDetailBinding = this.binding;
        if (sensorDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        sensorDetailBinding.cardPanel.setVisibility(View.VISIBLE);
        SensorDetailBinding sensorDetailBinding2 = this.binding;
        if (sensorDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        sensorDetailBinding2.progressBar.setVisibility(View.GONE);
        super.showUpdateResult(result);
    }

    /**
     * Runs when settings are loaded. If the controller is busy, it only brings the form back.
     * Otherwise it switches to the sending progress view, sets the sending flag and asks the view
     * model to save under a new sync id.
     */
    @Override
    public void onSettingsLoaded() {
        // isBusy comes from the base class; in this branch no save is started.
        if (isBusy()) {
            SensorDetailBinding sensorDetailBinding = this.binding;
            if (sensorDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            sensorDetailBinding.cardPanel.setVisibility(View.VISIBLE);
            SensorDetailBinding sensorDetailBinding2 = this.binding;
            if (sensorDetailBinding2 != null) {
                sensorDetailBinding2.progressBar.setVisibility(View.GONE);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        SensorDetailBinding sensorDetailBinding3 = this.binding;
        if (sensorDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        sensorDetailBinding3.cardPanel.setVisibility(View.GONE);
        SensorDetailBinding sensorDetailBinding4 = this.binding;
        if (sensorDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The progress type is set before the indicator is shown, so it first appears in the
        // sending state.
        sensorDetailBinding4.progressBar.setType(TextProgress.ProgressType.SENDING);
        SensorDetailBinding sensorDetailBinding5 = this.binding;
        if (sensorDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        sensorDetailBinding5.progressBar.setVisibility(View.VISIBLE);
        // The sending flag is set before saveSettings is called.
        this.sending = true;
        String nextSyncId = nextSyncId();
        this.viewModel4.saveSettings(nextSyncId);
    }

    /**
     * Intercepts back by repeating the save validation without writing anything, though empty
     * fields still receive the error. Any outcome other than 0, meaning a changed field or an
     * empty one, shows the confirmation dialog and consumes the back press.
     */
    @Override
    public boolean handleBack() {
        String idText;
        Sensor sensor = this.sensor;
        int i = 0;
        if (sensor == null) {
            sensor = this.viewModel4.selectedSensor.getValue();
        }
        if (sensor == null) {
            i = 0;
        } else {
            SensorDetailBinding sensorDetailBinding = this.binding;
            if (sensorDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Editable text = sensorDetailBinding.inputEdit.getText();
            if (text == null || (idText = text.toString()) == null) {
                idText = "";
            }
            // An empty id also counts, so leaving with a blank id always asks for confirmation
            // when a working sensor exists.
            if (SettingsUtils.isNullOrEmpty(idText)) {
                SensorDetailBinding sensorDetailBinding2 = this.binding;
                if (sensorDetailBinding2 != null) {
                    sensorDetailBinding2.inputEdit.setError(this.emptyFieldError);
                    i = 2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            } else if (!Intrinsics.areEqual(idText, sensor.getId())) {
                i = 1;
            }
            SensorDetailBinding sensorDetailBinding3 = this.binding;
            if (sensorDetailBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Editable text2 = sensorDetailBinding3.sensorTypeDropdown.getText();
            String typeText = text2 == null ? null : text2.toString();
            if (typeText == null) {
                typeText = "";
            }
            if (SettingsUtils.isNullOrEmpty(typeText)) {
                SensorDetailBinding sensorDetailBinding4 = this.binding;
                if (sensorDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding4.sensorTypeDropdown.setError(this.emptyFieldError);
                i = 2;
            } else if (!Intrinsics.areEqual(typeText, sensor.getType()) && i != 2) {
                i = 1;
            }
            SensorDetailBinding sensorDetailBinding5 = this.binding;
            if (sensorDetailBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            Editable text3 = sensorDetailBinding5.locationDropdown.getText();
            String locationText = text3 == null ? null : text3.toString();
            if (locationText == null) {
                locationText = "";
            }
            if (SettingsUtils.isNullOrEmpty(locationText)) {
                SensorDetailBinding sensorDetailBinding6 = this.binding;
                if (sensorDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                sensorDetailBinding6.locationDropdown.setError(this.emptyFieldError);
                i = 2;
            } else if (!Intrinsics.areEqual(locationText, sensor.getLocation()) && i != 2) {
                i = 1;
            }
            if (sensor instanceof LifelineDigitalSensor) {
                SensorDetailBinding sensorDetailBinding7 = this.binding;
                if (sensorDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Editable text4 = sensorDetailBinding7.radioTypeDropdown.getText();
                String radioTypeText = text4 == null ? null : text4.toString();
                if (radioTypeText == null) {
                    radioTypeText = "";
                }
                if (SettingsUtils.isNullOrEmpty(radioTypeText)) {
                    SensorDetailBinding sensorDetailBinding8 = this.binding;
                    if (sensorDetailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    sensorDetailBinding8.radioTypeDropdown.setError(this.emptyFieldError);
                    i = 2;
                } else if (!Intrinsics.areEqual(radioTypeText, ((LifelineDigitalSensor) sensor).getRadioSensorType().getEffectiveDisplay()) && i != 2) {
                    i = 1;
                }
                SensorDetailBinding sensorDetailBinding9 = this.binding;
                if (sensorDetailBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                Editable text5 = sensorDetailBinding9.mainEventDropdown.getText();
                String mainEventText = "";
                if (text5 != null) {
                    String mainEventValue = text5.toString();
                    if (mainEventValue != null) {
                        mainEventText = mainEventValue;
                    }
                }
                if (SettingsUtils.isNullOrEmpty(mainEventText)) {
                    SensorDetailBinding sensorDetailBinding10 = this.binding;
                    if (sensorDetailBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    sensorDetailBinding10.mainEventDropdown.setError(this.emptyFieldError);
                    i = 2;
                } else if (!Intrinsics.areEqual(mainEventText, ((LifelineDigitalSensor) sensor).getMainEventType().getEffectiveDisplay()) && i != 2) {
                    i = 1;
                }
            }
        }
        // Example: if the user changes only the location, i becomes 1, the dialog appears and true
        // is returned. With no edits, i stays 0 and false leaves back handling to the caller.
        if (i != 0) {
            Activity activity = getActivity();
            // Without an activity no dialog appears, yet the back press is still consumed.
            if (activity != null) {
                BackConfirmDialog backConfirmDialog = new BackConfirmDialog(activity);
                backConfirmDialog.setTitleResource(com.dravavia.uca.R.string.manage_sensors_title);
                backConfirmDialog.show();
            }
            return true;
        }
        return false;
    }

    /**
     * Hides the form, shows the progress indicator and asks the base class to select the unit. In
     * this class, onSettingsLoaded's busy branch and showUpdateResult are the places that show
     * cardPanel again.
     */
    public final void showForm() {
        SensorDetailBinding sensorDetailBinding = this.binding;
        if (sensorDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        sensorDetailBinding.cardPanel.setVisibility(View.GONE);
        SensorDetailBinding sensorDetailBinding2 = this.binding;
        if (sensorDetailBinding2 != null) {
            sensorDetailBinding2.progressBar.setVisibility(View.VISIBLE);
            selectUnit();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }
}
