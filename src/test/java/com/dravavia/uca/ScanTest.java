package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scan screen: a unit or a sensor product identified by camera or by the serial typed. */
@Config(qualifiers = "h1200dp")
public class ScanTest extends AppTest {

    /** Logs in and opens the scan screen from the unit list, the camera allowed. */
    Activity openScan() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        shadowOf(main).clickMenuItem(R.id.item_scan_qr);
        Launcher.idle();
        return main;
    }

    @Test
    public void theScanScreenRunsTheCameraAndATypedSerialOpensTheUnit() {
        Activity main = openScan();
        CameraSourcePreview preview = main.findViewById(R.id.preview);
        // the preview took its start request, with a barcode processor on the camera source
        assertFalse(preview.startRequested);
        assertNotNull(((app.scanner.BarcodeProcessor) preview.cameraSource.processor).listener);

        Launcher.type(main, R.id.tiet_serial_number, "1025000002");
        Launcher.tap("Search");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(1002, (int) MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0));
        assertEquals("1025000002", MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", ""));
    }

    @Test
    public void anUnknownSerialShowsItsError() {
        Activity main = openScan();
        Launcher.type(main, R.id.tiet_serial_number, "9999999999");
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("The unit was not found."));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }

    @Test
    public void aScannedSensorProductGoesIntoTheFirstFreeSlot() {
        Activity manage = SensorsTabTest.openManage(this, "572008100000000000000000005");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        Launcher.type(manage, R.id.tiet_serial_number, "31000009");
        Launcher.type(manage, R.id.tiet_product_code, "6800501");
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Smoke detector"));
        Launcher.tap("Save");
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        Map<Integer, String> stored = server.pendingSettings(1005);
        assertEquals("31000009", stored.get(5001));
        assertEquals("ROM_4", stored.get(5002));
    }
}
