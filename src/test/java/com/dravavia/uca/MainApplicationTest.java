package com.dravavia.uca;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import app.home.SessionUtil;
import app.products.SensorCatalog;

import com.dravavia.uca.entities.Errors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startLoadsRegionsSensorsAndErrors() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.instance);
        assertArrayEquals(new String[]{"Local server"}, SessionUtil.regionNames);
        assertArrayEquals(new String[]{"http://localhost:18080/API/"}, SessionUtil.regionCodes);
        assertEquals(22, SensorCatalog.standardSensors.size());
        assertEquals(17, SensorCatalog.digitalSensors.size());
        assertEquals(R.string.door_contact, SensorCatalog.digitalSensors.get("9").nameRes);
        assertEquals(R.drawable.ic_sensor_s_universal_sensor, SensorCatalog.standardSensors.get("ROM_4").iconRes);
        assertEquals(app.getString(R.string.ERROR_IN_API_LOCKED), Errors.getErrorString(Errors.ERROR_IN_API_LOCKED));
    }

    @Test
    public void demoModeStoredBeforeStartPutsDemoRegionsFirst() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        MainApplication.preferences.prefs.edit().putInt("APP_MODE", 1).commit();
        app.onCreate();
        assertEquals(3, SessionUtil.regionNames.length);
        assertEquals("Local server", SessionUtil.regionNames[2]);
        assertEquals("http://localhost:18080/API/", SessionUtil.regionCodes[2]);
        assertEquals("SMP Demo", SessionUtil.regionNames[1]);
        assertEquals("https://smp-demo.example/API/", SessionUtil.regionCodes[1]);
        assertEquals(22, SensorCatalog.standardSensors.size());
    }
}
