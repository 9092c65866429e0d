/*
 * Covers the Sensors tab list and the manage screen that edits it, and holds helpers that other
 * test classes reuse. openSensors logs in, types the serial on the scan screen, moves to
 * HomeActivity with next and switches to the Sensors tab; openManage goes on to the manage screen.
 * next and back do what the system does: pause and stop the screen being left, then hand the
 * result back and restart and resume the one below. swipe builds a finger drag from MotionEvents,
 * and storeOnServer changes a setting behind the app's back so refresh has something new to load.
 */
package com.dravavia.uca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The Sensors tab: the list, its refresh, and managing the sensors. */
@Config(qualifiers = "h1200dp")
public class SensorsTabTest extends AppTest {

    /** Logs in, opens the unit by typing its serial on the scan screen, and goes to the Sensors tab. */
    static Activity openSensors(AppTest t, String serial) {
        // The user allows the camera when the scan screen asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The helpers are static, so they log in through the test instance passed in.
        Activity main = t.logIn("north.tech", "North-2024");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Accept"));
        Launcher.tap("Accept");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("1025000001"));
        shadowOf(main).clickMenuItem(R.id.item_scan_qr);
        // Typing on the scan screen avoids the camera; the serial then drives the lookup.
        Launcher.type(main, R.id.tiet_serial_number, serial);
        Launcher.tap("Search");
        Launcher.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // next also stops main, as the system would once HomeActivity is on top.
        Activity home = next(main);
        home.getWindow().getDecorView().findViewWithTag("TAB_BUTTON_SENSORS").performClick();
        // The device list must be shown before tests read or manage it.
        Launcher.waitUntil(() -> home.findViewById(R.id.rv_devices).isShown());
        return home;
    }

    /** Opens the unit's Sensors tab and taps the manage button. */
    static Activity openManage(AppTest t, String serial) {
        Activity home = openSensors(t, serial);
        home.findViewById(R.id.fab_manage_configs).performClick();
        Launcher.idle();
        return next(home);
    }

    /** Starts the activity the given one asked for and stops the given one, as the system does. */
    static Activity next(Activity from) {
        Activity to = Launcher.next(from);
        ReflectionHelpers.callInstanceMethod(Activity.class, from, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, from, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "stop"));
        Launcher.idle();
        return to;
    }

    /** Hands the finished activity's result to the one below it and brings that one back, as the system does. */
    static void back(Activity finished, Activity below) {
        // The request intent is rebuilt from the finished activity's class rather than taken from
        // a recorded start.
        shadowOf(below).receiveResult(new Intent(below, finished.getClass()), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performRestart",
                ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, below, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "resume"));
        Launcher.idle();
    }

    /** Swipes the row that shows the text to the right, as a finger would, and lets the animation end. */
    static void swipe(String text) {
        View row = row(text);
        View list = (View) row.getParent();
        // Vertical centre of the row, in the list's coordinates, so every event hits that row.
        float y = row.getTop() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart each add a tenth of the list's width, so the drag crosses the
            // whole list in 110 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, 10 + i * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        // Two seconds of main looper time let the dismiss animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The list row that shows the text. */
    static View row(String text) {
        View row = Launcher.find(text);
        // Walks up from the text's view to the direct child of the RecyclerView, which is the row.
        // If the text is not inside a RecyclerView, the walk reaches the top of the tree and the
        // cast fails.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Stores a settings value as another installer would, straight at the server. */
    void storeOnServer(int unitId, int settingId, String value) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL("http://localhost:" + server.port() + "/API/UnitSettings.ashx").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        String body = "{\"authentication\":{\"username\":\"north.tech\",\"password\":\"North-2024\"},\"command\":\"UpdateUnitSettingsForUnit\",\"unitId\":"
                + unitId + ",\"settingValues\":{\"" + settingId + "\":\"" + value + "\"},\"twostepcode\":\"disabled\"}";
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test.
        assertEquals(200, http.getResponseCode());
    }

    @Test
    public void listShowsTheUnitsSensorsWithPeripheralIconsAndRefreshReloads() throws Exception {
        Activity home = openSensors(this, "1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Fall detector"));
        Launcher.waitUntil(() -> ((ImageView) row("Door contact").findViewById(R.id.iv_battery_level)).getDrawable() != null);
        assertNotNull(((ImageView) row("Smoke detector").findViewById(R.id.iv_signal_strength)).getDrawable());
        // the fall detector's peripheral has status 3: no icons
        assertNull(((ImageView) row("Fall detector").findViewById(R.id.iv_battery_level)).getDrawable());
        assertFalse(Launcher.texts(null).contains("Pressure mat"));

        // Fills a free slot with id 10234570 and type code 11, which the list shows as Pressure
        // mat only after the refresh.
        storeOnServer(1001, 1013, "10234570");
        storeOnServer(1001, 1014, "11");
        shadowOf(home).clickMenuItem(R.id.item_refresh);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Pressure mat"));
    }

    @Test
    public void manageSensorsRemovesASwipedSensorAndSaves() {
        Activity home = openSensors(this, "1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Smoke detector"));
        home.findViewById(R.id.fab_manage_configs).performClick();
        Launcher.idle();
        Activity manage = next(home);
        swipe("Smoke detector");
        // The swiped row is gone at once, before anything is saved.
        assertFalse(Launcher.texts(manage.getWindow().getDecorView()).contains("Smoke detector"));

        manage.findViewById(R.id.fab_finish).performClick();
        Launcher.waitUntil(manage::isFinishing);
        // A swiped removal is sent like a delete: an empty value under setting 1005.
        assertEquals(Map.of(1005, ""), server.pendingSettings(1001));
        back(manage, home);
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Fall detector") && !Launcher.texts(null).contains("Smoke detector"));
    }

    @Test
    public void backAfterAChangeAsksToConfirmAndResult1002ResetsTheList() {
        Activity home = openSensors(this, "1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Smoke detector"));
        home.findViewById(R.id.fab_manage_configs).performClick();
        Launcher.idle();
        Activity manage = next(home);
        swipe("Smoke detector");
        manage.onBackPressed();
        Launcher.idle();
        // A change followed by back shows the confirm dialog instead of leaving.
        assertTrue(Launcher.texts(null).contains("Your changes are not saved. If you go back now, they are lost."));

        // Result 1002 is set directly and the screen finished; home must then still list the
        // sensor, and nothing may have been sent.
        manage.setResult(1002);
        manage.finish();
        back(manage, home);
        assertTrue(Launcher.texts(home.getWindow().getDecorView()).contains("Smoke detector"));
        assertTrue(server.pendingSettings(1001).isEmpty());
    }

    @Test
    public void theAddButtonGoesAtTheCapOfFiftySensors() {
        Activity manage = openManage(this, "1025000001");
        Launcher.waitUntil(() -> Launcher.texts(null).contains("Smoke detector"));
        // Grows the shared view model's list directly to get past the cap without going through
        // the UI.
        java.util.List<com.dravavia.uca.entities.sensor.Sensor> sensors = app.settings.base.ViewModelRegistry.INSTANCE.getOrCreate(app.sensor.SensorViewModel.class).getSensors();
        // Copies of the last sensor, each with a new unique identifier, are added until there are
        // 51.
        while (sensors.size() < 51) {
            com.dravavia.uca.entities.sensor.Sensor added = sensors.get(sensors.size() - 1).copy();
            added.setUniqueIdentifier();
            sensors.add(added);
        }
        swipe("Smoke detector");
        // One swipe leaves 50 sensors and the add button stays hidden; a second leaves 49 and the
        // button shows again, so adding is offered only below 50.
        assertFalse(manage.findViewById(R.id.fab_add).isShown());
        swipe("Door contact");
        assertTrue(manage.findViewById(R.id.fab_add).isShown());
    }
}
