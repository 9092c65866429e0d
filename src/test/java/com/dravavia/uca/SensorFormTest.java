/*
 * Drives the sensor form on the manage screen opened by SensorsTabTest.openManage. Each test fills
 * text fields with Launcher.type, picks drop-down entries by clicking the field and tapping the
 * entry, then saves through the menu item and waits for the screen to finish. The result is
 * checked against the pending settings the test server holds for the unit. Units 1001 and 1003 use
 * different setting numbers and show different fields, and the empty-id test checks that
 * validation stops the save.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Adding, editing and deleting a sensor through the sensor form. */
@Config(qualifiers = "h1200dp")
public class SensorFormTest extends AppTest {

    @Test
    public void saveWithAnEmptyIdShowsTheErrorAndSendsNothing() {
        Activity manage = SensorsTabTest.openManage(this, "1025000001");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        Launcher.type(manage, R.id.actv_location, "30");
        shadowOf(manage).clickMenuItem(R.id.item_save);
        // The empty id field carries the validation error.
        assertEquals("Must not be empty", String.valueOf(((android.widget.EditText) manage.findViewById(R.id.tiet_sensor_id)).getError()));
        // No pending settings means validation stopped the save before anything was sent.
        assertTrue(server.pendingSettings(1001).isEmpty());
    }

    @Test
    public void addOnCarelineFillsTheFirstFreeTransmitter() {
        Activity manage = SensorsTabTest.openManage(this, "1025000001");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        assertTrue(Launcher.texts(manage.getWindow().getDecorView()).contains("Add sensor"));
        Launcher.type(manage, R.id.tiet_sensor_id, "10234570");
        manage.findViewById(R.id.actv_sensor_type).performClick();
        Launcher.idle();
        Launcher.tap("Pressure mat");
        Launcher.type(manage, R.id.actv_location, "30");
        manage.findViewById(R.id.actv_location).performClick();
        Launcher.idle();
        shadowOf(manage).clickMenuItem(R.id.item_save);
        Launcher.waitUntil(manage::isFinishing);
        // Exact map equality: the free transmitter's three settings hold the id, the code 11 for
        // Pressure mat, and the location.
        assertEquals(Map.of(1013, "10234570", 1014, "11", 1015, "30"), server.pendingSettings(1001));
    }

    @Test
    public void addOnLifelineDigitalAsksForMainEventAndRadioType() {
        Activity manage = SensorsTabTest.openManage(this, "2817000003");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        Launcher.type(manage, R.id.tiet_sensor_id, "1.35.69.110");
        manage.findViewById(R.id.actv_sensor_type).performClick();
        Launcher.idle();
        // This unit's form also asks for a main event and a radio type, filled below.
        Launcher.tap("Alarm");
        manage.findViewById(R.id.actv_location).performClick();
        Launcher.idle();
        Launcher.tap("Kitchen");
        manage.findViewById(R.id.actv_main_event).performClick();
        Launcher.idle();
        Launcher.tap("Fire");
        Launcher.type(manage, R.id.actv_sensor_radio_type, "Smoke");
        shadowOf(manage).clickMenuItem(R.id.item_save);
        Launcher.waitUntil(manage::isFinishing);
        Map<Integer, String> stored = server.pendingSettings(1003);
        // Setting 3022 holds the id; settings 3023 to 3026 hold the other chosen values as codes.
        assertEquals("1.35.69.110", stored.get(3022));
        assertEquals("4", stored.get(3023));
        assertEquals("1", stored.get(3024));
        assertEquals("2", stored.get(3025));
        assertEquals("40", stored.get(3026));
    }

    @Test
    public void editATappedSensor() {
        Activity manage = SensorsTabTest.openManage(this, "1025000001");
        Launcher.tap("Smoke detector");
        // Tapping a listed sensor opens the form filled with its id.
        assertTrue(Launcher.texts(manage.getWindow().getDecorView()).contains("10234568"));
        Launcher.type(manage, R.id.actv_location, "50");
        shadowOf(manage).clickMenuItem(R.id.item_save);
        Launcher.waitUntil(manage::isFinishing);
        // Editing sends only the changed location, setting 1007.
        assertEquals(Map.of(1007, "50"), server.pendingSettings(1001));
    }

    @Test
    public void deleteASensorAfterConfirming() {
        Activity manage = SensorsTabTest.openManage(this, "1025000001");
        Launcher.tap("Smoke detector");
        Launcher.tap("Delete");
        assertTrue(Launcher.texts(null).contains("Sensor will be deleted"));
        Launcher.tap("Ok");
        Launcher.waitUntil(manage::isFinishing);
        // Deletion is sent as an empty value under setting 1005 for this sensor.
        assertEquals(Map.of(1005, ""), server.pendingSettings(1001));
    }
}
