/*
 * Checks that starting the application alone, with no activity, sets MainApplication.instance and
 * fills SessionUtil's region tables and SensorCatalog's sensor maps. Region names and codes match
 * by index: entry 0 pairs "Local server" with its API base URL. The sensor maps are keyed by
 * strings such as "9" and "ROM_4", each giving a name or icon resource.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import app.home.SessionUtil;
import app.products.SensorCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startLoadsRegionsAndSensors() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MainApplication.instance);
        assertArrayEquals(new String[]{"Local server"}, SessionUtil.regionNames);
        assertArrayEquals(new String[]{"http://localhost:18080/API/"}, SessionUtil.regionCodes);
        assertEquals(22, SensorCatalog.standardSensors.size());
        assertEquals(17, SensorCatalog.digitalSensors.size());
        assertEquals(R.string.door_contact, SensorCatalog.digitalSensors.get("9").nameRes);
        assertEquals(R.drawable.ic_sensor_s_universal_sensor, SensorCatalog.standardSensors.get("ROM_4").iconRes);
    }
}
