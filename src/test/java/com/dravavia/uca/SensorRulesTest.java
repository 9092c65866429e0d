/*
 * Checks SettingsUtils and SensorViewModel directly, without the UI, on settings fetched from the
 * running test server. settingsOf stores the product code in preferences, POSTs a
 * GetUnitSettingsForUnit command and parses the JSON answer with Gson. The tests then list sensors
 * and free slots for each product line, test the id rules, and check that duplicate flags and
 * removal values come out of the view model.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sensor.SensorViewModel;
import app.util.SettingsUtils;

import com.dravavia.uca.entities.GetUnitSettingsForUnitResponse;
import com.dravavia.uca.entities.sensor.Sensor;
import com.dravavia.uca.entities.unitsettingsforunit.Settings;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** The rules the sensor jobs rest on, on the settings the server holds for each product line. */
public class SensorRulesTest extends AppTest {

    /** The unit's settings as the server answers them, with that unit's product line selected. */
    Settings settingsOf(int unitId, int productCode) throws Exception {
        // commit writes synchronously, so the product code is in place before any code that reads
        // it runs.
        MainApplication.preferences.prefs.edit().putInt("SELECTED_PRODUCT_CODE", productCode).commit();
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/API/UnitSettings.ashx").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The JSON is built by concatenation; unitId is a bare number.
        String body = "{\"authentication\":{\"username\":\"north.tech\",\"password\":\"North-2024\"},\"command\":\"GetUnitSettingsForUnit\",\"unitId\":" + unitId + "}";
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // Only data.settings is kept; an HTTP error makes getInputStream throw, which fails
            // the test.
            return new Gson().fromJson(in, GetUnitSettingsForUnitResponse.class).data.settings;
        }
    }

    static List<String> ids(List<Sensor> sensors) {
        return sensors.stream().map(Sensor::getId).collect(Collectors.toList());
    }

    @Test
    public void sensorsAndFreeSlotsComeFromEachProductLinesSettings() throws Exception {
        Settings careline = settingsOf(1001, 1025);
        assertEquals(List.of("10234567", "10234568", "10234569"), ids(SettingsUtils.getSensors(careline)));
        // An occupied slot's id is never offered as a free slot.
        assertFalse(ids(SettingsUtils.getSensorSlots(careline)).contains("10234567"));

        Settings digital = settingsOf(1003, 2817);
        // subList compares only the first two sensors, so further sensors on this unit do not
        // affect the test.
        assertEquals(List.of("1.35.69.103", "1.35.69.104"), ids(SettingsUtils.getSensors(digital)).subList(0, 2));

        Settings smartHub = settingsOf(1005, 57200810);
        // This unit has no sensors but does have free slots.
        assertTrue(SettingsUtils.getSensors(smartHub).isEmpty());
        assertFalse(SettingsUtils.getSensorSlots(smartHub).isEmpty());
    }

    @Test
    public void aRadioCodeIsSetUnlessEmptyZeroOrAllOnes() {
        assertTrue(SettingsUtils.isRadioSensor("10234567"));
        assertFalse(SettingsUtils.isRadioSensor(""));
        assertFalse(SettingsUtils.isRadioSensor("0"));
        // Empty, 0 and the dotted all-ones form all count as no radio code.
        assertFalse(SettingsUtils.isRadioSensor("255.255.255.255"));
        assertTrue(SettingsUtils.isValidId("1.35.69.110"));
        // The dotted form is accepted as an id, but a letter among the digits is rejected.
        assertFalse(SettingsUtils.isValidId("10A34567"));
    }

    @Test
    public void aRepeatedIdMarksBothSensorsUntilOneIsRemoved() throws Exception {
        SensorViewModel model = new SensorViewModel();
        model.settings = settingsOf(1001, 1025);
        List<Sensor> listed = new ArrayList<>(SettingsUtils.getSensors(model.settings));
        model.sensorListLive.setValue(listed);
        // A free-slot sensor, given below an id already on the list.
        Sensor added = model.findUnaffiliatedSensor();
        added.setId("10234568");
        model.addSensor(added);
        List<Sensor> duplicates = model.getSensors().stream().filter(Sensor::isDuplicate).collect(Collectors.toList());
        // Both the listed sensor and the new one are flagged as duplicates.
        assertEquals(2, duplicates.size());

        model.removeSensor(duplicates.get(1));
        // Removing either copy clears the flag on the one left.
        assertTrue(model.getSensors().stream().noneMatch(Sensor::isDuplicate));
    }

    @Test
    public void removingALifelineDigitalSensorSendsItsSlotsEmptyValues() throws Exception {
        SensorViewModel digital = new SensorViewModel();
        digital.settings = settingsOf(1003, 2817);
        digital.sensorListLive.setValue(new ArrayList<>(SettingsUtils.getSensors(digital.settings)));
        digital.removeSensor(digital.getSensors().get(0));
        assertEquals(5, digital.settingValues.size());
        assertTrue(digital.settingValues.containsValue("255.255.255.255"));
        assertEquals(4, digital.settingValues.values().stream().filter("255"::equals).count());
    }
}
