/*
 * Tests the scan screen, which identifies a unit or a sensor product from a camera frame or a
 * typed serial. The @Before step registers a back camera and grants the camera permission so the
 * preview can open. showToCamera renders a Code 128 barcode with ZXing into a synthetic NV21
 * preview frame and feeds it to the camera's preview callback, after which the screen fills its
 * serial fields. openScan reaches the screen from the unit list, SensorsTabTest.openManage reaches
 * the sensor add form, and leaveAndComeBack runs pause, stop, restart and resume by reflection to
 * check state survives the background.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.widget.TextView;

import com.dravavia.uca.barcodescannerutil.common.CameraSourcePreview;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The scan screen: a unit or a sensor product identified by camera or by the serial typed. */
@Config(qualifiers = "h1200dp")
public class ScanTest extends AppTest {

    /** The device has a back camera, and the app may use it. */
    @Before
    public void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Registered at index 0 so the screen finds a back-facing camera to open.
        ShadowCamera.addCameraInfo(0, info);
        // Granted before any screen starts, so the screen's permission check passes when it opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /** Holds a Code 128 label up to the scan screen's camera: one preview frame in NV21, the code's bars dark on white in its luminance plane. */
    static void showToCamera(Activity activity, String label) throws Exception {
        // Uses the camera the preview actually opened, so the frame matches its preview size.
        Camera camera = ((CameraSourcePreview) activity.findViewById(R.id.preview)).cameraSource.camera;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The requested size is three quarters of the width by a third of the height; for a
        // 640x480 preview that is 480x160. The placement below uses the matrix's real size, not
        // this request.
        BitMatrix code = new MultiFormatWriter().encode(label, BarcodeFormat.CODE_128, size.width * 3 / 4, size.height / 3);
        // NV21 is a full-size luminance plane followed by interleaved chroma at quarter
        // resolution, so width*height*3/2 bytes; 640x480 gives 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The loop below overwrites only the first width*height luminance bytes, so the chroma
        // bytes keep the neutral value 128 and the frame has no colour.
        Arrays.fill(frame, (byte) 128);
        // Integer division centres the code; an odd margin puts the extra pixel on the right or
        // bottom.
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The bounds are checked before code.get, which is only called for points inside
                // the matrix.
                boolean bar = x >= left && y >= top && x - left < code.getWidth() && y - top < code.getHeight() && code.get(x - left, y - top);
                // Bars are black (0) and all other pixels white (255), which leaves a white margin
                // round the code.
                frame[y * size.width + x] = (byte) (bar ? 0 : 255);
            }
        }
        // Delivers the frame to the preview callback the camera source registered; tests then wait
        // for the decoded text to appear.
        shadowOf(camera).invokePreviewCallback(frame);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The installer leaves the app and comes back to it. */
    static void leaveAndComeBack(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "stop"));
        // Restart comes after stop and before resume, in the order the system uses.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performRestart", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume"));
        Launcher.idle();
    }

    /** Logs in and opens the scan screen from the unit list. */
    Activity openScan() {
        Activity main = logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        // The scan screen opens inside main, so tests read its fields from main.
        shadowOf(main).clickMenuItem(R.id.item_scan_qr);
        Launcher.idle();
        return main;
    }

    @Test
    public void aUnitSerialShownToTheCameraFillsTheSerialAndOpensTheUnit() throws Exception {
        Activity main = openScan();
        showToCamera(main, "1025000002");
        // The decoded serial is written into the serial field; Search is still needed to look it
        // up.
        Launcher.waitUntil(() -> text(main, R.id.tiet_serial_number).equals("1025000002"));
        Launcher.tap("Search");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(main).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(1002, (int) MainApplication.preferences.getInt("CURRENT_UNIT_ID", 0));
        // Both the unit id and its serial are stored for the opened unit.
        assertEquals("1025000002", MainApplication.preferences.getString("CURRENT_UNIT_SERIAL_NUMBER", ""));
    }

    @Test
    public void theScanScreenAndItsTypedSerialStayWhenTheAppComesBack() {
        Activity main = openScan();
        Launcher.type(main, R.id.tiet_serial_number, "1025000002");
        leaveAndComeBack(main);
        // The typed text survives the pause, stop, restart and resume on the same activity
        // instance.
        assertEquals("1025000002", text(main, R.id.tiet_serial_number));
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
    public void aSensorCodeShownToTheCameraSplitsAndGoesIntoTheFirstFreeSlot() throws Exception {
        Activity manage = SensorsTabTest.openManage(this, "572008102318005000000000005");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        // The app splits this label: the parts before the last dash, joined without dashes, become
        // the product code 6800501, and the last part becomes the serial 31000009.
        showToCamera(manage, "68005-01-31000009");
        Launcher.waitUntil(() -> text(manage, R.id.tiet_serial_number).equals("31000009"));
        assertEquals("6800501", text(manage, R.id.tiet_product_code));
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Smoke detector"));
        Launcher.tap("Save");
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        Map<Integer, String> stored = server.pendingSettings(1005);
        // Per the test's name, the serial lands in the first free slot's setting 5001 for unit
        // 1005.
        assertEquals("31000009", stored.get(5001));
        assertEquals("ROM_4", stored.get(5002));
    }

    @Test
    public void aTypedProductTheCatalogueLacksIsSavedWithItsFallbackValues() {
        Activity manage = SensorsTabTest.openManage(this, "572008102318005000000000005");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        Launcher.type(manage, R.id.tiet_serial_number, "31000010");
        // This product code is missing from the catalogue, yet the screen still shows a name for
        // it.
        Launcher.type(manage, R.id.tiet_product_code, "9500018");
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Pressure mat"));
        Launcher.tap("Save");
        Launcher.waitUntil(() -> !server.pendingSettings(1005).isEmpty());
        assertEquals("31000010", server.pendingSettings(1005).get(5001));
        // Setting 5007 receives the value 0 for a product the catalogue lacks.
        assertEquals("0", server.pendingSettings(1005).get(5007));
    }

    @Test
    public void aSearchAfterTheAppReturnsFromTheBackgroundStillOpensTheProduct() {
        Activity manage = SensorsTabTest.openManage(this, "572008102318005000000000005");
        manage.findViewById(R.id.fab_add).performClick();
        Launcher.idle();
        // The app goes to the background before any search, so the search must still work after it
        // returns.
        leaveAndComeBack(manage);
        Launcher.type(manage, R.id.tiet_serial_number, "31000010");
        Launcher.type(manage, R.id.tiet_product_code, "9500018");
        Launcher.tap("Search");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Pressure mat"));
    }
}
