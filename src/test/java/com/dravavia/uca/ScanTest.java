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
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Error unit not found"));
        assertEquals(null, shadowOf(main).peekNextStartedActivity());
    }

    /** Adds a sensor product to unit 1005 from the scan screen, typed, and returns the values the server stored. */
    private Map<Integer, String> addScanned(String serial, String productCode, String productName) {
        Activity manage = SensorsTabTest.openManage(this, "572008102318005000000000005");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        Launcher.type(manage, R.id.tiet_serial_number, serial);
        Launcher.type(manage, R.id.tiet_product_code, productCode);
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(null).contains(productName));
        Launcher.tap("Save");
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        return server.pendingSettings(1005);
    }

    @Test
    public void aScannedSensorProductGoesIntoTheFirstFreeSlot() {
        Map<Integer, String> stored = addScanned("31000009", "6800501", "Smoke detector");
        assertEquals("31000009", stored.get(5001));
        assertEquals("ROM_4", stored.get(5002));
        assertEquals("1", stored.get(5007));
    }

    @Test
    public void aScannedProductTheCatalogueLacksIsSavedWithItsFallbackValues() {
        Map<Integer, String> stored = addScanned("31000010", "9500018", "Pressure mat");
        assertEquals("31000010", stored.get(5001));
        assertEquals("0", stored.get(5007));
    }
}
